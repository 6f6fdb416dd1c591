/*
 * Keeps event rows in the `event` table and pairs each event with its cover file from the `file`
 * table. Writes are either the insertion adapter or single SQL statements, each run in its own
 * transaction. Suspending variants are handed to CoroutinesRoom, which runs them away from the
 * caller's thread and resumes it with the result. Reads that return EventWithRelationsEntity first
 * build EventEntity objects, then collect their non-null cover ids into an ArrayMap. One batched
 * file query fills that map, and each event is then paired with its cover, so these reads must be
 * invalidated by changes to either table. Booleans are stored as 0 or 1 integers.
 */
package com.meltavex.events.core.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltavex.events.core.data.local.db.entity.EventEntity;
import com.meltavex.events.core.data.local.db.entity.EventWithRelationsEntity;
import com.meltavex.events.core.data.local.db.entity.FileEntity;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl extends EventDao {
  // Shared database handle: every statement, cursor and transaction below runs against it.
  private final RoomDatabase __db;

  // Writes whole EventEntity rows with INSERT OR REPLACE, so an event written again overwrites the
  // stored row, counters and edit flag included.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExceptLocal;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // Adds per-column deltas inside SQL, so the change applies to the stored value rather than to a
  // value the caller read earlier.
  private final SharedSQLiteStatement __preparedStmtOfIncCounters;

  // The subtracting counterpart of the incrementing statement, with the same bind layout.
  private final SharedSQLiteStatement __preparedStmtOfDecCounters;

  // Holds the same cover update as the next field. updateCover and updateCoverId each acquire
  // their own instance.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCover;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCoverId;

  // Sets in_edit_mode to a bound 0 or 1 for one event, whichever value enableEditMode passes.
  private final SharedSQLiteStatement __preparedStmtOfEnableEditMode;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders in column order. bind below fills them by index, from 1 for id to
        // 13 for in_edit_mode.
        return "INSERT OR REPLACE INTO `event` (`id`,`cover_id`,`owner_id`,`owner_name`,`isOwnerDeleted`,`name`,`cnt_picture`,`cnt_video`,`cnt_member`,`cntPending`,`createdAt`,`is_local`,`in_edit_mode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntity entity) {
        statement.bindString(1, entity.getId());
        // cover_id is the only nullable column here. A null cover means the event has no cover
        // file, and the relation reads later pair it with null.
        if (entity.getCoverId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCoverId());
        }
        statement.bindString(3, entity.getOwnerId());
        statement.bindString(4, entity.getOwnerName());
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        final int _tmp = entity.isOwnerDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindString(6, entity.getName());
        statement.bindLong(7, entity.getCntPicture());
        statement.bindLong(8, entity.getCntVideo());
        statement.bindLong(9, entity.getCntMember());
        statement.bindLong(10, entity.getCntPending());
        statement.bindLong(11, entity.getCreatedAt());
        final int _tmp_1 = entity.isLocal() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2 = entity.getInEditMode() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExceptLocal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows with is_local = 1, as written for a true isLocal, survive. All other events are
        // removed.
        final String _query = "DELETE FROM event WHERE is_local = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM event WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE event SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes the key of one row. Only the event table is touched, so rows elsewhere that hold
        // the old id keep it.
        final String _query = "UPDATE event SET id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncCounters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each counter changes relative to its stored value. For example, cnt_picture 5 with
        // deltas 2, 0, 0 becomes 7, and video and member stay as they were.
        final String _query = "\n"
            + "        UPDATE event\n"
            + "        SET cnt_picture = cnt_picture + ?,\n"
            + "            cnt_video   = cnt_video   + ?,\n"
            + "            cnt_member  = cnt_member  + ?\n"
            + "        WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecCounters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "\n"
            + "        UPDATE event\n"
            + "        SET cnt_picture = cnt_picture - ?,\n"
            + "            cnt_video   = cnt_video   - ?,\n"
            + "            cnt_member  = cnt_member  - ?\n"
            + "        WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCover = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE event SET cover_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoverId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE event SET cover_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEnableEditMode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE event SET in_edit_mode = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EventEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, the value maxPosition reports the highest of.
      final long _result = __insertionAdapterOfEventEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EventEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part way through leaves none of it
      // written.
      __insertionAdapterOfEventEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PagingSource<Integer, EventWithRelationsEntity> query() {
    // No filter is applied, and events come newest first by createdAt.
    final String _sql = "SELECT * FROM event ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The source watches both file and event because each page also reads cover files. An edit to
    // a cover file reloads the page just as an event change does.
    return new LimitOffsetPagingSource<EventWithRelationsEntity>(_statement, __db, "file", "event") {
      @Override
      @NonNull
      protected List<EventWithRelationsEntity> convertRows(@NonNull final Cursor cursor) {
        // Column indexes are looked up by name once per page, and a missing column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(cursor, "cover_id");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
        final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(cursor, "owner_name");
        final int _cursorIndexOfIsOwnerDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isOwnerDeleted");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfCntPicture = CursorUtil.getColumnIndexOrThrow(cursor, "cnt_picture");
        final int _cursorIndexOfCntVideo = CursorUtil.getColumnIndexOrThrow(cursor, "cnt_video");
        final int _cursorIndexOfCntMember = CursorUtil.getColumnIndexOrThrow(cursor, "cnt_member");
        final int _cursorIndexOfCntPending = CursorUtil.getColumnIndexOrThrow(cursor, "cntPending");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(cursor, "is_local");
        final int _cursorIndexOfInEditMode = CursorUtil.getColumnIndexOrThrow(cursor, "in_edit_mode");
        // Keys are cover ids, each with a null value until the fetch below fills it in. Being a
        // map, it holds each id once, so two events sharing a cover cause one lookup.
        final ArrayMap<String, FileEntity> _collectionFileEntity = new ArrayMap<String, FileEntity>();
        final List<EventEntity> _parents = new ArrayList<EventEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final EventEntity _tmpEventEntity;
          final String _tmpId;
          _tmpId = cursor.getString(_cursorIndexOfId);
          final String _tmpCoverId;
          if (cursor.isNull(_cursorIndexOfCoverId)) {
            _tmpCoverId = null;
          } else {
            _tmpCoverId = cursor.getString(_cursorIndexOfCoverId);
          }
          final String _tmpOwnerId;
          _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          final String _tmpOwnerName;
          _tmpOwnerName = cursor.getString(_cursorIndexOfOwnerName);
          final boolean _tmpIsOwnerDeleted;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsOwnerDeleted);
          _tmpIsOwnerDeleted = _tmp != 0;
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final long _tmpCntPicture;
          _tmpCntPicture = cursor.getLong(_cursorIndexOfCntPicture);
          final long _tmpCntVideo;
          _tmpCntVideo = cursor.getLong(_cursorIndexOfCntVideo);
          final long _tmpCntMember;
          _tmpCntMember = cursor.getLong(_cursorIndexOfCntMember);
          final int _tmpCntPending;
          _tmpCntPending = cursor.getInt(_cursorIndexOfCntPending);
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          final boolean _tmpIsLocal;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp_1 != 0;
          final boolean _tmpInEditMode;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfInEditMode);
          _tmpInEditMode = _tmp_2 != 0;
          _tmpEventEntity = new EventEntity(_tmpId,_tmpCoverId,_tmpOwnerId,_tmpOwnerName,_tmpIsOwnerDeleted,_tmpName,_tmpCntPicture,_tmpCntVideo,_tmpCntMember,_tmpCntPending,_tmpCreatedAt,_tmpIsLocal,_tmpInEditMode);
          _parents.add(_tmpEventEntity);
          // Events without a cover add no key and later get a null file.
          final String _tmpKey = _tmpEventEntity.getCoverId();
          if (_tmpKey != null) {
            _collectionFileEntity.put(_tmpKey, null);
          }
        }
        // One query fills the map for the whole page instead of one query per event.
        __fetchRelationshipfileAsComMeltavexEventsCoreDataLocalDbEntityFileEntity(_collectionFileEntity);
        final List<EventWithRelationsEntity> _result = new ArrayList<EventWithRelationsEntity>(_parents.size());
        for (EventEntity _parent : _parents) {
          // Example: events A and B with cover f1 and C with none give the keys {f1}. After the
          // fetch, A and B get the same FileEntity for f1 and C gets null. A cover id with no
          // matching file row also yields null.
          final FileEntity _tmpFileEntity = _parent.getCoverId() != null ? _collectionFileEntity.get(_parent.getCoverId()) : null;
          _result.add(new EventWithRelationsEntity(_parent,_tmpFileEntity));
        }
        return _result;
      }
    };
  }

  @Override
  public Object queryById(final String id, final Continuation<? super EventWithRelationsEntity> $completion) {
    // Runs inside a transaction (true) so the event row and its cover file are read from the same
    // database state.
    final String _sql = "SELECT * FROM event WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<EventWithRelationsEntity>() {
      @Override
      @Nullable
      public EventWithRelationsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
            final int _cursorIndexOfIsOwnerDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwnerDeleted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCntPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_picture");
            final int _cursorIndexOfCntVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_video");
            final int _cursorIndexOfCntMember = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_member");
            final int _cursorIndexOfCntPending = CursorUtil.getColumnIndexOrThrow(_cursor, "cntPending");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
            final int _cursorIndexOfInEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_edit_mode");
            final ArrayMap<String, FileEntity> _collectionFileEntity = new ArrayMap<String, FileEntity>();
            // The first pass over the cursor only gathers cover ids for the batched fetch.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfCoverId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfCoverId);
              }
              if (_tmpKey != null) {
                _collectionFileEntity.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor after the first pass so the second pass starts from the
            // beginning.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfileAsComMeltavexEventsCoreDataLocalDbEntityFileEntity(_collectionFileEntity);
            final EventWithRelationsEntity _result;
            // Only the first row is turned into a result. When no event has this id, the result is
            // null.
            if (_cursor.moveToFirst()) {
              final EventEntity _tmpEventEntity;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpCoverId;
              if (_cursor.isNull(_cursorIndexOfCoverId)) {
                _tmpCoverId = null;
              } else {
                _tmpCoverId = _cursor.getString(_cursorIndexOfCoverId);
              }
              final String _tmpOwnerId;
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              final String _tmpOwnerName;
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
              final boolean _tmpIsOwnerDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOwnerDeleted);
              _tmpIsOwnerDeleted = _tmp != 0;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final long _tmpCntPicture;
              _tmpCntPicture = _cursor.getLong(_cursorIndexOfCntPicture);
              final long _tmpCntVideo;
              _tmpCntVideo = _cursor.getLong(_cursorIndexOfCntVideo);
              final long _tmpCntMember;
              _tmpCntMember = _cursor.getLong(_cursorIndexOfCntMember);
              final int _tmpCntPending;
              _tmpCntPending = _cursor.getInt(_cursorIndexOfCntPending);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final boolean _tmpIsLocal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
              _tmpIsLocal = _tmp_1 != 0;
              final boolean _tmpInEditMode;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfInEditMode);
              _tmpInEditMode = _tmp_2 != 0;
              _tmpEventEntity = new EventEntity(_tmpId,_tmpCoverId,_tmpOwnerId,_tmpOwnerName,_tmpIsOwnerDeleted,_tmpName,_tmpCntPicture,_tmpCntVideo,_tmpCntMember,_tmpCntPending,_tmpCreatedAt,_tmpIsLocal,_tmpInEditMode);
              final FileEntity _tmpFileEntity;
              final String _tmpKey_1;
              // The cover id is read again from the same row to look up the file the fetch stored
              // under it.
              if (_cursor.isNull(_cursorIndexOfCoverId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfCoverId);
              }
              if (_tmpKey_1 != null) {
                _tmpFileEntity = _collectionFileEntity.get(_tmpKey_1);
              } else {
                _tmpFileEntity = null;
              }
              _result = new EventWithRelationsEntity(_tmpEventEntity,_tmpFileEntity);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the result is built. An exception
            // ends it unmarked and propagates to the suspended caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<EventWithRelationsEntity> queryByIdFlow(final String id) {
    final String _sql = "SELECT * FROM event WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The flow runs the callable once and again after every change to the file or event table.
    // Each run emits the fresh event and cover, or null once the event is gone.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"file", "event"}, new Callable<EventWithRelationsEntity>() {
      @Override
      @Nullable
      public EventWithRelationsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
            final int _cursorIndexOfIsOwnerDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwnerDeleted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCntPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_picture");
            final int _cursorIndexOfCntVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_video");
            final int _cursorIndexOfCntMember = CursorUtil.getColumnIndexOrThrow(_cursor, "cnt_member");
            final int _cursorIndexOfCntPending = CursorUtil.getColumnIndexOrThrow(_cursor, "cntPending");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local");
            final int _cursorIndexOfInEditMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_edit_mode");
            final ArrayMap<String, FileEntity> _collectionFileEntity = new ArrayMap<String, FileEntity>();
            // As in queryById, the first pass only collects cover ids, and the rewind below
            // readies the cursor for building the entity.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfCoverId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfCoverId);
              }
              if (_tmpKey != null) {
                _collectionFileEntity.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipfileAsComMeltavexEventsCoreDataLocalDbEntityFileEntity(_collectionFileEntity);
            final EventWithRelationsEntity _result;
            if (_cursor.moveToFirst()) {
              final EventEntity _tmpEventEntity;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpCoverId;
              if (_cursor.isNull(_cursorIndexOfCoverId)) {
                _tmpCoverId = null;
              } else {
                _tmpCoverId = _cursor.getString(_cursorIndexOfCoverId);
              }
              final String _tmpOwnerId;
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              final String _tmpOwnerName;
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
              final boolean _tmpIsOwnerDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsOwnerDeleted);
              _tmpIsOwnerDeleted = _tmp != 0;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final long _tmpCntPicture;
              _tmpCntPicture = _cursor.getLong(_cursorIndexOfCntPicture);
              final long _tmpCntVideo;
              _tmpCntVideo = _cursor.getLong(_cursorIndexOfCntVideo);
              final long _tmpCntMember;
              _tmpCntMember = _cursor.getLong(_cursorIndexOfCntMember);
              final int _tmpCntPending;
              _tmpCntPending = _cursor.getInt(_cursorIndexOfCntPending);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final boolean _tmpIsLocal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
              _tmpIsLocal = _tmp_1 != 0;
              final boolean _tmpInEditMode;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfInEditMode);
              _tmpInEditMode = _tmp_2 != 0;
              _tmpEventEntity = new EventEntity(_tmpId,_tmpCoverId,_tmpOwnerId,_tmpOwnerName,_tmpIsOwnerDeleted,_tmpName,_tmpCntPicture,_tmpCntVideo,_tmpCntMember,_tmpCntPending,_tmpCreatedAt,_tmpIsLocal,_tmpInEditMode);
              final FileEntity _tmpFileEntity;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfCoverId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfCoverId);
              }
              if (_tmpKey_1 != null) {
                _tmpFileEntity = _collectionFileEntity.get(_tmpKey_1);
              } else {
                _tmpFileEntity = null;
              }
              _result = new EventWithRelationsEntity(_tmpEventEntity,_tmpFileEntity);
            } else {
              _result = null;
            }
            // Each emission reads inside its own transaction, opened and closed on every re-run of
            // the callable.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The same query object is reused on every re-run, so it is released only when the
        // callable object is finalized rather than after each read.
        _statement.release();
      }
    });
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Removes every event, local ones included, unlike deleteExceptLocal.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteExceptLocal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExceptLocal.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExceptLocal.release(_stmt);
    }
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction path and resumes with Unit. An unknown id deletes nothing and
    // raises nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updateName(final String id, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    // Name is bound first as the SET value, and the id second for the WHERE clause, matching the
    // SQL.
    _stmt.bindString(_argIndex, name);
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  @Override
  public Object updateId(final String id, final String newId, final Continuation<? super Unit> $completion) {
    // Suspending variant. The new id fills the SET placeholder and the old id the WHERE
    // placeholder, so swapping the arguments would rename the wrong row or none.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object isEventExists(final String id, final Continuation<? super Boolean> $completion) {
    // EXISTS yields a single row holding 1 or 0. LIMIT 1 lets the inner select stop at the first
    // match.
    final String _sql = "\n"
        + "        SELECT EXISTS (\n"
        + "            SELECT id\n"
        + "            FROM event\n"
        + "            WHERE id = ?\n"
        + "            LIMIT 1\n"
        + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // Falls back to false if the cursor comes back with no row at all.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isEventNameExists(final String name, final Continuation<? super Boolean> $completion) {
    // The same pattern as isEventExists, but matching on name. The caller gets true when any event
    // already has exactly this name.
    final String _sql = "SELECT EXISTS (SELECT id FROM event WHERE name = ? LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isLocalEventExists(final Continuation<? super Boolean> $completion) {
    // Reports whether at least one event still has is_local = 1, the rows deleteExceptLocal keeps.
    final String _sql = "\n"
        + "        SELECT EXISTS (\n"
        + "            SELECT id\n"
        + "            FROM event\n"
        + "            WHERE is_local=1\n"
        + "            LIMIT 1\n"
        + "        )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object maxPosition(final Continuation<? super Long> $completion) {
    // The highest rowid in the whole table, or -1 when it is empty. For example, rows with rowids
    // 2, 5 and 8 give 8.
    final String _sql = "SELECT COALESCE(MAX(rowid), -1) FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate without GROUP BY always returns one row, so the 0L branch only covers an
          // empty cursor.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object incCounters(final String id, final long cntPicture, final long cntVideo, final long cntMember, final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction path. An unknown id matches no row, so no counter changes and
    // nothing is raised.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncCounters.acquire();
        int _argIndex = 1;
        // Deltas go to indexes 1 to 3 in picture, video, member order, and the id to 4. A zero
        // delta leaves that counter as it was.
        _stmt.bindLong(_argIndex, cntPicture);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cntVideo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cntMember);
        _argIndex = 4;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfIncCounters.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object decCounters(final String id, final long cntPicture, final long cntVideo, final long cntMember, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDecCounters.acquire();
        int _argIndex = 1;
        // Same bind layout as incCounters, but each delta is subtracted. For example, cnt_video 3
        // with a delta of 1 becomes 2.
        _stmt.bindLong(_argIndex, cntPicture);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cntVideo);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cntMember);
        _argIndex = 4;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDecCounters.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCover(final String id, final String cover, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCover.acquire();
        int _argIndex = 1;
        // A null cover clears cover_id, so later reads pair the event with no file.
        if (cover == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cover);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCover.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCoverId(final String id, final String coverId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoverId.acquire();
        int _argIndex = 1;
        // Same null handling as updateCover: null clears the cover, and any other value points the
        // event at that file id.
        if (coverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, coverId);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCoverId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object enableEditMode(final String id, final boolean enabled, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEnableEditMode.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0, matching how the read paths decode in_edit_mode.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfEnableEditMode.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter classes are declared for this DAO.
    return Collections.emptyList();
  }

  // Fills the given map in place. Each key is a file id; after the call, keys with a matching file
  // row hold that FileEntity and the rest keep null. The callers read results only through the
  // map.
  private void __fetchRelationshipfileAsComMeltavexEventsCoreDataLocalDbEntityFileEntity(@NonNull final ArrayMap<String, FileEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no cover ids there is nothing to fetch, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than the bind-parameter limit would not fit in one IN list. RelationUtil splits
    // the map into smaller maps, calls this method for each, and copies their results back into
    // this map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipfileAsComMeltavexEventsCoreDataLocalDbEntityFileEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so they can be read by fixed position, 0 to 12, below.
    // Changing this list means changing those indexes too.
    _stringBuilder.append("SELECT `id`,`eventId`,`ownerId`,`ownerAvatarUrl`,`owner`,`name`,`path`,`mime`,`size`,`duration`,`type`,`createdAt`,`commentsCount` FROM `file` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. For example, two keys give "IN (?,?)" bound
    // at indexes 1 and 2.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own. queryById and queryByIdFlow call it inside theirs, so their
    // event and file reads share one state.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the cursor has no id column, the map is left with its null values.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids that were asked for are stored, so rows the map does not know are skipped.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpEventId;
          _tmpEventId = _cursor.getString(1);
          final String _tmpOwnerId;
          _tmpOwnerId = _cursor.getString(2);
          final String _tmpOwnerAvatarUrl;
          if (_cursor.isNull(3)) {
            _tmpOwnerAvatarUrl = null;
          } else {
            _tmpOwnerAvatarUrl = _cursor.getString(3);
          }
          final String _tmpOwner;
          _tmpOwner = _cursor.getString(4);
          final String _tmpName;
          _tmpName = _cursor.getString(5);
          final String _tmpPath;
          // path is nullable like ownerAvatarUrl and is read as null when the column holds NULL.
          if (_cursor.isNull(6)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(6);
          }
          final String _tmpMime;
          _tmpMime = _cursor.getString(7);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(8);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(9);
          final String _tmpType;
          _tmpType = _cursor.getString(10);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(11);
          final int _tmpCommentsCount;
          _tmpCommentsCount = _cursor.getInt(12);
          final FileEntity _item_1;
          _item_1 = new FileEntity(_tmpId,_tmpEventId,_tmpOwnerId,_tmpOwnerAvatarUrl,_tmpOwner,_tmpName,_tmpPath,_tmpMime,_tmpSize,_tmpDuration,_tmpType,_tmpCreatedAt,_tmpCommentsCount);
          // Replaces the placeholder null for this id. Events sharing the cover later get this
          // same instance.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Stores, reads and deletes rows of the `file` table in SQLite through the Room runtime. Each read
 * also loads the file's parent `event` row and its `file_operation` rows. Reads run in two phases:
 * the main query gathers the distinct event ids and file ids, then one batched IN query per
 * related table fills maps keyed by those ids, and the rows are joined in memory. Single-row reads
 * and the fetch that feeds the paging source run inside a transaction, so both phases see the same
 * data. Writes are offered as blocking calls, RxJava `Completable`s or coroutine suspend
 * functions.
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
import com.meltavex.events.core.data.local.db.entity.FileEntity;
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity;
import com.meltavex.events.core.data.local.db.entity.FileWithRelationsEntity;
import io.reactivex.Completable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl extends FileDao {
  // Database every statement, cursor and transaction in this class runs against; all other fields
  // are created from it in the constructor.
  private final RoomDatabase __db;

  // Holds the upsert statement and the mapping from `FileEntity` fields to its thirteen
  // placeholders; both `insert` overloads use it.
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  // Reused statement that deletes every row of `file`; `acquire` must always be paired with
  // `release` in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // This statement and `__preparedStmtOfDeleteSuspend` run the same SQL but are separate objects,
  // so the Rx and coroutine deletes each reuse their own cached statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSuspend;

  // Reused statement for deleting all files of one event; used only by `deleteByEvent`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEvent;

  // Reused statement that renames a row's `id`; its first placeholder is the new id and its second
  // is the current one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // The increment and decrement statements change the count inside SQL, so two concurrent calls
  // cannot lose an update the way a separate read and write could.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseCommentsCount;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseCommentsCount;

  // Builds the insertion adapter and the shared statements; each statement's SQL is compiled by
  // Room on the first `acquire`, not here.
  public FileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns an insert whose `id` collides with an existing row into a delete
        // followed by an insert, so the replaced row gets a new rowid and moves to the end of
        // every `ORDER BY rowid` read below.
        return "INSERT OR REPLACE INTO `file` (`id`,`eventId`,`ownerId`,`ownerAvatarUrl`,`owner`,`name`,`path`,`mime`,`size`,`duration`,`type`,`createdAt`,`commentsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FileEntity entity) {
        // Placeholders are numbered from 1 in the same order as the column list in `createQuery`;
        // reordering one without the other would store values in the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEventId());
        statement.bindString(3, entity.getOwnerId());
        // `ownerAvatarUrl` and `path` are the only columns bound as NULL when absent; every other
        // column is bound directly from its getter.
        if (entity.getOwnerAvatarUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOwnerAvatarUrl());
        }
        statement.bindString(5, entity.getOwner());
        statement.bindString(6, entity.getName());
        if (entity.getPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPath());
        }
        statement.bindString(8, entity.getMime());
        // `size`, `duration`, `createdAt` and `commentsCount` are all bound as 64-bit integers;
        // the int `commentsCount` widens without loss.
        statement.bindLong(9, entity.getSize());
        statement.bindLong(10, entity.getDuration());
        statement.bindString(11, entity.getType());
        statement.bindLong(12, entity.getCreatedAt());
        statement.bindLong(13, entity.getCommentsCount());
      }
    };
    // Matches no WHERE clause, so executing it empties the whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSuspend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE file SET id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseCommentsCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE file SET commentsCount = commentsCount + 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseCommentsCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE file SET commentsCount = commentsCount - 1 WHERE id = ?";
        return _query;
      }
    };
  }

  // Upserts one file in its own transaction and returns the rowid of the row written.
  @Override
  public long insert(final FileEntity obj) {
    // Throws if the calling thread is already inside a suspending Room transaction, because a
    // blocking transaction cannot be opened there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction commits only if `setTransactionSuccessful` is reached; an exception here
      // skips it, so `endTransaction` in the finally block rolls the insert back.
      final long _result = __insertionAdapterOfFileEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the whole list in a single transaction: either every element is written or, if one
  // fails, none is.
  @Override
  public void insert(final List<? extends FileEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Feeds paged lists of one event's files in insertion (rowid) order; each page arrives with its
  // event and file operations already attached.
  @Override
  public PagingSource<Integer, FileWithRelationsEntity> query(final String eventId) {
    final String _sql = "\n"
        + "        SELECT file.* FROM file\n"
        + "        WHERE eventId = ?\n"
        + "        ORDER BY rowid ASC";
    // The query takes one argument; `RoomSQLiteQuery.acquire` may return a pooled object, which
    // the paging source owns from here on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // The paging source appends LIMIT/OFFSET to the query for each page and becomes invalid when
    // any of the three named tables changes, so changes to a related event or operation also
    // trigger a reload.
    return new LimitOffsetPagingSource<FileWithRelationsEntity>(_statement, __db, "event", "file_operation", "file") {
      @Override
      @NonNull
      protected List<FileWithRelationsEntity> convertRows(@NonNull final Cursor cursor) {
        // Column indices are looked up by name once per page; a missing column throws rather than
        // reading the wrong one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAvatarUrl");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
        final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(cursor, "mime");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentsCount");
        // Keys are event ids, values start as null and are replaced with loaded events; `ArrayMap`
        // collapses repeated ids, so files sharing one event cause a single lookup key.
        final ArrayMap<String, EventEntity> _collectionEventEntity = new ArrayMap<String, EventEntity>();
        // Keys are file ids, each mapped to an empty list that the operation fetch appends to; a
        // file with no operations keeps its empty list, not null.
        final ArrayMap<String, ArrayList<FileOperationEntity>> _collectionFileOperationEntities = new ArrayMap<String, ArrayList<FileOperationEntity>>();
        // The cursor holds only the current page, so its count is the page size and the list never
        // needs to grow.
        final List<FileEntity> _parents = new ArrayList<FileEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final FileEntity _tmpFileEntity;
          final String _tmpId;
          _tmpId = cursor.getString(_cursorIndexOfId);
          final String _tmpEventId;
          _tmpEventId = cursor.getString(_cursorIndexOfEventId);
          final String _tmpOwnerId;
          _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          final String _tmpOwnerAvatarUrl;
          // NULL columns are checked before reading, because `getString` on a NULL column is not
          // guaranteed to give null on every cursor implementation.
          if (cursor.isNull(_cursorIndexOfOwnerAvatarUrl)) {
            _tmpOwnerAvatarUrl = null;
          } else {
            _tmpOwnerAvatarUrl = cursor.getString(_cursorIndexOfOwnerAvatarUrl);
          }
          final String _tmpOwner;
          _tmpOwner = cursor.getString(_cursorIndexOfOwner);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpPath;
          if (cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = cursor.getString(_cursorIndexOfPath);
          }
          final String _tmpMime;
          _tmpMime = cursor.getString(_cursorIndexOfMime);
          final long _tmpSize;
          _tmpSize = cursor.getLong(_cursorIndexOfSize);
          final long _tmpDuration;
          _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
          final String _tmpType;
          _tmpType = cursor.getString(_cursorIndexOfType);
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpCommentsCount;
          _tmpCommentsCount = cursor.getInt(_cursorIndexOfCommentsCount);
          _tmpFileEntity = new FileEntity(_tmpId,_tmpEventId,_tmpOwnerId,_tmpOwnerAvatarUrl,_tmpOwner,_tmpName,_tmpPath,_tmpMime,_tmpSize,_tmpDuration,_tmpType,_tmpCreatedAt,_tmpCommentsCount);
          _parents.add(_tmpFileEntity);
          // Example: a page with files f1 and f2 in event E1 and file f3 in event E2 leaves the
          // event map with keys {E1, E2} and the operation map with keys {f1, f2, f3}.
          final String _tmpKey = _tmpFileEntity.getEventId();
          _collectionEventEntity.put(_tmpKey, null);
          final String _tmpKey_1 = _tmpFileEntity.getId();
          // The check stops a repeated file id from replacing a list already created for it.
          if (!_collectionFileOperationEntities.containsKey(_tmpKey_1)) {
            _collectionFileOperationEntities.put(_tmpKey_1, new ArrayList<FileOperationEntity>());
          }
        }
        // Both maps must be complete before any `FileWithRelationsEntity` is built, because the
        // assembly loop below reads from them.
        __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(_collectionEventEntity);
        __fetchRelationshipfileoperationAsComMeltavexEventsCoreDataLocalDbEntityFileOperationEntity(_collectionFileOperationEntities);
        // The second loop walks `_parents` rather than the cursor, so the result keeps the rowid
        // order of the page.
        final List<FileWithRelationsEntity> _result = new ArrayList<FileWithRelationsEntity>(_parents.size());
        for (FileEntity _parent : _parents) {
          // If the file's event row was not found, the event map still holds null for that key,
          // and the file is returned with a null event.
          final EventEntity _tmpEventEntity = _collectionEventEntity.get(_parent.getEventId());
          final ArrayList<FileOperationEntity> _tmpFileOperationEntities = _collectionFileOperationEntities.get(_parent.getId());
          _result.add(new FileWithRelationsEntity(_parent,_tmpEventEntity,_tmpFileOperationEntities));
        }
        return _result;
      }
    };
  }

  // Suspends until it returns the file at zero-based `position` in rowid order across all events,
  // or null when the table has fewer rows than `position + 1`.
  @Override
  public Object queryByPosition(final long position, final Continuation<? super FileWithRelationsEntity> $completion) {
    // OFFSET counts rows rather than rowid values: position 2 skips the first two rows in rowid
    // order, even if rowids have gaps.
    final String _sql = "\n"
        + "        SELECT file.* FROM file\n"
        + "        ORDER BY rowid ASC\n"
        + "        LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    // Cancelling the calling coroutine triggers this signal, which aborts the running SQLite
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `true` asks Room to run the callable on its transaction executor, and the callable also
    // opens its own transaction so the main query and both relation queries read one consistent
    // snapshot.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FileWithRelationsEntity>() {
      @Override
      @Nullable
      public FileWithRelationsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The first pass over the cursor only collects relation keys; the row itself is read
          // afterwards, once the maps are filled.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatarUrl");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
            final ArrayMap<String, EventEntity> _collectionEventEntity = new ArrayMap<String, EventEntity>();
            final ArrayMap<String, ArrayList<FileOperationEntity>> _collectionFileOperationEntities = new ArrayMap<String, ArrayList<FileOperationEntity>>();
            // Even with LIMIT 1 this loops over the whole cursor, so at most one key lands in each
            // map.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              _collectionEventEntity.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (!_collectionFileOperationEntities.containsKey(_tmpKey_1)) {
                _collectionFileOperationEntities.put(_tmpKey_1, new ArrayList<FileOperationEntity>());
              }
            }
            // Resets the cursor to before the first row so it can be read a second time after the
            // relation queries have run.
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(_collectionEventEntity);
            __fetchRelationshipfileoperationAsComMeltavexEventsCoreDataLocalDbEntityFileOperationEntity(_collectionFileOperationEntities);
            final FileWithRelationsEntity _result;
            // `moveToFirst` fails only when the query returned no rows; in that case the relation
            // maps are empty and null is returned.
            if (_cursor.moveToFirst()) {
              final FileEntity _tmpFileEntity;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEventId;
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final String _tmpOwnerId;
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              final String _tmpOwnerAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfOwnerAvatarUrl)) {
                _tmpOwnerAvatarUrl = null;
              } else {
                _tmpOwnerAvatarUrl = _cursor.getString(_cursorIndexOfOwnerAvatarUrl);
              }
              final String _tmpOwner;
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpMime;
              _tmpMime = _cursor.getString(_cursorIndexOfMime);
              final long _tmpSize;
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpCommentsCount;
              _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
              _tmpFileEntity = new FileEntity(_tmpId,_tmpEventId,_tmpOwnerId,_tmpOwnerAvatarUrl,_tmpOwner,_tmpName,_tmpPath,_tmpMime,_tmpSize,_tmpDuration,_tmpType,_tmpCreatedAt,_tmpCommentsCount);
              final EventEntity _tmpEventEntity;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              // The event id is read from the cursor again rather than taken from the new entity;
              // both hold the same value.
              _tmpEventEntity = _collectionEventEntity.get(_tmpKey_1);
              final ArrayList<FileOperationEntity> _tmpFileOperationEntities;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              // Always a non-null list here, because the key pass created an entry for this file
              // id.
              _tmpFileOperationEntities = _collectionFileOperationEntities.get(_tmpKey_2);
              _result = new FileWithRelationsEntity(_tmpFileEntity,_tmpEventEntity,_tmpFileOperationEntities);
            } else {
              _result = null;
            }
            // Nothing is written, but marking the transaction successful lets `endTransaction`
            // commit instead of roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor and statement are released even on failure; the query object must not be used
            // after `release`, since it may be handed to another caller.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking lookup of one file by id with its event and operations; returns null when no row has
  // that id.
  @Override
  public FileWithRelationsEntity queryById(final String id) {
    final String _sql = "\n"
        + "        SELECT file.* FROM file\n"
        + "        WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // This method starts its own transaction on the calling thread, so it must not run on a thread
    // that holds a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `true` passes the query through Room's cursor handling, which may copy results into memory
      // before the relation queries run.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
        final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatarUrl");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
        final ArrayMap<String, EventEntity> _collectionEventEntity = new ArrayMap<String, EventEntity>();
        final ArrayMap<String, ArrayList<FileOperationEntity>> _collectionFileOperationEntities = new ArrayMap<String, ArrayList<FileOperationEntity>>();
        // Same two-pass pattern as `queryByPosition`: collect keys, fill the relation maps, then
        // read the first row.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfEventId);
          _collectionEventEntity.put(_tmpKey, null);
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          if (!_collectionFileOperationEntities.containsKey(_tmpKey_1)) {
            _collectionFileOperationEntities.put(_tmpKey_1, new ArrayList<FileOperationEntity>());
          }
        }
        // Without this reset `moveToFirst` would still work, but the rewind keeps the cursor in a
        // known state before the relation fetches.
        _cursor.moveToPosition(-1);
        __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(_collectionEventEntity);
        __fetchRelationshipfileoperationAsComMeltavexEventsCoreDataLocalDbEntityFileOperationEntity(_collectionFileOperationEntities);
        final FileWithRelationsEntity _result;
        if (_cursor.moveToFirst()) {
          final FileEntity _tmpFileEntity;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpEventId;
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
          final String _tmpOwnerId;
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
          final String _tmpOwnerAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfOwnerAvatarUrl)) {
            _tmpOwnerAvatarUrl = null;
          } else {
            _tmpOwnerAvatarUrl = _cursor.getString(_cursorIndexOfOwnerAvatarUrl);
          }
          final String _tmpOwner;
          _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final String _tmpMime;
          _tmpMime = _cursor.getString(_cursorIndexOfMime);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpCommentsCount;
          _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
          _tmpFileEntity = new FileEntity(_tmpId,_tmpEventId,_tmpOwnerId,_tmpOwnerAvatarUrl,_tmpOwner,_tmpName,_tmpPath,_tmpMime,_tmpSize,_tmpDuration,_tmpType,_tmpCreatedAt,_tmpCommentsCount);
          final EventEntity _tmpEventEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
          _tmpEventEntity = _collectionEventEntity.get(_tmpKey_1);
          final ArrayList<FileOperationEntity> _tmpFileOperationEntities;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          _tmpFileOperationEntities = _collectionFileOperationEntities.get(_tmpKey_2);
          _result = new FileWithRelationsEntity(_tmpFileEntity,_tmpEventEntity,_tmpFileOperationEntities);
        } else {
          // No file with that id, so no relations are built and null is returned.
          _result = null;
        }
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

  // Suspends until it returns the earliest-inserted file of an event with its relations, or null
  // if the event has no files.
  @Override
  public Object queryFirst(final String eventId, final Continuation<? super FileWithRelationsEntity> $completion) {
    // ORDER BY rowid with LIMIT 1 picks the lowest rowid; after an OR REPLACE insert, a replaced
    // file no longer counts as the first.
    final String _sql = "\n"
        + "        SELECT file.* FROM file\n"
        + "        WHERE eventId = ?\n"
        + "        ORDER BY rowid ASC\n"
        + "        LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Uses the same transaction and two-pass read as `queryByPosition`; only the SQL and its bound
    // argument differ.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FileWithRelationsEntity>() {
      @Override
      @Nullable
      public FileWithRelationsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatarUrl");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
            final ArrayMap<String, EventEntity> _collectionEventEntity = new ArrayMap<String, EventEntity>();
            final ArrayMap<String, ArrayList<FileOperationEntity>> _collectionFileOperationEntities = new ArrayMap<String, ArrayList<FileOperationEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfEventId);
              _collectionEventEntity.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if (!_collectionFileOperationEntities.containsKey(_tmpKey_1)) {
                _collectionFileOperationEntities.put(_tmpKey_1, new ArrayList<FileOperationEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(_collectionEventEntity);
            __fetchRelationshipfileoperationAsComMeltavexEventsCoreDataLocalDbEntityFileOperationEntity(_collectionFileOperationEntities);
            final FileWithRelationsEntity _result;
            if (_cursor.moveToFirst()) {
              final FileEntity _tmpFileEntity;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpEventId;
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
              final String _tmpOwnerId;
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
              final String _tmpOwnerAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfOwnerAvatarUrl)) {
                _tmpOwnerAvatarUrl = null;
              } else {
                _tmpOwnerAvatarUrl = _cursor.getString(_cursorIndexOfOwnerAvatarUrl);
              }
              final String _tmpOwner;
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpMime;
              _tmpMime = _cursor.getString(_cursorIndexOfMime);
              final long _tmpSize;
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpCommentsCount;
              _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
              _tmpFileEntity = new FileEntity(_tmpId,_tmpEventId,_tmpOwnerId,_tmpOwnerAvatarUrl,_tmpOwner,_tmpName,_tmpPath,_tmpMime,_tmpSize,_tmpDuration,_tmpType,_tmpCreatedAt,_tmpCommentsCount);
              final EventEntity _tmpEventEntity;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
              _tmpEventEntity = _collectionEventEntity.get(_tmpKey_1);
              final ArrayList<FileOperationEntity> _tmpFileOperationEntities;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              _tmpFileOperationEntities = _collectionFileOperationEntities.get(_tmpKey_2);
              _result = new FileWithRelationsEntity(_tmpFileEntity,_tmpEventEntity,_tmpFileOperationEntities);
            } else {
              _result = null;
            }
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

  // Blocking call that removes every file row in one transaction.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // `acquire` hands back the shared compiled statement; a second caller that arrives while it is
    // in use gets a fresh one instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The return value, the number of rows deleted, is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement even when the transaction itself
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes one file by id when the returned `Completable` is subscribed; building it runs no SQL.
  @Override
  public Completable delete(final String id) {
    // `fromCallable` runs the body on whatever scheduler the subscriber chooses; an exception from
    // SQLite becomes the Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The id is bound before the try block; if binding throws, the statement is not released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    });
  }

  // Suspending bulk delete that removes every file whose id is in `ids`, in one transaction.
  @Override
  public Object delete(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is built per call because the number of placeholders depends on the list
        // size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM file WHERE id IN(");
        final int _inputSize = ids.size();
        // Example: three ids give `DELETE FROM file WHERE id IN(?,?,?)`, and the loop below binds
        // them to positions 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled outside the shared-statement cache and not released here; it is used once.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bind positions follow the list's iteration order, which must match the placeholders
        // appended above.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction begins after compiling and binding, so only the delete itself is inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending delete of one file by id; runs on Room's transaction executor and reuses its own
  // shared statement.
  @Override
  public Object deleteSuspend(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, execute and release sequence as the Rx `delete(id)`.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuspend.acquire();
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
          __preparedStmtOfDeleteSuspend.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspends until it returns the largest rowid among one event's files, or -1 when the event has
  // none.
  @Override
  public Object maxPosition(final String eventId, final Continuation<? super Long> $completion) {
    // MAX over zero rows yields NULL, which COALESCE turns into -1. Example: rowids 4 and 9 for
    // the event give 9, and no rows give -1.
    final String _sql = "SELECT COALESCE(MAX(rowid), -1) FROM file WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means this runs on Room's query executor without a transaction; a single aggregate
    // statement needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        // `false` reads the cursor directly, without the in-memory copy used by the relation
        // reads.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Column 0 is the only column the aggregate returns.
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

  // Blocking call that removes all files of one event in a single transaction; operation rows for
  // those files are not touched by this statement.
  @Override
  public void deleteByEvent(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEvent.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByEvent.release(_stmt);
    }
  }

  // Changes a file's id from `id` to `newId` when the returned `Completable` is subscribed; a
  // missing `id` updates no row and still completes.
  @Override
  public Completable updateId(final String id, final String newId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
        int _argIndex = 1;
        // `newId` fills the SET placeholder at position 1 and the old id fills the WHERE
        // placeholder at position 2; swapping them would rename in the wrong direction.
        _stmt.bindString(_argIndex, newId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateId.release(_stmt);
        }
      }
    });
  }

  // Suspending call that adds one to a file's `commentsCount`; an unknown id matches no row, and
  // the call still returns normally.
  @Override
  public Object increaseCommentsCount(final String id, final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction executor, so it is ordered with other writes that go through that
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseCommentsCount.acquire();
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
          __preparedStmtOfIncreaseCommentsCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending call that subtracts one from a file's `commentsCount`; like the increase, an
  // unknown id is ignored.
  @Override
  public Object decreaseCommentsCount(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Uses its own shared statement, so it can run at the same time as an increase without the
        // two contending for one compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseCommentsCount.acquire();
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
          __preparedStmtOfDecreaseCommentsCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // No column of these tables needs a type converter, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the given map in place, replacing each event-id key's null value with the matching
  // `event` row; keys with no row keep null.
  private void __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(@NonNull final ArrayMap<String, EventEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and an empty IN list is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A query with more keys than the bind-parameter limit could not be bound, so `RelationUtil`
    // splits the map into chunks under the limit and calls this method once per chunk; `false`
    // says values are single entities, not lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are selected in a fixed order so the reads below can use positions 0 to 12 directly;
    // adding or moving a column means renumbering every read.
    _stringBuilder.append("SELECT `id`,`cover_id`,`owner_id`,`owner_name`,`isOwnerDeleted`,`name`,`cnt_picture`,`cnt_video`,`cnt_member`,`cntPending`,`createdAt`,`is_local`,`in_edit_mode` FROM `event` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, one per placeholder.
    final int _argCount = 0 + _inputSize;
    // This pooled query object is never released in this method.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, so the placeholder count and the number of bound strings
    // always agree.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the caller's thread; callers that need a consistent view already hold a transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns with the map untouched if the result has no `id` column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose id is not a requested key are skipped.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpCoverId;
          if (_cursor.isNull(1)) {
            _tmpCoverId = null;
          } else {
            _tmpCoverId = _cursor.getString(1);
          }
          final String _tmpOwnerId;
          _tmpOwnerId = _cursor.getString(2);
          final String _tmpOwnerName;
          _tmpOwnerName = _cursor.getString(3);
          final boolean _tmpIsOwnerDeleted;
          final int _tmp;
          // Booleans are stored as integers: any non-zero value reads as true, so 1 gives true and
          // 0 gives false.
          _tmp = _cursor.getInt(4);
          _tmpIsOwnerDeleted = _tmp != 0;
          final String _tmpName;
          _tmpName = _cursor.getString(5);
          final long _tmpCntPicture;
          _tmpCntPicture = _cursor.getLong(6);
          final long _tmpCntVideo;
          _tmpCntVideo = _cursor.getLong(7);
          final long _tmpCntMember;
          _tmpCntMember = _cursor.getLong(8);
          final int _tmpCntPending;
          _tmpCntPending = _cursor.getInt(9);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(10);
          final boolean _tmpIsLocal;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(11);
          _tmpIsLocal = _tmp_1 != 0;
          final boolean _tmpInEditMode;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(12);
          _tmpInEditMode = _tmp_2 != 0;
          final EventEntity _item_1;
          _item_1 = new EventEntity(_tmpId,_tmpCoverId,_tmpOwnerId,_tmpOwnerName,_tmpIsOwnerDeleted,_tmpName,_tmpCntPicture,_tmpCntVideo,_tmpCntMember,_tmpCntPending,_tmpCreatedAt,_tmpIsLocal,_tmpInEditMode);
          // Overwrites the null placeholder; a repeated id in the result would overwrite the
          // earlier entity with the later one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every `file_operation` row to the list held under its `fileId` key; files with no
  // operations keep their empty list.
  private void __fetchRelationshipfileoperationAsComMeltavexEventsCoreDataLocalDbEntityFileOperationEntity(@NonNull final ArrayMap<String, ArrayList<FileOperationEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over the bind limit the map is processed in chunks; `true` tells `RelationUtil` the values
    // are lists, so each chunk shares the caller's list objects.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipfileoperationAsComMeltavexEventsCoreDataLocalDbEntityFileOperationEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fixed column order lets the reads below use positions 0 to 6.
    _stringBuilder.append("SELECT `id`,`fileId`,`operation`,`status`,`progress`,`inputData`,`outputData` FROM `file_operation` WHERE `fileId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is `fileId`, not `id`, because operations are grouped by the file they
      // belong to.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fileId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null list means the row's file id was not requested, so the row is skipped.
        final ArrayList<FileOperationEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final String _tmpFileId;
          _tmpFileId = _cursor.getString(1);
          final int _tmpOperation;
          _tmpOperation = _cursor.getInt(2);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(3);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(4);
          final byte[] _tmpInputData;
          // `inputData` and `outputData` are nullable blobs; NULL stays null instead of becoming
          // an empty array.
          if (_cursor.isNull(5)) {
            _tmpInputData = null;
          } else {
            _tmpInputData = _cursor.getBlob(5);
          }
          final byte[] _tmpOutputData;
          if (_cursor.isNull(6)) {
            _tmpOutputData = null;
          } else {
            _tmpOutputData = _cursor.getBlob(6);
          }
          final FileOperationEntity _item_1;
          _item_1 = new FileOperationEntity(_tmpId,_tmpFileId,_tmpOperation,_tmpStatus,_tmpProgress,_tmpInputData,_tmpOutputData);
          // Rows are appended in cursor order; the SQL has no ORDER BY, so the order within a
          // file's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

/*
 * Stores member rows linking a member id to an event and reads them back page by page, each joined
 * in memory with its event and user rows. The paged queries return a LimitOffsetPagingSource that
 * reruns the SQL for each page and is invalidated when the event, user or member table changes.
 * Each page's conversion gathers the distinct event ids and member ids into maps. It fills those
 * maps with two batched IN queries and then pairs every member with its looked-up event and user.
 * maxPosition runs as a coroutine through CoroutinesRoom, while the other writes block the caller
 * inside their own transaction.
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
import com.meltavex.events.core.data.local.db.entity.MemberEntity;
import com.meltavex.events.core.data.local.db.entity.MemberWithRelationsEntity;
import com.meltavex.events.core.data.local.db.entity.UserEntity;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl extends MemberDao {
  private final RoomDatabase __db;

  // The ids are plain strings with no nullif step, so callers must supply every key. A repeated
  // member id replaces the existing row.
  private final EntityInsertionAdapter<MemberEntity> __insertionAdapterOfMemberEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public MemberDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberEntity = new EntityInsertionAdapter<MemberEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `member` (`id`,`eventId`,`createdAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MemberEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEventId());
        statement.bindLong(3, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM member";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM member WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM member WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MemberEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMemberEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MemberEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PagingSource<Integer, MemberWithRelationsEntity> query(final String eventId) {
    // Rows are ordered by rowid, so LIMIT/OFFSET pages follow insertion order and stay stable
    // while the table is unchanged.
    final String _sql = "\n"
        + "        SELECT member.* FROM member\n"
        + "        WHERE eventId = ?\n"
        + "        ORDER BY rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // The table names tell the paging source which changes invalidate it, so edits to events or
    // users also refresh the list.
    return new LimitOffsetPagingSource<MemberWithRelationsEntity>(_statement, __db, "event", "user", "member") {
      @Override
      @NonNull
      protected List<MemberWithRelationsEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        // The maps are keyed by event id and member id, starting with null values. Repeated keys
        // collapse, so for 3 members of one event the event map holds 1 key and the user map holds
        // 3.
        final ArrayMap<String, EventEntity> _collectionEventEntity = new ArrayMap<String, EventEntity>();
        final ArrayMap<String, UserEntity> _collectionUserEntity = new ArrayMap<String, UserEntity>();
        final List<MemberEntity> _parents = new ArrayList<MemberEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MemberEntity _tmpMemberEntity;
          final String _tmpId;
          _tmpId = cursor.getString(_cursorIndexOfId);
          final String _tmpEventId;
          _tmpEventId = cursor.getString(_cursorIndexOfEventId);
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          _tmpMemberEntity = new MemberEntity(_tmpId,_tmpEventId,_tmpCreatedAt);
          _parents.add(_tmpMemberEntity);
          final String _tmpKey = _tmpMemberEntity.getEventId();
          _collectionEventEntity.put(_tmpKey, null);
          // The member's own id is used as the user key, so a member is linked to the user row
          // with the same id.
          final String _tmpKey_1 = _tmpMemberEntity.getId();
          _collectionUserEntity.put(_tmpKey_1, null);
        }
        // Both maps must be filled before the pairing loop. A key with no matching event or user
        // row keeps its null value, and that relation is passed as null.
        __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(_collectionEventEntity);
        __fetchRelationshipuserAsComMeltavexEventsCoreDataLocalDbEntityUserEntity(_collectionUserEntity);
        final List<MemberWithRelationsEntity> _result = new ArrayList<MemberWithRelationsEntity>(_parents.size());
        for (MemberEntity _parent : _parents) {
          final EventEntity _tmpEventEntity = _collectionEventEntity.get(_parent.getEventId());
          final UserEntity _tmpUserEntity = _collectionUserEntity.get(_parent.getId());
          _result.add(new MemberWithRelationsEntity(_parent,_tmpEventEntity,_tmpUserEntity));
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, MemberWithRelationsEntity> query(final String eventId, final String filter) {
    // A member matches when the user's first name, a space and the last name together contain the
    // filter. For example, first name "A", last name "B" and filter "a b" match, since LIKE
    // ignores ASCII case. If either name is NULL the joined text is NULL and never matches. A % or
    // _ in the filter acts as a wildcard.
    final String _sql = "\n"
        + "        SELECT member.* FROM member\n"
        + "        WHERE eventId = ? AND id IN (SELECT id FROM user WHERE firstName || ' ' || lastName LIKE '%' || ? || '%')\n"
        + "        ORDER BY rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    return new LimitOffsetPagingSource<MemberWithRelationsEntity>(_statement, __db, "event", "user", "member") {
      @Override
      @NonNull
      protected List<MemberWithRelationsEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final ArrayMap<String, EventEntity> _collectionEventEntity = new ArrayMap<String, EventEntity>();
        final ArrayMap<String, UserEntity> _collectionUserEntity = new ArrayMap<String, UserEntity>();
        final List<MemberEntity> _parents = new ArrayList<MemberEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final MemberEntity _tmpMemberEntity;
          final String _tmpId;
          _tmpId = cursor.getString(_cursorIndexOfId);
          final String _tmpEventId;
          _tmpEventId = cursor.getString(_cursorIndexOfEventId);
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          _tmpMemberEntity = new MemberEntity(_tmpId,_tmpEventId,_tmpCreatedAt);
          _parents.add(_tmpMemberEntity);
          final String _tmpKey = _tmpMemberEntity.getEventId();
          _collectionEventEntity.put(_tmpKey, null);
          final String _tmpKey_1 = _tmpMemberEntity.getId();
          _collectionUserEntity.put(_tmpKey_1, null);
        }
        __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(_collectionEventEntity);
        __fetchRelationshipuserAsComMeltavexEventsCoreDataLocalDbEntityUserEntity(_collectionUserEntity);
        final List<MemberWithRelationsEntity> _result = new ArrayList<MemberWithRelationsEntity>(_parents.size());
        for (MemberEntity _parent : _parents) {
          final EventEntity _tmpEventEntity = _collectionEventEntity.get(_parent.getEventId());
          final UserEntity _tmpUserEntity = _collectionUserEntity.get(_parent.getId());
          _result.add(new MemberWithRelationsEntity(_parent,_tmpEventEntity,_tmpUserEntity));
        }
        return _result;
      }
    };
  }

  @Override
  public void deleteAndInsert(final List<MemberEntity> entities) {
    // The superclass delete-then-insert runs as one transaction, so either both parts take effect
    // or the old rows stay.
    __db.beginTransaction();
    try {
      MemberDao_Impl.super.deleteAndInsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Empties the member table for all events.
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
  public Object maxPosition(final String eventId, final Continuation<? super Long> $completion) {
    // COALESCE makes an event with no members yield -1 instead of NULL. With rowids 4 and 9 for
    // the event, the result is 9.
    final String _sql = "SELECT COALESCE(MAX(rowid), -1) FROM member WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // The signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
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
          // Unlike the paged queries, this statement runs exactly once, so it is released straight
          // after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByEvent(final String eventId) {
    __db.assertNotSuspendingTransaction();
    // Removes only the members of one event. Other events' members and their rowids are untouched.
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

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Deletes by member id across all events, since the query has no eventId condition.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since all columns read here map directly to strings, numbers
    // or int-backed booleans.
    return Collections.emptyList();
  }

  // Fills _map in place with the event row for each key. An empty map returns at once. Above
  // Room's bound-parameter limit, RelationUtil splits the keys into smaller maps, runs this method
  // on each and merges the results back.
  private void __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(@NonNull final ArrayMap<String, EventEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipeventAsComMeltavexEventsCoreDataLocalDbEntityEventEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`cover_id`,`owner_id`,`owner_name`,`isOwnerDeleted`,`name`,`cnt_picture`,`cnt_video`,`cnt_member`,`cntPending`,`createdAt`,`is_local`,`in_edit_mode` FROM `event` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key, and the loop below binds the keys in key-set order to
    // indexes 1 through _inputSize.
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
      // If the result has no id column, the method returns early and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The check skips any row whose id is not among the requested keys.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          // Columns are read by fixed position, so indexes 0 to 12 must follow the SELECT list
          // above.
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
          _tmp = _cursor.getInt(4);
          // Booleans are stored as integers, and any nonzero value reads as true.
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
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Works like the event fetch but fills user rows keyed by member id. It uses the same empty
  // check, the same splitting for large key sets and the same in-place update of _map.
  private void __fetchRelationshipuserAsComMeltavexEventsCoreDataLocalDbEntityUserEntity(@NonNull final ArrayMap<String, UserEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipuserAsComMeltavexEventsCoreDataLocalDbEntityUserEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`email`,`firstName`,`lastName`,`avatarUrl` FROM `user` WHERE `id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpId;
          // Positions 0 to 4 follow the SELECT list. Only email and id are read without a NULL
          // check, while names and avatar URL may be null.
          _tmpId = _cursor.getString(0);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(1);
          final String _tmpFirstName;
          if (_cursor.isNull(2)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(2);
          }
          final String _tmpLastName;
          if (_cursor.isNull(3)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(3);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(4)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(4);
          }
          final UserEntity _item_1;
          _item_1 = new UserEntity(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAvatarUrl);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

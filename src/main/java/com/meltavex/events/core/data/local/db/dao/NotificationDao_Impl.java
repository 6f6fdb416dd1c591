/*
 * Stores and reads notification rows in the notification_receive SQLite table through Room. The
 * constructor builds one insertion adapter and one shared DELETE statement, and every write reuses
 * them; each write blocks the calling thread inside its own transaction. Reads come in four forms:
 * a PagingSource ordered by createdAt with the newest first, a suspend call for the highest rowid,
 * a blocking list of unseen rows, and an RxJava Single for the row with the highest id. Every read
 * maps cursor columns back to a NotificationEntity by column name. The insert column list, the
 * bind positions and the constructor argument order must therefore stay aligned.
 */
package com.meltavex.events.core.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltavex.events.core.data.local.db.entity.NotificationEntity;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl extends NotificationDao {
  // Database that every statement here runs against; it also owns the transactions that the write
  // methods begin and end.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity into it for each row written.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  // Reusable DELETE statement; each acquire must be paired with a release so that later callers
  // can reuse the prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a primary key or unique
        // constraint deletes the old row first. Re-inserting a notification therefore overwrites
        // it instead of failing.
        return "INSERT OR REPLACE INTO `notification_receive` (`id`,`userId`,`operationId`,`createdAt`,`seen`,`type`,`fileType`,`seenAt`,`eventId`,`fileId`,`message`,`avatarUrl`,`userName`,`eventName`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // Bind positions are 1-based and follow the column list above, so position 5 is seen and
        // 15 is count. Reordering either side silently writes values into the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserId());
        statement.bindLong(3, entity.getOperationId());
        statement.bindLong(4, entity.getCreatedAt());
        // SQLite has no boolean type, so seen is stored as 1 or 0; the seen = 0 filter in
        // queryNotSeen depends on this encoding.
        final int _tmp = entity.getSeen() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindString(6, entity.getType());
        // The nullable fields fileType, seenAt, fileId, message and avatarUrl are written as SQL
        // NULL when absent. The other strings are bound directly and must be non-null.
        if (entity.getFileType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFileType());
        }
        if (entity.getSeenAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSeenAt());
        }
        statement.bindString(9, entity.getEventId());
        if (entity.getFileId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFileId());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMessage());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAvatarUrl());
        }
        statement.bindString(13, entity.getUserName());
        statement.bindString(14, entity.getEventName());
        statement.bindLong(15, entity.getCount());
      }
    };
    // This statement has no WHERE clause, so each run clears the whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notification_receive";
        return _query;
      }
    };
  }

  // Runs the insert on the calling thread inside its own transaction and returns the rowid SQLite
  // gave the written row. assertNotSuspendingTransaction throws if a coroutine-based transaction
  // is open on this database. If the insert throws, endTransaction runs without
  // setTransactionSuccessful and the change is rolled back.
  @Override
  public long insert(final NotificationEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNotificationEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every entity is stored or, if any bind or
  // insert throws, none is. An empty list commits nothing.
  @Override
  public void insert(final List<? extends NotificationEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a PagingSource that loads windows of this query with LIMIT and OFFSET. It watches
  // notification_receive and invalidates itself when the table changes, so the pager reloads.
  // Example: a load at offset 20 with load size 20 holds the 21st to 40th newest rows.
  @Override
  public PagingSource<Integer, NotificationEntity> query() {
    final String _sql = "SELECT * FROM notification_receive ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<NotificationEntity>(_statement, __db, "notification_receive") {
      @Override
      @NonNull
      protected List<NotificationEntity> convertRows(@NonNull final Cursor cursor) {
        // Columns are looked up by name once per loaded page; getColumnIndexOrThrow throws if the
        // result lacks any of them.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(cursor, "operationId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "fileType");
        final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(cursor, "seenAt");
        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
        final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
        // Presized to the number of rows in this page window.
        final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final NotificationEntity _item;
          final String _tmpId;
          _tmpId = cursor.getString(_cursorIndexOfId);
          final String _tmpUserId;
          _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          final long _tmpOperationId;
          _tmpOperationId = cursor.getLong(_cursorIndexOfOperationId);
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          final boolean _tmpSeen;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfSeen);
          // Any non-zero stored value reads back as true.
          _tmpSeen = _tmp != 0;
          final String _tmpType;
          _tmpType = cursor.getString(_cursorIndexOfType);
          final String _tmpFileType;
          if (cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = cursor.getString(_cursorIndexOfFileType);
          }
          final Long _tmpSeenAt;
          // Without this check, getLong would return 0 for a NULL seenAt, which could not be told
          // apart from a real zero value.
          if (cursor.isNull(_cursorIndexOfSeenAt)) {
            _tmpSeenAt = null;
          } else {
            _tmpSeenAt = cursor.getLong(_cursorIndexOfSeenAt);
          }
          final String _tmpEventId;
          _tmpEventId = cursor.getString(_cursorIndexOfEventId);
          final String _tmpFileId;
          if (cursor.isNull(_cursorIndexOfFileId)) {
            _tmpFileId = null;
          } else {
            _tmpFileId = cursor.getString(_cursorIndexOfFileId);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpAvatarUrl;
          if (cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpUserName;
          _tmpUserName = cursor.getString(_cursorIndexOfUserName);
          final String _tmpEventName;
          _tmpEventName = cursor.getString(_cursorIndexOfEventName);
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          _item = new NotificationEntity(_tmpId,_tmpUserId,_tmpOperationId,_tmpCreatedAt,_tmpSeen,_tmpType,_tmpFileType,_tmpSeenAt,_tmpEventId,_tmpFileId,_tmpMessage,_tmpAvatarUrl,_tmpUserName,_tmpEventName,_tmpCount);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Suspends while the query runs, then resumes with the largest rowid. On an empty table MAX
  // returns NULL and COALESCE turns it into -1. Example: rowids 3, 4 and 9 give 9. The
  // cancellation signal lets a cancelled coroutine interrupt the running query.
  @Override
  public Object maxPosition(final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COALESCE(MAX(rowid), -1) FROM notification_receive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate query without GROUP BY returns exactly one row, so this branch is the
          // usual path; 0 is returned only if no row comes back.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement after each run frees them even when
          // reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empties notification_receive inside a transaction. The inner finally ends the transaction; the
  // outer finally returns the shared statement, so a failed delete still frees it for the next
  // caller.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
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

  // Blocks the calling thread and returns every row whose seen was stored as false. The query has
  // no ORDER BY, so the list comes in whatever order SQLite yields. When every row is seen, the
  // result is an empty list.
  @Override
  public List<NotificationEntity> queryNotSeen() {
    final String _sql = "SELECT * FROM notification_receive WHERE seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpOperationId;
        _tmpOperationId = _cursor.getLong(_cursorIndexOfOperationId);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final Long _tmpSeenAt;
        if (_cursor.isNull(_cursorIndexOfSeenAt)) {
          _tmpSeenAt = null;
        } else {
          _tmpSeenAt = _cursor.getLong(_cursorIndexOfSeenAt);
        }
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new NotificationEntity(_tmpId,_tmpUserId,_tmpOperationId,_tmpCreatedAt,_tmpSeen,_tmpType,_tmpFileType,_tmpSeenAt,_tmpEventId,_tmpFileId,_tmpMessage,_tmpAvatarUrl,_tmpUserName,_tmpEventName,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a deferred Single: nothing runs until subscription, and each subscription runs the
  // query again on the subscribing thread. It emits the one row with the largest id, or fails with
  // EmptyResultSetException when the table is empty.
  @Override
  public Single<NotificationEntity> queryLastForSingle() {
    final String _sql = "\n"
        + "        SELECT * FROM notification_receive \n"
        + "        ORDER BY  id DESC\n"
        + "        LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<NotificationEntity>() {
      @Override
      @Nullable
      public NotificationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOperationId = CursorUtil.getColumnIndexOrThrow(_cursor, "operationId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final NotificationEntity _result;
          // moveToFirst is false only when the result is empty; the exception then carries the SQL
          // text, which shows which query found nothing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final long _tmpOperationId;
            _tmpOperationId = _cursor.getLong(_cursorIndexOfOperationId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final Long _tmpSeenAt;
            if (_cursor.isNull(_cursorIndexOfSeenAt)) {
              _tmpSeenAt = null;
            } else {
              _tmpSeenAt = _cursor.getLong(_cursorIndexOfSeenAt);
            }
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new NotificationEntity(_tmpId,_tmpUserId,_tmpOperationId,_tmpCreatedAt,_tmpSeen,_tmpType,_tmpFileType,_tmpSeenAt,_tmpEventId,_tmpFileId,_tmpMessage,_tmpAvatarUrl,_tmpUserName,_tmpEventName,_tmpCount);
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement must survive for later
          // subscriptions, so it is released in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports the type converters this DAO needs, which is none: every column maps to a string, a
  // number or a boolean that is handled directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

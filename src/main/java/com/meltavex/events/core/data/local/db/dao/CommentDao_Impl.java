/*
 * Stores and reads comment rows in the `comment` table, with every write opened and committed in
 * its own transaction on the shared RoomDatabase. Inserts go through one insertion adapter that
 * binds a CommentEntity field by field. The mentions map is turned into a single text column by
 * MapConverter on the way in and turned back on the way out. Deletes and the message update reuse
 * compiled statements that are acquired, bound, run and released on every call. Reads come either
 * as a PagingSource over a set of files or as a suspend lookup of the highest rowid for one file.
 */
package com.meltavex.events.core.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltavex.events.base.data.db.MapConverter;
import com.meltavex.events.core.data.local.db.entity.CommentEntity;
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
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl extends CommentDao {
  // Shared database handle: every statement, cursor and transaction in this class runs against it.
  private final RoomDatabase __db;

  // Writes one entity per call with INSERT OR REPLACE. A row that conflicts with an existing one
  // is deleted and the new row inserted, so writing a comment again overwrites it instead of
  // failing, and its rowid can change.
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFileId;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public CommentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order here must match the indexes used in bind below, from 1 for id to 8
        // for mentions.
        return "INSERT OR REPLACE INTO `comment` (`id`,`fileId`,`ownerId`,`ownerName`,`ownerAvatarUrl`,`message`,`created`,`mentions`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFileId());
        statement.bindString(3, entity.getOwnerId());
        statement.bindString(4, entity.getOwnerName());
        // The avatar URL is the only nullable column, so it alone needs bindNull. The other
        // getters are bound as non-null strings or longs.
        if (entity.getOwnerAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOwnerAvatarUrl());
        }
        statement.bindString(6, entity.getMessage());
        statement.bindLong(7, entity.getCreated());
        // The mentions map is stored as one string. stringToMap in query reverses this, so both
        // sides must keep using the same converter.
        final String _tmp = MapConverter.INSTANCE.mapToString(entity.getMentions());
        statement.bindString(8, _tmp);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM comment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFileId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM comment WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM comment WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Message and mentions change together in one statement. Id, file, owner and created time
        // are left as they are.
        final String _query = "\n"
            + "        UPDATE comment\n"
            + "        SET message = ?, mentions = ?\n"
            + "        WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CommentEntity obj) {
    // This is a blocking call, and it fails fast when invoked from inside a suspending Room
    // transaction instead of running there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, which is the value maxPosition compares.
      final long _result = __insertionAdapterOfCommentEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CommentEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list go in one transaction, so a failure part way through leaves none of
      // them written.
      __insertionAdapterOfCommentEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PagingSource<Integer, CommentEntity> query(final List<String> fileIds) {
    // The IN list is built at run time because the number of ids varies. For three file ids the
    // clause becomes "IN (?,?,?)" and the ids are bound in list order from index 1. Rows come
    // newest first by created.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("");
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT comment.* FROM comment");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE fileId IN (");
    final int _inputSize = fileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY created DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : fileIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The source watches the comment table, so any write to it invalidates the loaded pages and
    // the pager reloads them.
    return new LimitOffsetPagingSource<CommentEntity>(_statement, __db, "comment") {
      @Override
      @NonNull
      protected List<CommentEntity> convertRows(@NonNull final Cursor cursor) {
        // Column indexes are looked up by name once per page, and a missing column throws before
        // any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
        final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAvatarUrl");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
        final List<CommentEntity> _result = new ArrayList<CommentEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CommentEntity _item;
          final String _tmpId;
          _tmpId = cursor.getString(_cursorIndexOfId);
          final String _tmpFileId;
          _tmpFileId = cursor.getString(_cursorIndexOfFileId);
          final String _tmpOwnerId;
          _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          final String _tmpOwnerName;
          _tmpOwnerName = cursor.getString(_cursorIndexOfOwnerName);
          final String _tmpOwnerAvatarUrl;
          if (cursor.isNull(_cursorIndexOfOwnerAvatarUrl)) {
            _tmpOwnerAvatarUrl = null;
          } else {
            _tmpOwnerAvatarUrl = cursor.getString(_cursorIndexOfOwnerAvatarUrl);
          }
          final String _tmpMessage;
          _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          final long _tmpCreated;
          _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          final Map<String, String> _tmpMentions;
          final String _tmp;
          _tmp = cursor.getString(_cursorIndexOfMentions);
          // Mentions come back as a map through the same converter used by insert and update.
          _tmpMentions = MapConverter.INSTANCE.stringToMap(_tmp);
          _item = new CommentEntity(_tmpId,_tmpFileId,_tmpOwnerId,_tmpOwnerName,_tmpOwnerAvatarUrl,_tmpMessage,_tmpCreated,_tmpMentions);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public void deleteAndInsert(final List<CommentEntity> entities) {
    // Wraps the inherited deleteAndInsert in one transaction so its deletes and inserts commit
    // together or roll back together. The transactions opened by the inner calls nest inside this
    // one.
    __db.beginTransaction();
    try {
      CommentDao_Impl.super.deleteAndInsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from its cache here. The outer finally must give it back even
    // if the delete throws, or the next caller compiles a new one.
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
  public Object maxPosition(final String fileId, final Continuation<? super Long> $completion) {
    // MAX over no matching rows is NULL, which COALESCE turns into -1. For example, comments of
    // this file with rowids 4 and 9 give 9, and a file with no comments gives -1.
    final String _sql = "SELECT COALESCE(MAX(rowid), -1) FROM comment WHERE fileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An aggregate without GROUP BY always yields one row, so the 0L branch only runs if the
          // cursor comes back empty.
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
          // The query object is released after its single use, in finally, so it returns to Room's
          // pool even when reading fails.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteByFileId(final String fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFileId.acquire();
    int _argIndex = 1;
    // Removes every comment of the one file, in a single statement and transaction.
    _stmt.bindString(_argIndex, fileId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByFileId.release(_stmt);
    }
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    // Runs the delete on Room's transaction path (second argument true) and resumes the caller
    // with Unit. Deleting an id that is not present affects no rows and raises nothing.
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
  public void update(final String id, final String message, final Map<String, String> mentions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL: message first, then mentions, then the id in the WHERE clause.
    // An unknown id updates no rows.
    _stmt.bindString(_argIndex, message);
    _argIndex = 2;
    final String _tmp = MapConverter.INSTANCE.mapToString(mentions);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 3;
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
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter classes are declared for this DAO; MapConverter is called directly through
    // its INSTANCE.
    return Collections.emptyList();
  }
}

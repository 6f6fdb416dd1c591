/*
 * Stores and reads rows of the SQLite table file_operation through Room. Inserts go through one
 * insertion adapter, and changes go through shared prepared statements. Reads and the Completable
 * writes are deferred: the returned Single or Completable touches the database only when it is
 * subscribed. The remaining methods run on the caller's thread. Every write runs inside its own
 * transaction on __db, so a failed statement rolls back. Each shared statement is taken with
 * acquire and handed back with release in a finally block, so it can be reused by the next call.
 */
package com.meltavex.events.core.data.local.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileOperationDao_Impl extends FileOperationDao {
  // The database every statement, cursor and transaction in this class runs against. It is given
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, binding seven columns in the order of the column
  // list. A row whose id matches an existing row replaces it instead of failing.
  private final EntityInsertionAdapter<FileOperationEntity> __insertionAdapterOfFileOperationEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands out that compiled statement while
  // no other caller holds it. Callers must pair acquire with release, or later calls keep
  // compiling new copies.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  private final SharedSQLiteStatement __preparedStmtOfDelete_2;

  // Matches rows by fileId rather than id, so one call changes every operation recorded for that
  // file at once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOutputData;

  // Unlike the status and output statements, this one targets a single row by its id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  public FileOperationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileOperationEntity = new EntityInsertionAdapter<FileOperationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `file_operation` (`id`,`fileId`,`operation`,`status`,`progress`,`inputData`,`outputData`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FileOperationEntity entity) {
        // Bind indexes 1 to 7 must follow the column list of the query above. Adding a column
        // means shifting every later index.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFileId());
        statement.bindLong(3, entity.getOperation());
        statement.bindLong(4, entity.getStatus());
        statement.bindLong(5, entity.getProgress());
        // A null byte array is bound as SQL NULL, and the readers below turn NULL back into null.
        if (entity.getInputData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, entity.getInputData());
        }
        if (entity.getOutputData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, entity.getOutputData());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file_operation";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file_operation WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM file_operation WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE file_operation SET status = ?, outputData = ?, progress = ? WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOutputData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE file_operation SET status = ?, outputData = ? WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE file_operation SET progress = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FileOperationEntity obj) {
    // Refuses the call while a suspending Room transaction is active, since this blocking write
    // would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written. For a new entity with id 0, this is the key
      // SQLite assigned.
      final long _result = __insertionAdapterOfFileOperationEntity.insertAndReturnId(obj);
      // Without this mark, endTransaction in the finally block rolls the insert back. An exception
      // thrown by the adapter therefore leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends FileOperationEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every entity is stored or none is.
      // An empty list commits nothing.
      __insertionAdapterOfFileOperationEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<FileOperationEntity> queryById(final long id) {
    final String _sql = "SELECT * FROM file_operation WHERE id = ?";
    // The query is bound to the given id now, but it runs on each subscription to the returned
    // Single. It can therefore be subscribed more than once and re-reads the table each time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<FileOperationEntity>() {
      @Override
      @Nullable
      public FileOperationEntity call() throws Exception {
        // Runs on whatever thread subscribes, without a cancellation signal. The cursor is closed
        // in the finally block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of silently reading
          // the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
          final int _cursorIndexOfOutputData = CursorUtil.getColumnIndexOrThrow(_cursor, "outputData");
          final FileOperationEntity _result;
          // Only the first row is read. If no row has this id, the else branch makes the Single
          // fail instead of emitting null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final int _tmpOperation;
            _tmpOperation = _cursor.getInt(_cursorIndexOfOperation);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final byte[] _tmpInputData;
            if (_cursor.isNull(_cursorIndexOfInputData)) {
              _tmpInputData = null;
            } else {
              _tmpInputData = _cursor.getBlob(_cursorIndexOfInputData);
            }
            final byte[] _tmpOutputData;
            if (_cursor.isNull(_cursorIndexOfOutputData)) {
              _tmpOutputData = null;
            } else {
              _tmpOutputData = _cursor.getBlob(_cursorIndexOfOutputData);
            }
            _result = new FileOperationEntity(_tmpId,_tmpFileId,_tmpOperation,_tmpStatus,_tmpProgress,_tmpInputData,_tmpOutputData);
          } else {
            // The exception text includes the SQL, which shows in the Single's error for the
            // subscriber to handle.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected. Releasing it
      // after the first call would break a second subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FileOperationEntity>> query() {
    final String _sql = "SELECT * FROM file_operation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads the whole table each time the Single is subscribed. An empty table emits an empty
    // list, not an error.
    return Single.fromCallable(new Callable<List<FileOperationEntity>>() {
      @Override
      @Nullable
      public List<FileOperationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
          final int _cursorIndexOfOutputData = CursorUtil.getColumnIndexOrThrow(_cursor, "outputData");
          // The list is pre-sized to the row count, so rows are added without regrowing it.
          final List<FileOperationEntity> _result = new ArrayList<FileOperationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileOperationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final int _tmpOperation;
            _tmpOperation = _cursor.getInt(_cursorIndexOfOperation);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final byte[] _tmpInputData;
            if (_cursor.isNull(_cursorIndexOfInputData)) {
              _tmpInputData = null;
            } else {
              _tmpInputData = _cursor.getBlob(_cursorIndexOfInputData);
            }
            final byte[] _tmpOutputData;
            if (_cursor.isNull(_cursorIndexOfOutputData)) {
              _tmpOutputData = null;
            } else {
              _tmpOutputData = _cursor.getBlob(_cursorIndexOfOutputData);
            }
            _item = new FileOperationEntity(_tmpId,_tmpFileId,_tmpOperation,_tmpStatus,_tmpProgress,_tmpInputData,_tmpOutputData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<FileOperationEntity>> query(final String id) {
    // Despite the parameter name, this filters on fileId. It yields every operation for that file,
    // possibly none.
    final String _sql = "SELECT * FROM file_operation WHERE fileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return Single.fromCallable(new Callable<List<FileOperationEntity>>() {
      @Override
      @Nullable
      public List<FileOperationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfInputData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputData");
          final int _cursorIndexOfOutputData = CursorUtil.getColumnIndexOrThrow(_cursor, "outputData");
          final List<FileOperationEntity> _result = new ArrayList<FileOperationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileOperationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final int _tmpOperation;
            _tmpOperation = _cursor.getInt(_cursorIndexOfOperation);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final byte[] _tmpInputData;
            if (_cursor.isNull(_cursorIndexOfInputData)) {
              _tmpInputData = null;
            } else {
              _tmpInputData = _cursor.getBlob(_cursorIndexOfInputData);
            }
            final byte[] _tmpOutputData;
            if (_cursor.isNull(_cursorIndexOfOutputData)) {
              _tmpOutputData = null;
            } else {
              _tmpOutputData = _cursor.getBlob(_cursorIndexOfOutputData);
            }
            _item = new FileOperationEntity(_tmpId,_tmpFileId,_tmpOperation,_tmpStatus,_tmpProgress,_tmpInputData,_tmpOutputData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAndInsert(final List<FileOperationEntity> entities) {
    // Wraps the superclass delete-then-insert logic in one transaction, so readers never see the
    // table emptied but not yet refilled. A failure inside restores the old rows.
    __db.beginTransaction();
    try {
      FileOperationDao_Impl.super.deleteAndInsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Removes every row of file_operation. The statement is released in the outer finally even if
    // the transaction throws.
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
  public Completable delete(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // The statement is acquired and bound inside call, so each subscription binds the id
        // afresh. Deleting an id that does not exist succeeds and changes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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

  @Override
  public Completable delete(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Deletes every operation whose fileId equals the argument, not the numeric row id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_2.acquire();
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
          __preparedStmtOfDelete_2.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateStatus(final String id, final int status, final int progress, final byte[] data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Bind order follows the SQL, not the parameter list: status 1, outputData 2, progress 3,
        // fileId 4. For example, updateStatus("f", 2, 100, null) sets status 2, clears outputData
        // to NULL and sets progress 100 on every row with fileId "f".
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindBlob(_argIndex, data);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 4;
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
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateOutputData(final String id, final int status, final byte[] data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Updates status and output but leaves progress as it was. A null data argument clears the
        // stored output.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOutputData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (data == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindBlob(_argIndex, data);
        }
        _argIndex = 3;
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
          __preparedStmtOfUpdateOutputData.release(_stmt);
        }
      }
    });
  }

  @Override
  public void updateProgress(final long id, final int progress) {
    __db.assertNotSuspendingTransaction();
    // A blocking write by row id, unlike the deferred fileId-based updates. Binding progress first
    // and id second matches the SQL placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to a long, int, String or
    // byte array.
    return Collections.emptyList();
  }
}

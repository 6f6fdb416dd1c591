/*
 * Keeps the single quota row, id 1, in SQLite through Room. insert writes whole rows and replaces
 * any row with the same id. query() streams row 1 as a Flow that emits again after every write to
 * quota, and the two suspend methods shift usedQuota by an amount. Blocking inserts open their own
 * transaction on the caller's thread, while the Flow and the suspend updates pass a Callable to
 * CoroutinesRoom, which runs it on Room's executors.
 */
package com.meltavex.events.core.data.local.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltavex.events.core.data.local.db.entity.QuotaEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuotaDao_Impl extends QuotaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuotaEntity> __insertionAdapterOfQuotaEntity;

  // Compiled once and reused. Its text subtracts the bound amount from usedQuota of row 1 and
  // leaves totalQuota unchanged.
  private final SharedSQLiteStatement __preparedStmtOfDecreaseTotalQuota;

  // Same shape as the statement above, but it adds the amount to usedQuota.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseTotalQuota;

  public QuotaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuotaEntity = new EntityInsertionAdapter<QuotaEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an insert whose id already exists removes the old row first, so
        // inserting id 1 twice leaves one row holding the second call's values.
        return "INSERT OR REPLACE INTO `quota` (`id`,`totalQuota`,`usedQuota`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuotaEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTotalQuota());
        statement.bindLong(3, entity.getUsedQuota());
      }
    };
    this.__preparedStmtOfDecreaseTotalQuota = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Always targets id 1. If that row is missing, the update changes nothing and raises no
        // error.
        final String _query = "UPDATE quota SET usedQuota = usedQuota - ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseTotalQuota = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE quota SET usedQuota = usedQuota + ? WHERE id = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final QuotaEntity obj) {
    // Throws IllegalStateException when called inside a suspending Room transaction, where this
    // blocking call would wait on a transaction its own coroutine holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfQuotaEntity.insertAndReturnId(obj);
      // Without this mark, endTransaction in the finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends QuotaEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so an exception on any row also rolls back the rows before
      // it.
      __insertionAdapterOfQuotaEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<QuotaEntity> query() {
    final String _sql = "SELECT * FROM quota WHERE id = 1";
    // Acquired once per Flow, not once per run. The query runs again on each change, so it is
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes Room run call() again whenever quota is written, e.g. right after
    // decreaseTotalQuota commits, and emit the fresh row.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"quota"}, new Callable<QuotaEntity>() {
      @Override
      @Nullable
      public QuotaEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTotalQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuota");
            final int _cursorIndexOfUsedQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "usedQuota");
            final QuotaEntity _result;
            // Only the first row is read. With no row 1 the flow emits null, so collectors must
            // handle a null value.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpTotalQuota;
              _tmpTotalQuota = _cursor.getLong(_cursorIndexOfTotalQuota);
              final long _tmpUsedQuota;
              _tmpUsedQuota = _cursor.getLong(_cursorIndexOfUsedQuota);
              _result = new QuotaEntity(_tmpId,_tmpTotalQuota,_tmpUsedQuota);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whether the read succeeds or
            // fails.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object decreaseTotalQuota(final long amount, final Continuation<? super Unit> $completion) {
    // true runs the Callable in a Room transaction context. The caller suspends until the update
    // commits and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseTotalQuota.acquire();
        int _argIndex = 1;
        // amount is bound unchanged, so its sign decides the direction: decreaseTotalQuota(-2)
        // adds 2 to usedQuota.
        _stmt.bindLong(_argIndex, amount);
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
          __preparedStmtOfDecreaseTotalQuota.release(_stmt);
        }
      }
    }, $completion);
  }

  // Adds amount to usedQuota of row 1, e.g. usedQuota 4 with amount 3 stores 7.
  @Override
  public Object increaseTotalQuota(final long amount, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseTotalQuota.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, amount);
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
          __preparedStmtOfIncreaseTotalQuota.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column of quota maps to a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

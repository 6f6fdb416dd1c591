/*
 * Room data access for the quota table. Rows are written with INSERT OR REPLACE inside a write
 * transaction, and the result is delivered through the caller's continuation. observeQuota returns
 * a Flow that reruns a single-row query each time the quota table is invalidated, emitting a
 * QuotaModel or null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.event.model.QuotaModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class QuotaDaoImpl extends QuotaDao {
  /**
   * One database serves every query, statement and transaction in this DAO.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<QuotaModel> insertAdapter;

  private final SharedSQLiteStatement increaseTotalQuotaStatement;

  private final SharedSQLiteStatement decreaseTotalQuotaStatement;

  public QuotaDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // Binds id, totalQuota and usedQuota to the three placeholders in column order; a row that
    // conflicts with an existing one replaces it.
    this.insertAdapter = new EntityInsertionAdapter<QuotaModel>(__db) {
      @Override
      protected String e() {
        return "INSERT OR REPLACE INTO `quota` (`id`,`totalQuota`,`usedQuota`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final QuotaModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTotalQuota());
        statement.bindLong(3, entity.getUsedQuota());
      }
    };
    this.increaseTotalQuotaStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE quota SET  totalQuota = totalQuota + ?";
        return _query;
      }
    };
    this.decreaseTotalQuotaStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE quota SET  totalQuota = totalQuota - ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Object quota, final Continuation $completion) {
    // The generic insert casts to QuotaModel, so an argument of another type throws
    // ClassCastException before any database work.
    return insertQuota((QuotaModel) quota, $completion);
  }

  @Override
  public Flow observeQuota() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quota", 0);
    // false means no transaction, and the table list tells Room which invalidations rerun the
    // callable.
    return CoroutinesRoom.createFlow(database, false, new String[]{"quota"}, new Callable<QuotaModel>() {
      @Override
      public QuotaModel call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
          final int _cursorIndexOfTotalQuota = CursorUtil.e(_cursor, "totalQuota");
          final int _cursorIndexOfUsedQuota = CursorUtil.e(_cursor, "usedQuota");
          final QuotaModel _result;
          // Only the first row is read; an empty table produces null instead of an error.
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTotalQuota = _cursor.getLong(_cursorIndexOfTotalQuota);
            final long _tmpUsedQuota = _cursor.getLong(_cursorIndexOfUsedQuota);
            _result = new QuotaModel(_tmpId, _tmpTotalQuota, _tmpUsedQuota);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when reading a column throws.
          _cursor.close();
        }
      }

      // The query stays acquired while the flow is collected and is released with the callable.
      @Override
      protected void finalize() {
        _statement.m();
      }
    });
  }

  public Object insertQuota(final QuotaModel quota, final Continuation<? super Long> $completion) {
    // true runs the callable as a write transaction off the caller's thread, and the Long result
    // is returned through the continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() {
        database.e();
        try {
          final Long _result = insertAdapter.l(quota);
          database.D();
          return _result;
        } finally {
          // Placed in finally so it runs even when the insert throws.
          database.i();
        }
      }
    }, $completion);
  }

  @SuppressWarnings("unchecked")
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}

/*
 * Mirrors the user_product table through Room. insert replaces rows by id, and query() streams the
 * whole table as a Flow of lists that emits again after every write to it. delete() empties the
 * table, and deleteAndInsert runs the parent class's method inside one transaction so its writes
 * land together. Blocking methods run on the caller's thread in their own transaction, and the
 * Flow runs its query again on Room's executors.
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
import com.meltavex.events.core.data.local.db.entity.UserProductEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProductDao_Impl extends UserProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProductEntity> __insertionAdapterOfUserProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProductEntity = new EntityInsertionAdapter<UserProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with a stored row on a unique key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `user_product` (`id`,`productId`,`subscriptionStatus`,`quota`,`endDate`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProductEntity entity) {
        // All six columns are bound with no NULL branch; quota, endDate and createdAt go in as
        // longs.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getProductId());
        statement.bindString(3, entity.getSubscriptionStatus());
        statement.bindLong(4, entity.getQuota());
        statement.bindLong(5, entity.getEndDate());
        statement.bindLong(6, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of user_product.
        final String _query = "DELETE FROM user_product";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserProductEntity obj) {
    // Throws IllegalStateException inside a suspending Room transaction, where this blocking write
    // would wait on itself.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserProductEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserProductEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part-way rolls back every row.
      __insertionAdapterOfUserProductEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserProductEntity>> query() {
    final String _sql = "SELECT * FROM user_product";
    // Acquired once per Flow and released in finalize below, since the query runs again after each
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call() again whenever user_product is written, e.g. after delete() commits, and
    // emits the new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_product"}, new Callable<List<UserProductEntity>>() {
      @Override
      @Nullable
      public List<UserProductEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
            final int _cursorIndexOfQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            // Sized from getCount. An empty table emits an empty list, never null.
            final List<UserProductEntity> _result = new ArrayList<UserProductEntity>(_cursor.getCount());
            // There is no ORDER BY, so rows arrive in whatever order SQLite returns them.
            while (_cursor.moveToNext()) {
              final UserProductEntity _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpProductId;
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
              final String _tmpSubscriptionStatus;
              _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
              final long _tmpQuota;
              _tmpQuota = _cursor.getLong(_cursorIndexOfQuota);
              final long _tmpEndDate;
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              // Constructor order is id, productId, subscriptionStatus, quota, endDate, createdAt,
              // the same as the column list in the insert.
              _item = new UserProductEntity(_tmpId,_tmpProductId,_tmpSubscriptionStatus,_tmpQuota,_tmpEndDate,_tmpCreatedAt);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAndInsert(final List<UserProductEntity> entities) {
    // Any DAO write the parent's method makes on this thread joins this transaction, so a failure
    // anywhere rolls everything back.
    __db.beginTransaction();
    try {
      UserProductDao_Impl.super.deleteAndInsert(entities);
      // Without this mark, the finally rolls back all writes made by the parent's method.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally even when the delete throws.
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

  // Empty because the columns are only Strings and longs.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements UserProductDao on a RoomDatabase for the user_product table. An insertion adapter
 * writes UserProductEntity rows, a shared statement empties the table, and observeAll publishes
 * the table's contents as a Flow. insertAll and deleteAll each run in their own transaction
 * through CoroutinesRoom.execute. insertWithTransaction passes the base class's implementation to
 * withTransaction, so everything that implementation does commits together. observeAll reuses one
 * query object across every re-run of its callable.
 */
package app.dao;

import coroutines.Continuation;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;
import util.CursorUtil;
import util.DBUtil;
import sqlite.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import app.event.model.UserProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import flow.Flow;

import core.Unit;

public final class UserProductDaoImpl extends UserProductDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UserProductEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public UserProductDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserProductEntity>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE means a product that conflicts on a uniqueness constraint
                // overwrites the stored row.
                return "INSERT OR REPLACE INTO `user_product` (`id`,`productId`,`subscriptionStatus`,`quota`,`endDate`,`createdAt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserProductEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getProductId());
                statement.bindString(3, entity.getSubscriptionStatus());
                // quota, endDate and createdAt are bound as longs and read back with getLong in
                // observeAll.
                statement.bindLong(4, entity.getQuota());
                statement.bindLong(5, entity.getEndDate());
                statement.bindLong(6, entity.getCreatedAt());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_product";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<UserProductEntity> list, Continuation<? super Unit> continuation) {
        // The whole list goes in under one transaction; an exception from any row skips
        // setTransactionSuccessful, and endTransaction then rolls every row back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserProductDaoImpl.this.database.beginTransaction();
                try {
                    UserProductDaoImpl.this.insertionAdapter.insert(list);
                    UserProductDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserProductDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is released in the outer finally, so the shared statement returns
                // to its pool even when the transaction throws.
                SupportSQLiteStatement statement = UserProductDaoImpl.this.deleteAllStatement.acquire();
                Unit result;
                try {
                    UserProductDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        UserProductDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        UserProductDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    UserProductDaoImpl.this.deleteAllStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Calling super inside the lambda runs the base class's logic rather than this override, so it
     * does not recurse back into withTransaction.
     */
    @Override
    public Object insertWithTransaction(final List<UserProductEntity> list, Continuation<? super Unit> continuation) {
        // Runs the inherited implementation inside a single database transaction.
        return RoomDatabaseKt.withTransaction(this.database, continuation2 -> UserProductDaoImpl.super.insertWithTransaction(list, continuation2), continuation);
    }

    @Override
    public Flow<List<UserProductEntity>> observeAll() {
        // The query is acquired once with no arguments and kept for the Flow's lifetime. call does
        // not release it, only finalize does, because the Flow may run call again.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_product", 0);
        // The table list names user_product, so the Flow runs call again when that table changes
        // and emits the new list; the false flag means the read runs without a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"user_product"}, new Callable<List<UserProductEntity>>() {
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<UserProductEntity> call() {
                // Each run opens a fresh cursor and closes it in the finally block; an empty table
                // yields an empty list.
                Cursor cursor = DBUtil.query(UserProductDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int subscriptionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionStatus");
                    int quotaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quota");
                    int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    ArrayList<UserProductEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new UserProductEntity(cursor.getString(idIndex), cursor.getString(productIdIndex), cursor.getString(subscriptionStatusIndex), cursor.getLong(quotaIndex), cursor.getLong(endDateIndex), cursor.getLong(createdAtIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}

/*
 * Implements CommentDao on a RoomDatabase, mapping Comment2 objects to rows of the comment table
 * and back. The constructor builds one insertion adapter and four shared statements. Each write
 * method runs through CoroutinesRoom.execute with the caller's continuation: it acquires its
 * statement, binds arguments, runs the statement inside a
 * beginTransaction/setTransactionSuccessful/endTransaction block and then releases it. Reads build
 * a RoomSQLiteQuery and turn cursor rows into Comment2 objects; mentions are stored as the text
 * MapJson produces and parsed back on read. getByFileIds returns a paging factory, and
 * countByFileId runs once and returns a number.
 */
package app.dao;

import paging.DataSourceFactory;

import coroutines.Continuation;

import room.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;
import util.CursorUtil;
import util.DBUtil;
import util.StringUtil;
import sqlite.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import app.event.model.Comment2;
import app.json.MapJson;

import core.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import roompaging.CursorDataSource;

public final class CommentDaoImpl extends CommentDao {
    /**
     * Every adapter, statement and query below runs against this database, and all transactions
     * and cursors go through it.
     */
    private final RoomDatabase database;
    /**
     * Writes whole Comment2 rows with INSERT OR REPLACE, so a row that conflicts on a uniqueness
     * constraint is replaced instead of failing the insert.
     */
    private final EntityInsertionAdapter<Comment2> insertionAdapter;
    /**
     * Shared statements are prepared once and reused; each use must pair acquire with release,
     * which the methods below do in a finally block.
     */
    private final SharedSQLiteStatement updateMessageStatement;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteByFileIdStatement;

    public CommentDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Comment2>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `comment` (`id`,`fileId`,`ownerId`,`ownerName`,`ownerAvatarUrl`,`message`,`created`,`mentions`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Comment2 entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getFileId());
                statement.bindString(3, entity.getOwnerId());
                statement.bindString(4, entity.getOwnerName());
                // A null avatar URL is stored as SQL NULL, which convertRows turns back into null
                // through its isNull check.
                if (entity.getOwnerAvatarUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOwnerAvatarUrl());
                }
                statement.bindString(6, entity.getMessage());
                statement.bindLong(7, entity.getCreated());
                // Mentions go into a single text column in MapJson's serialised form; getByFileIds
                // parses it back with fromJson2, so both sides must use the same format.
                statement.bindString(8, MapJson.INSTANCE.toJson2(entity.getMentions()));
            }
        };
        this.updateMessageStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE comment SET message = ?, mentions = ? WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM comment";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM comment WHERE id = ?";
            }
        };
        this.deleteByFileIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM comment WHERE fileId = ?";
            }
        };
    }

    /**
     * Reports that these queries need no type converters; the mentions map is instead converted by
     * hand through MapJson.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<Comment2> list, Continuation<? super Unit> continuation) {
        // The true flag marks this as a write. All rows go in one transaction: if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
        // list, so a batch is stored fully or not at all.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                CommentDaoImpl.this.database.beginTransaction();
                try {
                    CommentDaoImpl.this.insertionAdapter.insert(list);
                    CommentDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CommentDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back to its pool even when beginTransaction or the delete
                // throws.
                SupportSQLiteStatement statement = CommentDaoImpl.this.deleteAllStatement.acquire();
                Unit result;
                try {
                    CommentDaoImpl.this.database.beginTransaction();
                    try {
                        // Removes every comment row regardless of file; the count of deleted rows
                        // is ignored and Unit is returned.
                        statement.executeUpdateDelete();
                        CommentDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CommentDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    CommentDaoImpl.this.deleteAllStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public DataSourceFactory<Integer, Comment2> getByFileIds(List<String> fileIds) {
        // Builds the IN list with one placeholder per id. For three ids the SQL becomes SELECT *
        // FROM comment WHERE fileId IN (?,?,?) ORDER BY created DESC, and the ids are bound to
        // indexes 1, 2 and 3 in list order. An empty list adds no placeholders and binds nothing.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM comment WHERE fileId IN (");
        final int size = fileIds.size();
        StringUtil.appendPlaceholders(builder, size);
        // Newest comments come first, ordered by the created value.
        builder.append(") ORDER BY created DESC");
        int i = 1;
        // The query is sized to the number of ids and handed to the CursorDataSource; this method
        // does not release it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator<String> it = fileIds.iterator();
        while (it.hasNext()) {
            query.bindString(i, it.next());
            i++;
        }
        return new CursorDataSource<Comment2>(query, this.database, "comment") {
            @Override
            protected List<Comment2> convertRows(Cursor cursor) {
                String ownerAvatarUrl;
                // Column indexes are looked up once per call rather than per row;
                // getColumnIndexOrThrow throws if a column is missing from the result.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
                int ownerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerName");
                int ownerAvatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAvatarUrl");
                int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int mentionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
                // The list is presized to the cursor's row count, so it does not grow while rows
                // are added.
                ArrayList<Comment2> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    String fileId = cursor.getString(fileIdIndex);
                    String ownerId = cursor.getString(ownerIdIndex);
                    String ownerName = cursor.getString(ownerNameIndex);
                    // ownerAvatarUrl is the only column read with a NULL check, matching the bind
                    // step, which may write NULL there.
                    if (cursor.isNull(ownerAvatarUrlIndex)) {
                        ownerAvatarUrl = null;
                    } else {
                        ownerAvatarUrl = cursor.getString(ownerAvatarUrlIndex);
                    }
                    String message = cursor.getString(messageIndex);
                    long created = cursor.getLong(createdIndex);
                    String mentionsJson = cursor.getString(mentionsIndex);
                    // Parses the stored mentions text back into a map using the same MapJson
                    // instance that wrote it.
                    Map<String, String> mentions = MapJson.INSTANCE.fromJson2(mentionsJson);
                    list.add(new Comment2(id, fileId, ownerId, ownerName, ownerAvatarUrl, message, created, mentions));
                }
                return list;
            }
        };
    }

    @Override
    public Object updateMessage(final String id, final String message, final Map<String, String> mentions, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Binding order follows the SQL: the message at 1, the serialised mentions at 2
                // and the comment id at 3.
                SupportSQLiteStatement statement = CommentDaoImpl.this.updateMessageStatement.acquire();
                statement.bindString(1, message);
                // The mentions map is replaced as a whole, not merged with the stored one.
                statement.bindString(2, MapJson.INSTANCE.toJson2(mentions));
                statement.bindString(3, id);
                Unit result;
                try {
                    CommentDaoImpl.this.database.beginTransaction();
                    try {
                        // If no row has this id, nothing changes and the call still completes with
                        // Unit.
                        statement.executeUpdateDelete();
                        CommentDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CommentDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    CommentDaoImpl.this.updateMessageStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(final Comment2 comment, Continuation<? super Long> continuation) {
        // Uses insertAndReturnId, so the Long handed back is the row id reported by the insert,
        // not the comment's string id.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                CommentDaoImpl.this.database.beginTransaction();
                try {
                    Long id = CommentDaoImpl.this.insertionAdapter.insertAndReturnId(comment);
                    CommentDaoImpl.this.database.setTransactionSuccessful();
                    return id;
                } finally {
                    CommentDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Follows the same acquire, transaction and release pattern as deleteAll, with the
                // comment id bound as the only parameter.
                SupportSQLiteStatement statement = CommentDaoImpl.this.deleteByIdStatement.acquire();
                statement.bindString(1, id);
                Unit result;
                try {
                    CommentDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        CommentDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CommentDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    CommentDaoImpl.this.deleteByIdStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object deleteByFileId(final String fileId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Deletes every comment whose fileId matches; a file id with no comments deletes
                // nothing.
                SupportSQLiteStatement statement = CommentDaoImpl.this.deleteByFileIdStatement.acquire();
                statement.bindString(1, fileId);
                Unit result;
                try {
                    CommentDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        CommentDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CommentDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    CommentDaoImpl.this.deleteByFileIdStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object countByFileId(final String fileId, Continuation<? super Long> continuation) {
        // The query is bound before execution and released in the finally block after its one run,
        // so the callable cannot be run a second time.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(rowId) FROM comment WHERE fileId = ?", 1);
        query.bindString(1, fileId);
        // The false flag together with the cancellation signal makes this a read that can be
        // cancelled while it runs.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override
            public Long call() {
                Long count;
                Cursor cursor = DBUtil.query(CommentDaoImpl.this.database, query, false, null);
                try {
                    // A count query yields a single row; if the cursor is empty anyway, the result
                    // falls back to 0.
                    if (cursor.moveToFirst()) {
                        count = Long.valueOf(cursor.getLong(0));
                    } else {
                        count = 0L;
                    }
                    return count;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}

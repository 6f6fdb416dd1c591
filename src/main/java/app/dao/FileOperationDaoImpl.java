/*
 * Implements FileOperationDao on a RoomDatabase for the file_operation table, holding an insertion
 * adapter and six shared statements built once in the constructor. Every write runs through
 * CoroutinesRoom.execute with the write flag set. Each one acquires its statement, binds
 * arguments, wraps the update in a beginTransaction/setTransactionSuccessful/endTransaction block
 * and releases the statement in a finally block. Status and output updates match rows by fileId
 * together with the operation number, while progress updates and single deletes use the numeric
 * id. observeByFileId reads the matching rows once into a list of FileOperation2 objects.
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

import app.event.model.FileOperation2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import core.Unit;

public final class FileOperationDaoImpl extends FileOperationDao {
    private final RoomDatabase database;
    /**
     * Inserts full FileOperation2 rows with INSERT OR REPLACE; the same adapter is reused for
     * every insert.
     */
    private final EntityInsertionAdapter<FileOperation2> insertionAdapter;
    /**
     * Matches rows by fileId and operation and sets both status and outputData in one statement.
     */
    private final SharedSQLiteStatement updateStatusStatement;
    private final SharedSQLiteStatement updateOutputStatement;
    private final SharedSQLiteStatement updateProgressStatement;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteByFileIdStatement;

    public FileOperationDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FileOperation2>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so 0 is never written as an id. A
                // non-zero id such as 5 is inserted as 5 and replaces any row it conflicts with.
                return "INSERT OR REPLACE INTO `file_operation` (`id`,`fileId`,`operation`,`status`,`progress`,`inputData`,`outputData`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FileOperation2 entity) {
                // The id is bound as a plain long; the nullif in the SQL, not this code, handles
                // the case of 0.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getFileId());
                statement.bindLong(3, entity.getOperation());
                statement.bindLong(4, entity.getStatus());
                statement.bindLong(5, entity.getProgress());
                // Both blob columns accept NULL: a null array is bound with bindNull, and
                // observeByFileId maps a stored NULL back to null with isNull.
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
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The newlines and indentation inside the SQL are only whitespace to SQLite. One
                // call updates every row sharing the given fileId and operation, which may be more
                // than one.
                return "\n            UPDATE file_operation \n            SET status = ?, outputData = ? \n            WHERE fileId = ? AND operation = ?\n            ";
            }
        };
        this.updateOutputStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Changes only outputData for the fileId and operation pair, leaving status
                // untouched.
                return "\n            UPDATE file_operation \n            SET outputData = ? \n            WHERE fileId = ? AND operation = ?\n            ";
            }
        };
        this.updateProgressStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Progress is keyed by the numeric row id, unlike the status and output updates.
                return "UPDATE file_operation SET progress = ? WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM file_operation";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM file_operation WHERE id = ?";
            }
        };
        this.deleteByFileIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM file_operation WHERE fileId = ?";
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final FileOperation2 fileOperation, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                FileOperationDaoImpl.this.database.beginTransaction();
                try {
                    Long id = FileOperationDaoImpl.this.insertionAdapter.insertAndReturnId(fileOperation);
                    FileOperationDaoImpl.this.database.setTransactionSuccessful();
                    return id;
                } finally {
                    FileOperationDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Binds the numeric id as the only parameter; an id that matches no row deletes
                // nothing.
                SupportSQLiteStatement statement = FileOperationDaoImpl.this.deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                Unit result;
                try {
                    FileOperationDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        FileOperationDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        FileOperationDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FileOperationDaoImpl.this.deleteByIdStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Clears every file operation row in one statement; the statement is released in
                // the outer finally even if the transaction fails.
                SupportSQLiteStatement statement = FileOperationDaoImpl.this.deleteAllStatement.acquire();
                Unit result;
                try {
                    FileOperationDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        FileOperationDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        FileOperationDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FileOperationDaoImpl.this.deleteAllStatement.release(statement);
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
                // Removes all operations of one file, whatever their operation number or status.
                SupportSQLiteStatement statement = FileOperationDaoImpl.this.deleteByFileIdStatement.acquire();
                statement.bindString(1, fileId);
                Unit result;
                try {
                    FileOperationDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        FileOperationDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        FileOperationDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FileOperationDaoImpl.this.deleteByFileIdStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object observeByFileId(String fileId, Continuation<? super List<FileOperation2>> continuation) {
        // Reads once: the query is acquired and bound here, run a single time by the callable, and
        // released in its finally block, so later table changes do not produce a new list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file_operation WHERE fileId = ?", 1);
        query.bindString(1, fileId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<FileOperation2>>() {
            @Override
            public List<FileOperation2> call() {
                Cursor cursor = DBUtil.query(FileOperationDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are resolved once before the loop; a missing column throws
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
                    int operationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operation");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    int inputDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputData");
                    int outputDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outputData");
                    ArrayList<FileOperation2> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row becomes one FileOperation2 with its columns in constructor
                        // order; the two blob columns are checked with isNull, so a stored NULL
                        // becomes a null array.
                        list.add(new FileOperation2(cursor.getLong(idIndex), cursor.getString(fileIdIndex), cursor.getInt(operationIndex), cursor.getInt(statusIndex), cursor.getInt(progressIndex), cursor.isNull(inputDataIndex) ? null : cursor.getBlob(inputDataIndex), cursor.isNull(outputDataIndex) ? null : cursor.getBlob(outputDataIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateOutput(final String fileId, final int operation, final byte[] outputData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = FileOperationDaoImpl.this.updateOutputStatement.acquire();
                // A null outputData clears the stored output by writing SQL NULL.
                byte[] data = outputData;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, data);
                }
                statement.bindString(2, fileId);
                // The int operation is widened to long for bindLong; binding order matches the
                // SQL: output, then fileId, then operation.
                statement.bindLong(3, operation);
                Unit result;
                try {
                    FileOperationDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        FileOperationDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        FileOperationDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FileOperationDaoImpl.this.updateOutputStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object updateProgress(final long id, final int progress, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = FileOperationDaoImpl.this.updateProgressStatement.acquire();
                // Progress is bound at 1 and the row id at 2, as the SQL lists them.
                statement.bindLong(1, progress);
                statement.bindLong(2, id);
                Unit result;
                try {
                    FileOperationDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        FileOperationDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        FileOperationDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FileOperationDaoImpl.this.updateProgressStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object updateStatus(final String fileId, final int operation, final int status, final byte[] outputData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = FileOperationDaoImpl.this.updateStatusStatement.acquire();
                // Status goes at 1, outputData or NULL at 2, fileId at 3 and operation at 4.
                // Example: updateStatus("f1", 2, 3, null) sets status 3 and clears outputData on
                // every row with fileId f1 and operation 2.
                statement.bindLong(1, status);
                byte[] data = outputData;
                if (data == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, data);
                }
                statement.bindString(3, fileId);
                statement.bindLong(4, operation);
                Unit result;
                try {
                    FileOperationDaoImpl.this.database.beginTransaction();
                    try {
                        // The number of changed rows is not returned, so a call that matches no
                        // row still completes with Unit.
                        statement.executeUpdateDelete();
                        FileOperationDaoImpl.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        FileOperationDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FileOperationDaoImpl.this.updateStatusStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }
}

/*
 * Keeps the `file` table in sync through Room and reads each file back together with its parent
 * `event` row and its `file_operation` rows. Writes go through an insertion adapter, a set of
 * shared precompiled UPDATE/DELETE statements, or a statement compiled per call, and each write
 * commits inside its own transaction. Reads that return FileWithOperations use two passes over one
 * cursor: the first collects event ids and file ids, loadEvents and loadOperations then fill
 * ArrayMaps with one batched IN query each, and the second pass, after a rewind, builds the
 * results from the maps. Suspending methods hand a Callable and the caller's Continuation to
 * CoroutinesRoom.execute, while observeItems returns a PagingSource that runs the same assembly
 * per page.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import app.event.model.EventEntity;
import app.event.model.FileEntity;
import app.event.model.FileOperation2;
import app.event.model.FileWithOperations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The unchecked-cast warning is suppressed because the overridden methods take raw Object, List
 * and PagingSource types and cast them to FileEntity and String lists inside.
 */
@SuppressWarnings("unchecked")
public final class FileDaoImpl extends ItemDao {
   /**
    * Handle for every query, compiled statement and transaction in this class; the shared
    * statements below are also bound to it.
    */
   private final RoomDatabase db;

   /**
    * Raw-typed adapter that turns a FileEntity into one INSERT OR REPLACE row; insertFile and
    * insertAll are its only users.
    */
   private final EntityInsertionAdapter
   insertionAdapter;

   /**
    * Each SharedSQLiteStatement field holds one compiled SQL string that callers acquire, bind,
    * execute and then release, so the same compiled statement can be reused across calls.
    */
   private final SharedSQLiteStatement incrementCommentsStatement;

   private final SharedSQLiteStatement decrementCommentsStatement;

   private final SharedSQLiteStatement updateIdStatement;

   private final SharedSQLiteStatement deleteByIdStatement;

   private final SharedSQLiteStatement deleteAllStatement;

   private final SharedSQLiteStatement deleteOrphanedStatement;

   /**
    * Builds the insertion adapter and the six shared statements up front; none of them touches the
    * database until a method acquires it.
    */
   public FileDaoImpl(final RoomDatabase __db) {
      db = __db;

      // The adapter's SQL lists thirteen columns in a fixed order, and bindFile must bind them at
      // positions 1 to 13 in exactly that order.
      insertionAdapter = new EntityInsertionAdapter<FileEntity>(__db) {
         @Override
         protected String createQuery() {
            // OR REPLACE means an insert that hits a unique-constraint conflict deletes the
            // existing row and writes the new one instead of failing.
            return "INSERT OR REPLACE INTO `file` (`id`,`eventId`,`ownerId`,`ownerAvatarUrl`,`owner`,`name`,`path`,`mime`,`size`,`duration`,`type`,`createdAt`,`commentsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement,
             final FileEntity entity) {
            // Delegates to bindFile so the column-to-index mapping lives in one place.
            bindFile(statement, entity);
         }

         protected void bindFile(final SupportSQLiteStatement statement,
             final FileEntity fileEntity) {
            // Positions are 1-based in SQLite binding; id goes to 1 and commentsCount to 13,
            // mirroring the column list in createQuery.
            statement.bindString(1, fileEntity.getId());
            statement.bindString(2, fileEntity.getEventId());
            statement.bindString(3, fileEntity.getOwnerId());
            // ownerAvatarUrl is one of two columns checked for null here; a null value is written
            // as SQL NULL instead of being passed to bindString.
            if (fileEntity.getOwnerAvatarUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, fileEntity.getOwnerAvatarUrl());
            }
            statement.bindString(5, fileEntity.getOwner());
            statement.bindString(6, fileEntity.getName());
            // path is the second nullable column and gets the same null-to-NULL treatment as
            // ownerAvatarUrl.
            if (fileEntity.getPath() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, fileEntity.getPath());
            }
            statement.bindString(8, fileEntity.getMime());
            // size, duration, createdAt and commentsCount are bound as 64-bit integers, so
            // commentsCount is widened from whatever the getter returns.
            statement.bindLong(9, fileEntity.getSize());
            statement.bindLong(10, fileEntity.getDuration());
            statement.bindString(11, fileEntity.getType());
            statement.bindLong(12, fileEntity.getCreatedAt());
            statement.bindLong(13, fileEntity.getCommentsCount());
         }
      };
      // Adds one to commentsCount of the row whose id matches; a missing id updates zero rows and
      // raises no error.
      this.incrementCommentsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "UPDATE file SET commentsCount = commentsCount + 1 WHERE id = ?";
            return _query;
         }
      };
      // Subtracts one with no lower bound in SQL, so a count of 0 becomes -1 if this runs again.
      this.decrementCommentsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "UPDATE file SET commentsCount = commentsCount - 1 WHERE id = ?";
            return _query;
         }
      };
      // Changes a row's primary id in place; the first placeholder is the new id and the second is
      // the old one, which renameItem relies on.
      this.updateIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "UPDATE file SET id = ? WHERE id = ?";
            return _query;
         }
      };
      this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM file WHERE id = ?";
            return _query;
         }
      };
      // Has no WHERE clause, so executing it empties the whole file table.
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM file";
            return _query;
         }
      };
      // Deletes files of one event that have no matching file_operation row, using a correlated
      // NOT EXISTS on fileId. For example, if event e1 owns f1 with two operations and f2 with
      // none, only f2 is removed.
      this.deleteOrphanedStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "\n"
                + "        DELETE FROM file WHERE eventId = ? \n"
                + "        AND NOT EXISTS (SELECT id FROM file_operation WHERE fileId = file.id)\n"
                + "    ";
            return _query;
         }
      };
   }

   /**
    * Static helper that returns the immutable shared empty list from Collections.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }

   /**
    * Adapter for the chunking callback: runs loadEvents on one slice of the map and returns Unit
    * because the callback is a Kotlin function type.
    */
   private Unit loadEventsChunk(final ArrayMap mapChunk) {
      loadEvents(mapChunk);
      return Unit.INSTANCE;
   }

   /**
    * Same adapter as loadEventsChunk, but for the operations map.
    */
   private Unit loadOperationsChunk(final ArrayMap mapChunk) {
      loadOperations(mapChunk);
      return Unit.INSTANCE;
   }

   /**
    * Fills the values of a map keyed by event id with EventEntity rows; keys are expected to
    * arrive with null values, and keys with no matching event row keep their null.
    */
   private void loadEvents(final ArrayMap<String, EventEntity> map) {
      final Set<String> _tmpMapKeySet = map.keySet();
      // An empty key set would produce "IN ()" and a pointless query, so it returns with the map
      // untouched.
      if (_tmpMapKeySet.isEmpty()) {
         return;
      }
      // Large key sets are fetched in chunks
      if (map.size() > 999) {
         // The false flag marks each value as a single entity rather than a list; the helper calls
         // back with slices small enough for one query and copies the loaded values back into this
         // map.
         RelationUtil.recursiveFetchArrayMap(map, false, (mapChunk) -> {
            loadEventsChunk(mapChunk);
            return Unit.INSTANCE;
         });
         return;
      }
      // Builds the IN clause with one placeholder per key; with three keys the SQL ends in "WHERE
      // `id` IN (?,?,?)".
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`coverId`,`ownerId`,`ownerName`,`isOwnerDeleted`,`name`,`cntPicture`,`cntVideo`,`cntMember`,`cntPending`,`createdAt`,`isLocal`,`inEditMode` FROM `event` WHERE `id` IN (");
      final int _inputSize = _tmpMapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // The argument count equals the number of keys because the query has no other placeholders.
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Binds keys in key-set iteration order starting at index 1, so the nth key fills the nth
      // placeholder.
      for (final String _item : _tmpMapKeySet) {
         _stmt.bindString(_argIndex, _item);
         _argIndex++;
      }
      // Runs outside any transaction of its own; callers that need a consistent view call it while
      // they hold one.
      final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
      try {
         // Looks up the key column by name; if the cursor has no id column the loop is skipped and
         // every value stays null.
         final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
         if (_cursorIndexOfId == -1) {
            return;
         }
         // The reads below use fixed column positions 0 to 12, which are valid only because the
         // SELECT above lists the columns in that same order.
         while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            // Rows whose id is not a requested key are ignored, so the map never gains keys during
            // the load.
            if (map.containsKey(_tmpKey)) {
               final String _tmpId;
               _tmpId = _cursor.getString(0);
               final String _tmpCoverId;
               // coverId is the only nullable text column in this read, so it is null-checked
               // before getString.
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
               // Booleans are stored as integers: any non-zero value, not only 1, reads as true;
               // isLocal and inEditMode below use the same rule.
               _tmp = _cursor.getInt(4);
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
               // Replaces the null placeholder value for this event id with the built entity.
               map.put(_tmpKey, _item_1);
            }
         }
      } finally {
         // The cursor is closed even when an exception leaves the loop, which also covers the
         // early return when the id column is missing.
         _cursor.close();
      }
   }

   /**
    * Fills pre-created lists in a map keyed by file id with that file's file_operation rows;
    * unlike loadEvents it appends to existing values instead of replacing them.
    */
   private void loadOperations(
         final ArrayMap<String, ArrayList<FileOperation2>> map) {
      final Set<String> _tmpMapKeySet = map.keySet();
      // With no keys there is nothing to query, and the map's existing lists are left as they are.
      if (_tmpMapKeySet.isEmpty()) {
         return;
      }
      // Large key sets are fetched in chunks
      if (map.size() > 999) {
         // The true flag marks each value as a list, so the helper merges each slice's appended
         // rows back into the lists of the full map.
         RelationUtil.recursiveFetchArrayMap(map, true, (mapChunk) -> {
            loadOperationsChunk(mapChunk);
            return Unit.INSTANCE;
         });
         return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Selects operations whose fileId is in the key set; one file may match many rows, and each
      // one lands in the same list.
      _stringBuilder.append("SELECT `id`,`fileId`,`operation`,`status`,`progress`,`inputData`,`outputData` FROM `file_operation` WHERE `fileId` IN (");
      final int _inputSize = _tmpMapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      for (final String _item : _tmpMapKeySet) {
         _stmt.bindString(_argIndex, _item);
         _argIndex++;
      }
      final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
      try {
         // The key here is fileId rather than id, because operations are grouped by the file they
         // belong to.
         final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "fileId");
         if (_itemKeyIndex == -1) {
            return;
         }
         while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_itemKeyIndex);
            // A null list means this fileId was not requested, so the row is skipped rather than
            // creating a new entry.
            final ArrayList<FileOperation2> _tmpRelation = map.get(_tmpKey);
            // For example, with keys f1 and f2 and two operation rows for f1, f1's list ends with
            // two items and f2's list stays empty but present.
            if (_tmpRelation != null) {
               final long _tmpId;
               _tmpId = _cursor.getLong(0);
               final String _tmpFileId;
               _tmpFileId = _cursor.getString(1);
               final int _tmpOperation;
               _tmpOperation = _cursor.getInt(2);
               final int _tmpStatus;
               _tmpStatus = _cursor.getInt(3);
               final int _tmpProgress;
               _tmpProgress = _cursor.getInt(4);
               final byte[] _tmpInputData;
               // inputData and outputData are nullable blobs; a NULL column becomes a null array
               // instead of calling getBlob.
               if (_cursor.isNull(5)) {
                  _tmpInputData = null;
               } else {
                  _tmpInputData = _cursor.getBlob(5);
               }
               final byte[] _tmpOutputData;
               if (_cursor.isNull(6)) {
                  _tmpOutputData = null;
               } else {
                  _tmpOutputData = _cursor.getBlob(6);
               }
               final FileOperation2 _item_1;
               _item_1 = new FileOperation2(_tmpId,_tmpFileId,_tmpOperation,_tmpStatus,_tmpProgress,_tmpInputData,_tmpOutputData);
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Inserts one file and resolves the continuation with the row id reported by the adapter; the
    * true flag asks Room to run the callable as transactional work.
    */
   public Object insertFile(final FileEntity entity,
         final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // Ends only in a commit when setTransactionSuccessful runs; if the insert throws,
            // endTransaction in finally rolls back.
            db.beginTransaction();
            try {
               final Long _result = insertionAdapter.insertAndReturnId(entity);
               db.setTransactionSuccessful();
               return _result;
            } finally {
               db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Entry point from the parent type: casts the Object to FileEntity, so any other type fails
    * with ClassCastException.
    */
   @Override
   public Object insert(final Object entity, final Continuation $completion) {
      return insertFile((FileEntity) entity, $completion);
   }

   /**
    * Inserts the whole list in one transaction, so either every row commits or a failure rolls
    * back all of them.
    */
   @Override
   public Object insertAll(final List entities,
         final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            db.beginTransaction();
            try {
               // Each entity goes through the same INSERT OR REPLACE, so a duplicate id later in
               // the list replaces the earlier one.
               insertionAdapter.insert(entities);
               db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Despite its name this decrements commentsCount for the given id and returns Unit; for
    * example, a count of 5 becomes 4.
    */
   @Override
   public Object findItem(final String id, final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // Acquires the shared compiled statement before the transaction and releases it in the
            // outer finally, so it goes back even if the update or the commit throws.
            final SupportSQLiteStatement _stmt = decrementCommentsStatement.acquire();
            _stmt.bindString(1, id);
            try {
               db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               decrementCommentsStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Deletes every file row in one transaction through the shared unconditional DELETE statement.
    */
   @Override
   public Object deleteAllItems(final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
            try {
               db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               deleteAllStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Deletes the single row whose id matches; an unknown id deletes nothing and completes
    * normally.
    */
   @Override
   public Object deleteItem(final String id, final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The id is bound before the transaction starts, and the same binding happens again on
            // each acquire, so stale arguments from an earlier call are overwritten.
            final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
            _stmt.bindString(1, id);
            try {
               db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               deleteByIdStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Deletes every row whose id appears in the list, all within one transaction.
    */
   @Override
   public Object replaceItems(final List ids, final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The statement is compiled for each call instead of shared because the number of
            // placeholders follows the list size.
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("DELETE FROM file WHERE id in (");
            // With an empty list the SQL becomes "IN ()", which SQLite accepts and which matches
            // no rows.
            final int _inputSize = ids.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
            int _argIndex = 1;
            // The raw list is cast to List<String>; elements are bound in list order to
            // placeholders 1 through n.
            for (final String _item : (List<String>) ids) {
               _stmt.bindString(_argIndex, _item);
               _argIndex++;
            }
            db.beginTransaction();
            try {
               _stmt.executeUpdateDelete();
               db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Removes the files of the event given by key that have no operations, keeping files that still
    * have file_operation rows.
    */
   @Override
   public Object removeItemsByKey(final String key, final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = deleteOrphanedStatement.acquire();
            _stmt.bindString(1, key);
            try {
               db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               deleteOrphanedStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Despite its name this deletes the row with the given id, using the same shared statement as
    * deleteItem, and returns Unit rather than a count.
    */
   @Override
   public Object countItems(final String id, final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
            _stmt.bindString(1, id);
            try {
               db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               deleteByIdStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Despite its name this increments commentsCount for the given id; for example, 5 becomes 6.
    */
   @Override
   public Object loadItem(final String id, final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = incrementCommentsStatement.acquire();
            _stmt.bindString(1, id);
            try {
               db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               incrementCommentsStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Counts the file rows for one event and resolves to a Long, for example 3 when that event owns
    * three files.
    */
   @Override
   public Object updateItem(final String itemKey, final Continuation $completion) {
      // The statement is acquired and bound on the caller's thread, then read and released inside
      // the callable.
      final String _sql = "SELECT count(rowId) FROM file WHERE eventId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, itemKey);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Passes false for the transaction flag because a single read needs none; the cancellation
      // signal lets a cancelled coroutine abort the running query.
      return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            final Cursor _cursor = DBUtil.query(db, _statement, false, null);
            try {
               final Long _result;
               // An aggregate query returns one row even for zero matches, and the else branch
               // defaults to 0 if the cursor is empty anyway.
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
               // The statement is released only after the cursor is closed, since the cursor was
               // produced from it.
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Returns a paging source over one event's files, newest first, with each row combined with its
    * event and operations.
    */
   @Override
   public PagingSource observeItems(final String eventId) {
      // ORDER BY createdAt DESC puts the latest file on the first page; the paging source adds its
      // own LIMIT and OFFSET around this query.
      final String _sql = "SELECT * FROM file WHERE eventId = ? ORDER BY createdAt DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, eventId);
      // The three table names are the ones the source watches, so a change in event,
      // file_operation or file invalidates it and paging reloads.
      return new LimitOffsetPagingSource<FileWithOperations>(_statement, db, "event", "file_operation", "file") {
         // Runs once per loaded page: the cursor holds only that page's rows, so the relation
         // queries cover only those rows.
         @Override
         protected List<FileWithOperations> convertRows(final Cursor _cursor) {
            // Indexes are looked up by name with getColumnIndexOrThrow because SELECT * gives no
            // fixed order, and a missing column fails early instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatarUrl");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
            // Keyed by eventId with null values; loadEvents later fills them in.
            final ArrayMap<String, EventEntity> _collectionEvent = new ArrayMap<String, EventEntity>();
            // Keyed by file id with pre-created empty lists, so a file without operations ends
            // with an empty list rather than null.
            final ArrayMap<String, ArrayList<FileOperation2>> _collectionFileOperationsItem = new ArrayMap<String, ArrayList<FileOperation2>>();
            // The first pass only gathers keys; many files of one event collapse to a single event
            // key.
            while (_cursor.moveToNext()) {
               final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
               // Putting null again for a repeated event id leaves the map with one entry per
               // distinct event.
               _collectionEvent.put(_tmpKey, null);
               final String _tmpKey_1;
               _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
               // The containsKey check avoids replacing a list that already exists when the same
               // id shows up again.
               if (!_collectionFileOperationsItem.containsKey(_tmpKey_1)) {
                  _collectionFileOperationsItem.put(_tmpKey_1, new ArrayList<FileOperation2>());
               }
            }
            // Rewinds to before the first row; without it the second moveToNext loop would start
            // past the end and return an empty page.
            _cursor.moveToPosition(-1);
            // Loads the events first, then the operations; the two loads are independent, and both
            // must finish before the second pass reads the maps.
            loadEvents(_collectionEvent);
            loadOperations(_collectionFileOperationsItem);
            // Presized to the row count because the second pass adds exactly one result per cursor
            // row.
            final List<FileWithOperations> _result = new ArrayList<FileWithOperations>(_cursor.getCount());
            while (_cursor.moveToNext()) {
               final FileWithOperations _item;
               final String _tmpId;
               _tmpId = _cursor.getString(_cursorIndexOfId);
               final String _tmpEventId;
               _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
               final String _tmpOwnerId;
               _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
               final String _tmpOwnerAvatarUrl;
               if (_cursor.isNull(_cursorIndexOfOwnerAvatarUrl)) {
                  _tmpOwnerAvatarUrl = null;
               } else {
                  _tmpOwnerAvatarUrl = _cursor.getString(_cursorIndexOfOwnerAvatarUrl);
               }
               final String _tmpOwner;
               _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
               final String _tmpName;
               _tmpName = _cursor.getString(_cursorIndexOfName);
               final String _tmpPath;
               if (_cursor.isNull(_cursorIndexOfPath)) {
                  _tmpPath = null;
               } else {
                  _tmpPath = _cursor.getString(_cursorIndexOfPath);
               }
               final String _tmpMime;
               _tmpMime = _cursor.getString(_cursorIndexOfMime);
               final long _tmpSize;
               _tmpSize = _cursor.getLong(_cursorIndexOfSize);
               final long _tmpDuration;
               _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
               final String _tmpType;
               _tmpType = _cursor.getString(_cursorIndexOfType);
               final long _tmpCreatedAt;
               _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
               final int _tmpCommentsCount;
               _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
               // A file whose event row does not exist gets a null event here, because its map
               // value was never replaced.
               EventEntity event = null;
               final String _tmpKey_1;
               _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
               event = _collectionEvent.get(_tmpKey_1);
               ArrayList<FileOperation2> fileOperations2Collection = null;
               final String _tmpKey_2;
               _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
               // Always finds a list, because the first pass created one for every id on this
               // page.
               fileOperations2Collection = _collectionFileOperationsItem.get(_tmpKey_2);
               // Each result wraps a new FileEntity built from this row plus the shared event
               // instance and this file's operation list.
               _item = new FileWithOperations(new FileEntity(_tmpId,_tmpEventId,_tmpOwnerId,_tmpOwnerAvatarUrl,_tmpOwner,_tmpName,_tmpPath,_tmpMime,_tmpSize,_tmpDuration,_tmpType,_tmpCreatedAt,_tmpCommentsCount), event, fileOperations2Collection);
               _result.add(_item);
            }
            return _result;
         }
      };
   }

   /**
    * Despite its name this reads the file with the given id and returns it with its relations, or
    * null when no row matches.
    */
   @Override
   public Object clearItem(final String id,
         final Continuation $completion) {
      final String _sql = "SELECT * FROM file WHERE id = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, id);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Runs as transactional work with a cancellation signal; the explicit transaction below
      // keeps the file row and both relation queries on one consistent view.
      return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<FileWithOperations>() {
         @Override
         public FileWithOperations call() throws Exception {
            db.beginTransaction();
            try {
               // Queried inside the transaction so the relation loads that follow see the same
               // data as this cursor.
               final Cursor _cursor = DBUtil.query(db, _statement, true, null);
               try {
                  final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                  final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                  final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatarUrl");
                  final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                  final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                  final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
                  final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                  final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                  final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                  final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                  final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
                  final ArrayMap<String, EventEntity> _collectionEvent = new ArrayMap<String, EventEntity>();
                  final ArrayMap<String, ArrayList<FileOperation2>> _collectionFileOperationsItem = new ArrayMap<String, ArrayList<FileOperation2>>();
                  // The same two-pass pattern as observeItems: gather keys, rewind, load the
                  // relations, then build the result.
                  while (_cursor.moveToNext()) {
                     final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
                     _collectionEvent.put(_tmpKey, null);
                     final String _tmpKey_1;
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     if (!_collectionFileOperationsItem.containsKey(_tmpKey_1)) {
                        _collectionFileOperationsItem.put(_tmpKey_1, new ArrayList<FileOperation2>());
                     }
                  }
                  // The rewind is required even though moveToFirst follows, because the relation
                  // loads run in between and the key pass left the cursor past the end.
                  _cursor.moveToPosition(-1);
                  loadEvents(_collectionEvent);
                  loadOperations(_collectionFileOperationsItem);
                  final FileWithOperations _result;
                  // At most one row is expected because the lookup is by id; only the first row is
                  // turned into a result.
                  if (_cursor.moveToFirst()) {
                     EventEntity event = null;
                     final String _tmpKey_1;
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
                     event = _collectionEvent.get(_tmpKey_1);
                     ArrayList<FileOperation2> fileOperations2Collection = null;
                     final String _tmpKey_2;
                     _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                     fileOperations2Collection = _collectionFileOperationsItem.get(_tmpKey_2);
                     _result = new FileWithOperations(new FileEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfEventId),_cursor.getString(_cursorIndexOfOwnerId),_cursor.isNull(_cursorIndexOfOwnerAvatarUrl) ? null : _cursor.getString(_cursorIndexOfOwnerAvatarUrl),_cursor.getString(_cursorIndexOfOwner),_cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),_cursor.getString(_cursorIndexOfMime),_cursor.getLong(_cursorIndexOfSize),_cursor.getLong(_cursorIndexOfDuration),_cursor.getString(_cursorIndexOfType),_cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfCommentsCount)), event, fileOperations2Collection);
                  } else {
                     // No matching row yields null, and the transaction still commits, since
                     // nothing was written.
                     _result = null;
                  }
                  // Committed even for a read-only body so that endTransaction does not report a
                  // rollback.
                  db.setTransactionSuccessful();
                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Despite its name this reads rather than deletes: it looks up the file by SQLite's implicit
    * rowId, for example the value returned by insertFile, and returns it with its relations.
    */
   @Override
   public Object deleteItemById(final long itemId,
         final Continuation $completion) {
      final String _sql = "SELECT * FROM file WHERE rowId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // The row id is bound as a long, matching the integer rowId column.
      _statement.bindLong(_argIndex, itemId);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<FileWithOperations>() {
         @Override
         public FileWithOperations call() throws Exception {
            db.beginTransaction();
            try {
               final Cursor _cursor = DBUtil.query(db, _statement, true, null);
               try {
                  final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                  final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                  final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatarUrl");
                  final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                  final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                  final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
                  final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                  final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                  final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                  final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                  final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
                  final ArrayMap<String, EventEntity> _collectionEvent = new ArrayMap<String, EventEntity>();
                  final ArrayMap<String, ArrayList<FileOperation2>> _collectionFileOperationsItem = new ArrayMap<String, ArrayList<FileOperation2>>();
                  while (_cursor.moveToNext()) {
                     final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
                     _collectionEvent.put(_tmpKey, null);
                     final String _tmpKey_1;
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     if (!_collectionFileOperationsItem.containsKey(_tmpKey_1)) {
                        _collectionFileOperationsItem.put(_tmpKey_1, new ArrayList<FileOperation2>());
                     }
                  }
                  _cursor.moveToPosition(-1);
                  loadEvents(_collectionEvent);
                  loadOperations(_collectionFileOperationsItem);
                  final FileWithOperations _result;
                  // Builds the entity straight from the cursor columns; the nullable avatar URL
                  // and path become null where the column is NULL.
                  if (_cursor.moveToFirst()) {
                     EventEntity event = null;
                     final String _tmpKey_1;
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
                     event = _collectionEvent.get(_tmpKey_1);
                     ArrayList<FileOperation2> fileOperations2Collection = null;
                     final String _tmpKey_2;
                     _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                     fileOperations2Collection = _collectionFileOperationsItem.get(_tmpKey_2);
                     _result = new FileWithOperations(new FileEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfEventId),_cursor.getString(_cursorIndexOfOwnerId),_cursor.isNull(_cursorIndexOfOwnerAvatarUrl) ? null : _cursor.getString(_cursorIndexOfOwnerAvatarUrl),_cursor.getString(_cursorIndexOfOwner),_cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),_cursor.getString(_cursorIndexOfMime),_cursor.getLong(_cursorIndexOfSize),_cursor.getLong(_cursorIndexOfDuration),_cursor.getString(_cursorIndexOfType),_cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfCommentsCount)), event, fileOperations2Collection);
                  } else {
                     _result = null;
                  }
                  db.setTransactionSuccessful();
                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Returns the newest file of one event with its relations, or null if the event has no files.
    */
   @Override
   public Object getItems(final String itemKey,
         final Continuation $completion) {
      // LIMIT 1 after ORDER BY createdAt DESC keeps only the latest row; rows with equal createdAt
      // leave the choice to SQLite.
      final String _sql = "SELECT * FROM file WHERE eventId = ? ORDER BY createdAt DESC LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, itemKey);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Follows the same transactional two-pass read as clearItem, so the relation maps hold at
      // most one event key and one file key.
      return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<FileWithOperations>() {
         @Override
         public FileWithOperations call() throws Exception {
            db.beginTransaction();
            try {
               final Cursor _cursor = DBUtil.query(db, _statement, true, null);
               try {
                  final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                  final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                  final int _cursorIndexOfOwnerAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatarUrl");
                  final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
                  final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                  final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
                  final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                  final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                  final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                  final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                  final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
                  final ArrayMap<String, EventEntity> _collectionEvent = new ArrayMap<String, EventEntity>();
                  final ArrayMap<String, ArrayList<FileOperation2>> _collectionFileOperationsItem = new ArrayMap<String, ArrayList<FileOperation2>>();
                  while (_cursor.moveToNext()) {
                     final String _tmpKey = _cursor.getString(_cursorIndexOfEventId);
                     _collectionEvent.put(_tmpKey, null);
                     final String _tmpKey_1;
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     if (!_collectionFileOperationsItem.containsKey(_tmpKey_1)) {
                        _collectionFileOperationsItem.put(_tmpKey_1, new ArrayList<FileOperation2>());
                     }
                  }
                  _cursor.moveToPosition(-1);
                  loadEvents(_collectionEvent);
                  loadOperations(_collectionFileOperationsItem);
                  final FileWithOperations _result;
                  if (_cursor.moveToFirst()) {
                     EventEntity event = null;
                     final String _tmpKey_1;
                     _tmpKey_1 = _cursor.getString(_cursorIndexOfEventId);
                     event = _collectionEvent.get(_tmpKey_1);
                     ArrayList<FileOperation2> fileOperations2Collection = null;
                     final String _tmpKey_2;
                     _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                     fileOperations2Collection = _collectionFileOperationsItem.get(_tmpKey_2);
                     _result = new FileWithOperations(new FileEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfEventId),_cursor.getString(_cursorIndexOfOwnerId),_cursor.isNull(_cursorIndexOfOwnerAvatarUrl) ? null : _cursor.getString(_cursorIndexOfOwnerAvatarUrl),_cursor.getString(_cursorIndexOfOwner),_cursor.getString(_cursorIndexOfName),_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),_cursor.getString(_cursorIndexOfMime),_cursor.getLong(_cursorIndexOfSize),_cursor.getLong(_cursorIndexOfDuration),_cursor.getString(_cursorIndexOfType),_cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfCommentsCount)), event, fileOperations2Collection);
                  } else {
                     // An event with no files gives an empty cursor, so moveToFirst fails and null
                     // is returned.
                     _result = null;
                  }
                  db.setTransactionSuccessful();
                  return _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Changes a file's id from oldId to newId in one transaction; file_operation rows keyed by the
    * old id are not touched by this statement.
    */
   @Override
   public Object renameItem(final String oldId, final String newId,
         final Continuation $completion) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = updateIdStatement.acquire();
            int _argIndex = 1;
            // The new id goes to placeholder 1 because it belongs to the SET clause; swapping the
            // two bindings would reverse the rename.
            _stmt.bindString(_argIndex, newId);
            _argIndex = 2;
            // The old id fills the WHERE placeholder, so an unknown oldId updates zero rows and
            // completes normally.
            _stmt.bindString(_argIndex, oldId);
            try {
               db.beginTransaction();
               try {
                  _stmt.executeUpdateDelete();
                  db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               updateIdStatement.release(_stmt);
            }
         }
      }, $completion);
   }
}

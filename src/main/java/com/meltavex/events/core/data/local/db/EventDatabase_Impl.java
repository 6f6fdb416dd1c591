/*
 * Room database class that opens the SQLite file at schema version 6, creates ten tables in a new
 * file, and checks an existing file's tables against the expected layout. createOpenHelper wires a
 * RoomOpenHelper delegate, and Room calls its hooks in a fixed order: createAllTables then
 * onCreate for a new file; onPreMigrate, the auto migrations, onValidateSchema and onPostMigrate
 * for an older one; and onOpen on each open, which turns on foreign keys and starts the
 * invalidation tracker. The same ten table names appear in the DDL, the validator, dropAllTables,
 * clearAllTables and createInvalidationTracker, so a table changed in one place must be changed in
 * all of them. Each DAO getter builds one shared instance the first time it is called.
 */
package com.meltavex.events.core.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.meltavex.events.core.data.local.db.dao.CommentDao;
import com.meltavex.events.core.data.local.db.dao.EventDao;
import com.meltavex.events.core.data.local.db.dao.FileDao;
import com.meltavex.events.core.data.local.db.dao.FileOperationDao;
import com.meltavex.events.core.data.local.db.dao.MemberDao;
import com.meltavex.events.core.data.local.db.dao.NotificationDao;
import com.meltavex.events.core.data.local.db.dao.ProductDao;
import com.meltavex.events.core.data.local.db.dao.QuotaDao;
import com.meltavex.events.core.data.local.db.dao.UserDao;
import com.meltavex.events.core.data.local.db.dao.UserProductDao;
import com.meltavex.events.core.data.local.db.dao.CommentDao_Impl;
import com.meltavex.events.core.data.local.db.dao.EventDao_Impl;
import com.meltavex.events.core.data.local.db.dao.FileDao_Impl;
import com.meltavex.events.core.data.local.db.dao.FileOperationDao_Impl;
import com.meltavex.events.core.data.local.db.dao.MemberDao_Impl;
import com.meltavex.events.core.data.local.db.dao.NotificationDao_Impl;
import com.meltavex.events.core.data.local.db.dao.ProductDao_Impl;
import com.meltavex.events.core.data.local.db.dao.QuotaDao_Impl;
import com.meltavex.events.core.data.local.db.dao.UserDao_Impl;
import com.meltavex.events.core.data.local.db.dao.UserProductDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
  // Each DAO field stays null until its getter first runs. Because the fields are volatile, an
  // instance built under the lock is visible to the unlocked null check on other threads.
  private volatile UserDao _userDao;

  private volatile EventDao _eventDao;

  private volatile FileDao _fileDao;

  private volatile FileOperationDao _fileOperationDao;

  private volatile MemberDao _memberDao;

  private volatile NotificationDao _notificationDao;

  private volatile CommentDao _commentDao;

  private volatile QuotaDao _quotaDao;

  private volatile ProductDao _productDao;

  private volatile UserProductDao _userProductDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 6 goes to the delegate. The identity hash passed after the delegate is
    // compared with the one stored in room_master_table, so a file with a different stored hash
    // fails to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      // Runs when the database is first created and again after dropAllTables during a destructive
      // rebuild. Every statement uses IF NOT EXISTS, and each table here must match the layout
      // onValidateSchema expects, column for column.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // user stands alone, keyed by a TEXT id. Of its text columns, only email is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatarUrl` TEXT, PRIMARY KEY(`id`))");
        // isOwnerDeleted and cntPending have DEFAULT clauses (false and 0) that onValidateSchema
        // checks as default text, so changing one side without the other makes an opened database
        // fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` TEXT NOT NULL, `cover_id` TEXT, `owner_id` TEXT NOT NULL, `owner_name` TEXT NOT NULL, `isOwnerDeleted` INTEGER NOT NULL DEFAULT false, `name` TEXT NOT NULL, `cnt_picture` INTEGER NOT NULL, `cnt_video` INTEGER NOT NULL, `cnt_member` INTEGER NOT NULL, `cntPending` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, `is_local` INTEGER NOT NULL, `in_edit_mode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This index is declared separately from the primary key. onValidateSchema checks it as a
        // unique ascending index named index_event_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_event_id` ON `event` (`id`)");
        // file has no foreign key to event, so deleting an event row leaves its file rows in
        // place. Only file_operation points at file.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `owner` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a file row also deletes its file_operation rows through ON DELETE CASCADE, but
        // only while foreign keys are on, which onOpen sets for each connection. id is
        // AUTOINCREMENT, so ids of deleted operations are not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_operation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` TEXT NOT NULL, `operation` INTEGER NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `inputData` BLOB, `outputData` BLOB, FOREIGN KEY(`fileId`) REFERENCES `file`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of that foreign key, so a cascade from a file delete finds the
        // matching operations without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_operation_fileId` ON `file_operation` (`fileId`)");
        // member is the only table tied to event. Deleting an event removes its members, and
        // changing an event id rewrites their eventId, through the two CASCADE clauses.
        db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // eventId and fileId are plain columns with no foreign key, so notification rows remain
        // after the events and files they name are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_receive` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `operationId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `type` TEXT NOT NULL, `fileType` TEXT, `seenAt` INTEGER, `eventId` TEXT NOT NULL, `fileId` TEXT, `message` TEXT, `avatarUrl` TEXT, `userName` TEXT NOT NULL, `eventName` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // comment also has no foreign key to file. Lookups by file use index_comment_fileId, and a
        // second, unique index covers id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`id` TEXT NOT NULL, `fileId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerName` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `message` TEXT NOT NULL, `created` INTEGER NOT NULL, `mentions` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_comment_fileId` ON `comment` (`fileId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comment_id` ON `comment` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quota` (`id` INTEGER NOT NULL, `totalQuota` INTEGER NOT NULL, `usedQuota` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` TEXT NOT NULL, `googleProductId` TEXT NOT NULL, `name` TEXT NOT NULL, `quota` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // quota defaults to 0 here, matching the default text "0" that onValidateSchema expects
        // for user_product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_product` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `subscriptionStatus` TEXT NOT NULL, `quota` INTEGER NOT NULL DEFAULT 0, `endDate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. Its single fixed-id row holds the identity hash that the open
        // helper reads back on each open to confirm the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cc44bee5f1a4b2558bbeb7d8e6c41b4')");
      }

      // Used for a destructive rebuild when no migration path applies. It drops every table, then
      // calls onDestructiveMigration on each registered callback before createAllTables rebuilds
      // the tables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `event`");
        db.execSQL("DROP TABLE IF EXISTS `file`");
        db.execSQL("DROP TABLE IF EXISTS `file_operation`");
        db.execSQL("DROP TABLE IF EXISTS `member`");
        db.execSQL("DROP TABLE IF EXISTS `notification_receive`");
        db.execSQL("DROP TABLE IF EXISTS `comment`");
        db.execSQL("DROP TABLE IF EXISTS `quota`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `user_product`");
        // mCallbacks is read into a local once, so the loop works on one list. A null list means
        // no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can write into tables that already
      // exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // This comes after mDatabase is set and before the callbacks run. It starts the
        // invalidation tracker on this connection so that later changes to the tables listed in
        // createInvalidationTracker can be reported.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the auto migrations and drops FTS content-sync triggers. No FTS shadow tables
      // are registered in createInvalidationTracker, so onPostMigrate has nothing to rebuild.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called by RoomOpenHelper after migrations. For each table it builds the expected layout,
      // reads the live one and returns at the first mismatch, so the message names only that
      // table. RoomOpenHelper then fails the open with this Expected/Found text.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, NOT NULL flag, primary-key position and default.
        // Position 1 marks id as the first and only key column, 0 means the column is not part of
        // the key, matching PRIMARY KEY(`id`) in createAllTables.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still count: if the table in the file had gained a foreign key or index, it
        // would no longer equal this expectation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the columns, foreign keys and indices of the table as it exists in the opened
        // file.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // The message names the entity class behind the table, so a mismatch can be traced to
          // its declaration.
          return new RoomOpenHelper.ValidationResult(false, "user(com.meltavex.events.core.data.local.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(13);
        _columnsEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cover_id", new TableInfo.Column("cover_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("owner_name", new TableInfo.Column("owner_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default text is "false", matching DEFAULT false in the DDL. A column with a
        // different default in the file fails this check.
        _columnsEvent.put("isOwnerDeleted", new TableInfo.Column("isOwnerDeleted", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cnt_picture", new TableInfo.Column("cnt_picture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cnt_video", new TableInfo.Column("cnt_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cnt_member", new TableInfo.Column("cnt_member", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cntPending", new TableInfo.Column("cntPending", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("is_local", new TableInfo.Column("is_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("in_edit_mode", new TableInfo.Column("in_edit_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders: here one unique
        // ascending index on id, as created in createAllTables.
        _indicesEvent.add(new TableInfo.Index("index_event_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.meltavex.events.core.data.local.db.entity.EventEntity).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(13);
        _columnsFile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("ownerAvatarUrl", new TableInfo.Column("ownerAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("commentsCount", new TableInfo.Column("commentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFile = new TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(db, "file");
        if (!_infoFile.equals(_existingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "file(com.meltavex.events.core.data.local.db.entity.FileEntity).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        // Seven columns are expected, including the two nullable BLOB columns inputData and
        // outputData, which the DDL declares without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFileOperation = new HashMap<String, TableInfo.Column>(7);
        _columnsFileOperation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileOperation.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileOperation.put("operation", new TableInfo.Column("operation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileOperation.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileOperation.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileOperation.put("inputData", new TableInfo.Column("inputData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileOperation.put("outputData", new TableInfo.Column("outputData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileOperation = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // then the child and parent columns. That gives CASCADE on delete and NO ACTION on update,
        // as the file_operation DDL states.
        _foreignKeysFileOperation.add(new TableInfo.ForeignKey("file", "CASCADE", "NO ACTION", Arrays.asList("fileId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFileOperation = new HashSet<TableInfo.Index>(1);
        // The false flag marks this index as non-unique, matching the plain CREATE INDEX in
        // createAllTables.
        _indicesFileOperation.add(new TableInfo.Index("index_file_operation_fileId", false, Arrays.asList("fileId"), Arrays.asList("ASC")));
        final TableInfo _infoFileOperation = new TableInfo("file_operation", _columnsFileOperation, _foreignKeysFileOperation, _indicesFileOperation);
        final TableInfo _existingFileOperation = TableInfo.read(db, "file_operation");
        if (!_infoFileOperation.equals(_existingFileOperation)) {
          return new RoomOpenHelper.ValidationResult(false, "file_operation(com.meltavex.events.core.data.local.db.entity.FileOperationEntity).\n"
                  + " Expected:\n" + _infoFileOperation + "\n"
                  + " Found:\n" + _existingFileOperation);
        }
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(3);
        _columnsMember.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE, in the same delete-then-update order, matching member's ON
        // UPDATE CASCADE ON DELETE CASCADE.
        _foreignKeysMember.add(new TableInfo.ForeignKey("event", "CASCADE", "CASCADE", Arrays.asList("eventId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(db, "member");
        if (!_infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "member(com.meltavex.events.core.data.local.db.entity.MemberEntity).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationReceive = new HashMap<String, TableInfo.Column>(15);
        _columnsNotificationReceive.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("operationId", new TableInfo.Column("operationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false only for columns the DDL leaves without NOT NULL, such as fileType and
        // seenAt. Making either NOT NULL in the file without changing this entry fails validation.
        _columnsNotificationReceive.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("seenAt", new TableInfo.Column("seenAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationReceive.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationReceive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationReceive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationReceive = new TableInfo("notification_receive", _columnsNotificationReceive, _foreignKeysNotificationReceive, _indicesNotificationReceive);
        final TableInfo _existingNotificationReceive = TableInfo.read(db, "notification_receive");
        if (!_infoNotificationReceive.equals(_existingNotificationReceive)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_receive(com.meltavex.events.core.data.local.db.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationReceive + "\n"
                  + " Found:\n" + _existingNotificationReceive);
        }
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(8);
        _columnsComment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("ownerName", new TableInfo.Column("ownerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("ownerAvatarUrl", new TableInfo.Column("ownerAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("mentions", new TableInfo.Column("mentions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        // comment must have both indices, with these names and uniqueness flags.
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(2);
        _indicesComment.add(new TableInfo.Index("index_comment_fileId", false, Arrays.asList("fileId"), Arrays.asList("ASC")));
        _indicesComment.add(new TableInfo.Index("index_comment_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(db, "comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.meltavex.events.core.data.local.db.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        final HashMap<String, TableInfo.Column> _columnsQuota = new HashMap<String, TableInfo.Column>(3);
        _columnsQuota.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuota.put("totalQuota", new TableInfo.Column("totalQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuota.put("usedQuota", new TableInfo.Column("usedQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuota = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuota = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuota = new TableInfo("quota", _columnsQuota, _foreignKeysQuota, _indicesQuota);
        final TableInfo _existingQuota = TableInfo.read(db, "quota");
        if (!_infoQuota.equals(_existingQuota)) {
          return new RoomOpenHelper.ValidationResult(false, "quota(com.meltavex.events.core.data.local.db.entity.QuotaEntity).\n"
                  + " Expected:\n" + _infoQuota + "\n"
                  + " Found:\n" + _existingQuota);
        }
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(4);
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("googleProductId", new TableInfo.Column("googleProductId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("quota", new TableInfo.Column("quota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(com.meltavex.events.core.data.local.db.entity.ProductEntity).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsUserProduct = new HashMap<String, TableInfo.Column>(6);
        _columnsUserProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProduct.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProduct.put("subscriptionStatus", new TableInfo.Column("subscriptionStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_product.quota expects default "0", while product.quota above expects none,
        // mirroring the DDL.
        _columnsUserProduct.put("quota", new TableInfo.Column("quota", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProduct.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProduct.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProduct = new TableInfo("user_product", _columnsUserProduct, _foreignKeysUserProduct, _indicesUserProduct);
        final TableInfo _existingUserProduct = TableInfo.read(db, "user_product");
        if (!_infoUserProduct.equals(_existingUserProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "user_product(com.meltavex.events.core.data.local.db.entity.UserProductEntity).\n"
                  + " Expected:\n" + _infoUserProduct + "\n"
                  + " Found:\n" + _existingUserProduct);
        }
        // Reached only when all ten tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7cc44bee5f1a4b2558bbeb7d8e6c41b4", "7cc44bee5f1a4b2558bbeb7d8e6c41b4");
    // The helper opens the file named in config, with the RoomOpenHelper above as its callback, so
    // all create, upgrade and open events go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite implementation comes from the factory in config, not from this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes observers can follow. There are no FTS shadow tables and no
  // views, so both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","event","file","file_operation","member","notification_receive","comment","quota","product","user_product");
  }

  // Deletes every row from all ten tables in one transaction, then reclaims space. It refuses to
  // run on the main thread unless main-thread queries were allowed.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only from API 21 (LOLLIPOP). Older versions turn foreign keys off
    // instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This must run before beginTransaction, because SQLite ignores a foreign_keys change made
        // inside a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign-key checks until commit, so the fixed DELETE order cannot break a
        // constraint partway through. Once every table is empty, no violation remains at commit.
        // SQLite resets this setting when the transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // On API 21 and up, cascades still run while checks are deferred. Deleting file rows also
      // clears file_operation, and deleting event rows clears member, before those tables' own
      // DELETE statements run.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `file`");
      _db.execSQL("DELETE FROM `file_operation`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `notification_receive`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `quota`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `user_product`");
      // Without this call, endTransaction rolls everything back, so a failing DELETE leaves all
      // tables as they were.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Turns foreign keys back on after the transaction has closed, whether or not it
        // succeeded.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so that freed pages reach the main file. The returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller had an outer
      // transaction open and endTransaction above closed only a nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can match
  // them against converters supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileOperationDao.class, FileOperationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberDao.class, MemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuotaDao.class, QuotaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProductDao.class, UserProductDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto migration needs a spec class, so this set is empty and the map passed to
  // getAutoMigrations is not used.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There is one step per version, from 1 to 2 through 5 to 6. For example, a file at version 3
    // reaches 6 by running the 3_4, 4_5 and 5_6 steps in order.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new EventDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new EventDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new EventDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new EventDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new EventDatabase_AutoMigration_5_6_Impl());
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read serves the usual case, and the second null
  // check inside the lock stops two threads that both saw null from building two instances. The
  // database object itself is the lock.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // This getter and the ones below follow the same lazy pattern as userDao. Each DAO is built once
  // per database instance and is given this database.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public FileOperationDao fileOperationDao() {
    if (_fileOperationDao != null) {
      return _fileOperationDao;
    } else {
      synchronized(this) {
        if(_fileOperationDao == null) {
          _fileOperationDao = new FileOperationDao_Impl(this);
        }
        return _fileOperationDao;
      }
    }
  }

  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public QuotaDao quotaDao() {
    if (_quotaDao != null) {
      return _quotaDao;
    } else {
      synchronized(this) {
        if(_quotaDao == null) {
          _quotaDao = new QuotaDao_Impl(this);
        }
        return _quotaDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public UserProductDao userProductDao() {
    if (_userProductDao != null) {
      return _userProductDao;
    } else {
      synchronized(this) {
        if(_userProductDao == null) {
          _userProductDao = new UserProductDao_Impl(this);
        }
        return _userProductDao;
      }
    }
  }
}

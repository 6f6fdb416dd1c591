/*
 * Moves the database from version 2 to 3. The event table gains a cntPending count that defaults
 * to 0. The file and member tables are each rebuilt with a foreign key from eventId to event.id
 * that cascades updates and deletes. Each rebuild creates a temp table, copies rows by column
 * name, drops the old table, renames the temp one and then checks foreign keys on the result.
 * Event itself is never rebuilt, so the rows that both new keys point at stay in place throughout.
 */
package com.meltavex.events.core.data.local.db;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema is modified
class EventDatabase_AutoMigration_2_3_Impl extends Migration {
  public EventDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // A NOT NULL column added to a table that already has rows needs a default, so existing events
    // read 0.
    db.execSQL("ALTER TABLE `event` ADD COLUMN `cntPending` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_file` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `owner` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_file` (`owner`,`eventId`,`mime`,`ownerId`,`type`,`duration`,`path`,`createdAt`,`size`,`commentsCount`,`ownerAvatarUrl`,`name`,`id`) SELECT `owner`,`eventId`,`mime`,`ownerId`,`type`,`duration`,`path`,`createdAt`,`size`,`commentsCount`,`ownerAvatarUrl`,`name`,`id` FROM `file`");
    db.execSQL("DROP TABLE `file`");
    db.execSQL("ALTER TABLE `_new_file` RENAME TO `file`");
    // The check runs after the rename so that it covers the final table. A file row whose eventId
    // has no matching event makes the check fail the migration.
    DBUtil.foreignKeyCheck(db, "file");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_member` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_member` (`eventId`,`createdAt`,`id`) SELECT `eventId`,`createdAt`,`id` FROM `member`");
    db.execSQL("DROP TABLE `member`");
    db.execSQL("ALTER TABLE `_new_member` RENAME TO `member`");
    DBUtil.foreignKeyCheck(db, "member");
  }
}

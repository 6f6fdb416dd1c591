/*
 * Moves the database from version 3 to 4 by rebuilding file without its foreign key to event,
 * keeping every listed column and the id primary key. Rows are copied by name into a temp table,
 * which then replaces the old one.
 */
package com.meltavex.events.core.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema is modified
class EventDatabase_AutoMigration_3_4_Impl extends Migration {
  public EventDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_file` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `owner` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_file` (`owner`,`eventId`,`mime`,`ownerId`,`type`,`duration`,`path`,`createdAt`,`size`,`commentsCount`,`ownerAvatarUrl`,`name`,`id`) SELECT `owner`,`eventId`,`mime`,`ownerId`,`type`,`duration`,`path`,`createdAt`,`size`,`commentsCount`,`ownerAvatarUrl`,`name`,`id` FROM `file`");
    // Dropping the old table first frees the name file. Renaming before the drop would fail
    // because a table named file would still exist.
    db.execSQL("DROP TABLE `file`");
    db.execSQL("ALTER TABLE `_new_file` RENAME TO `file`");
  }
}

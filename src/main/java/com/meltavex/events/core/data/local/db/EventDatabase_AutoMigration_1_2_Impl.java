/*
 * Moves the database from version 1 to 2 by rebuilding member with id as its primary key. A temp
 * table is created, rows are copied into it, the old table is dropped and the temp one is renamed,
 * and then the spec's post-migrate hook runs.
 */
package com.meltavex.events.core.data.local.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema is modified
class EventDatabase_AutoMigration_1_2_Impl extends Migration {
  /**
   * Spec whose post-migration hook runs after the schema change.
   */
  private final AutoMigrationSpec callback = new EventDatabase.MIGRATION_1_2();

  public EventDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_member` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // The copy names its columns, so only eventId, createdAt and id carry over into the new table.
    db.execSQL("INSERT INTO `_new_member` (`eventId`,`createdAt`,`id`) SELECT `eventId`,`createdAt`,`id` FROM `member`");
    db.execSQL("DROP TABLE `member`");
    db.execSQL("ALTER TABLE `_new_member` RENAME TO `member`");
    callback.onPostMigrate(db);
  }
}

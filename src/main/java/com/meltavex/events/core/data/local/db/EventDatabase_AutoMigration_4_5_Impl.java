/*
 * Moves the database from version 4 to 5 by adding isOwnerDeleted to event. Rows that already
 * exist read false, which SQLite treats as 0.
 */
package com.meltavex.events.core.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema is modified
class EventDatabase_AutoMigration_4_5_Impl extends Migration {
  public EventDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `event` ADD COLUMN `isOwnerDeleted` INTEGER NOT NULL DEFAULT false");
  }
}

/*
 * Moves the database from version 5 to 6 by adding a quota count to user_product. Rows that
 * already exist get 0, so the NOT NULL rule holds.
 */
package com.meltavex.events.core.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema is modified
class EventDatabase_AutoMigration_5_6_Impl extends Migration {
  public EventDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `user_product` ADD COLUMN `quota` INTEGER NOT NULL DEFAULT 0");
  }
}

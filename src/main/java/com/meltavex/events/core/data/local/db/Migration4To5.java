/*
 * Schema step from 4 to 5 adding a non-null isOwnerDeleted column to event, set to false on
 * existing rows.
 */
package com.meltavex.events.core.data.local.db;

import migration.SchemaMigration;

import sqlite.SqlDatabase;

final class Migration4To5 extends SchemaMigration {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SqlDatabase db) {
        db.execSql("ALTER TABLE `event` ADD COLUMN `isOwnerDeleted` INTEGER NOT NULL DEFAULT false");
    }
}

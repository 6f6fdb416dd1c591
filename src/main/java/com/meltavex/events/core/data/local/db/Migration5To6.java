/*
 * Schema step from 5 to 6 adding a non-null quota column to user_product, with 0 on existing rows.
 */
package com.meltavex.events.core.data.local.db;

import migration.SchemaMigration;

import sqlite.SqlDatabase;

final class Migration5To6 extends SchemaMigration {

    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(SqlDatabase db) {
        db.execSql("ALTER TABLE `user_product` ADD COLUMN `quota` INTEGER NOT NULL DEFAULT 0");
    }
}

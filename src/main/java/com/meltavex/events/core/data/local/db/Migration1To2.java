/*
 * Schema step from version 1 to 2 that rebuilds member keeping only id, eventId and createdAt,
 * then runs the MIGRATION_1_2 callback on the database.
 */
package com.meltavex.events.core.data.local.db;

import migration.MigrationCallback;
import migration.SchemaMigration;

import sqlite.SqlDatabase;

final class Migration1To2 extends SchemaMigration {

    private final MigrationCallback callback = new EventDatabase.MIGRATION_1_2();

    public Migration1To2() {
        super(1, 2);
    }
    @Override
    public void migrate(SqlDatabase database) {
        database.execSql("CREATE TABLE IF NOT EXISTS `_new_member` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSql("INSERT INTO `_new_member` (`id`,`eventId`,`createdAt`) SELECT `id`,`eventId`,`createdAt` FROM `member`");
        database.execSql("DROP TABLE `member`");
        // The old table is dropped first so its name is free for the rename.
        database.execSql("ALTER TABLE `_new_member` RENAME TO `member`");
        callback.onAfterMigrate(database);
    }
}

/*
 * Schema step from 6 to 7 that rebuilds two tables by the create, copy, drop and rename pattern.
 * file_operation gains a cascading foreign key on fileId to file(id), and member gains a cascading
 * one on eventId to event(id). Each rebuilt table gets its indexes and then a
 * DbChecks.checkForeignKeys call.
 */
package com.meltavex.events.core.data.local.db;

import dbutil.DbChecks;

import migration.SchemaMigration;

import sqlite.SqlDatabase;

final class Migration6To7 extends SchemaMigration {

    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SqlDatabase db) {
        db.execSql("CREATE TABLE IF NOT EXISTS `_new_file_operation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` TEXT NOT NULL, `operation` INTEGER NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `inputData` BLOB, `outputData` BLOB, FOREIGN KEY(`fileId`) REFERENCES `file`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Copying id explicitly keeps each operation's existing id instead of letting
        // AUTOINCREMENT assign new ones.
        db.execSql("INSERT INTO `_new_file_operation` (`id`,`fileId`,`operation`,`status`,`progress`,`inputData`,`outputData`) SELECT `id`,`fileId`,`operation`,`status`,`progress`,`inputData`,`outputData` FROM `file_operation`");
        db.execSql("DROP TABLE `file_operation`");
        db.execSql("ALTER TABLE `_new_file_operation` RENAME TO `file_operation`");
        // Indexes come after the rename: dropping the old table removed its indexes, and these
        // must be on the final table name.
        db.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_operation_id` ON `file_operation` (`id`)");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_file_operation_fileId` ON `file_operation` (`fileId`)");
        DbChecks.checkForeignKeys(db, "file_operation");

        db.execSql("CREATE TABLE IF NOT EXISTS `_new_member` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("INSERT INTO `_new_member` (`id`,`eventId`,`createdAt`) SELECT `id`,`eventId`,`createdAt` FROM `member`");
        db.execSql("DROP TABLE `member`");
        db.execSql("ALTER TABLE `_new_member` RENAME TO `member`");
        db.execSql("CREATE INDEX IF NOT EXISTS `index_member_eventId` ON `member` (`eventId`)");
        DbChecks.checkForeignKeys(db, "member");
    }
}

/*
 * Schema step from 2 to 3. It adds cntPending to event, then rebuilds file and member so each
 * gains a foreign key on eventId to event(id) with cascading update and delete. SQLite's ALTER
 * TABLE can't add a foreign key, so each table is recreated as _new_ and filled by copying every
 * column. The old table is dropped, the new one renamed, and the result checked with
 * DbChecks.checkForeignKeys.
 */
package com.meltavex.events.core.data.local.db;

import dbutil.DbChecks;

import migration.SchemaMigration;

import sqlite.SqlDatabase;

final class Migration2To3 extends SchemaMigration {

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SqlDatabase db) {
        // SQLite accepts an added NOT NULL column only with a non-null default, so existing events
        // get 0.
        db.execSql("ALTER TABLE `event` ADD COLUMN `cntPending` INTEGER NOT NULL DEFAULT 0");

        db.execSql("CREATE TABLE IF NOT EXISTS `_new_file` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `owner` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("INSERT INTO `_new_file` (`id`,`eventId`,`ownerId`,`ownerAvatarUrl`,`owner`,`name`,`path`,`mime`,`size`,`duration`,`type`,`createdAt`,`commentsCount`) SELECT `id`,`eventId`,`ownerId`,`ownerAvatarUrl`,`owner`,`name`,`path`,`mime`,`size`,`duration`,`type`,`createdAt`,`commentsCount` FROM `file`");
        db.execSql("DROP TABLE `file`");
        db.execSql("ALTER TABLE `_new_file` RENAME TO `file`");
        DbChecks.checkForeignKeys(db, "file");

        db.execSql("CREATE TABLE IF NOT EXISTS `_new_member` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`eventId`) REFERENCES `event`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSql("INSERT INTO `_new_member` (`id`,`eventId`,`createdAt`) SELECT `id`,`eventId`,`createdAt` FROM `member`");
        db.execSql("DROP TABLE `member`");
        db.execSql("ALTER TABLE `_new_member` RENAME TO `member`");
        DbChecks.checkForeignKeys(db, "member");
    }
}

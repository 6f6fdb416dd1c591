/*
 * Schema step from 3 to 4 that rebuilds file with the same thirteen columns, minus the foreign key
 * to event added by the 2 to 3 step, copying every row across.
 */
package com.meltavex.events.core.data.local.db;

import migration.SchemaMigration;

import sqlite.SqlDatabase;

final class Migration3To4 extends SchemaMigration {

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SqlDatabase db) {
        db.execSql("CREATE TABLE IF NOT EXISTS `_new_file` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `ownerAvatarUrl` TEXT, `owner` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSql("INSERT INTO `_new_file` (`id`,`eventId`,`ownerId`,`ownerAvatarUrl`,`owner`,`name`,`path`,`mime`,`size`,`duration`,`type`,`createdAt`,`commentsCount`) SELECT `id`,`eventId`,`ownerId`,`ownerAvatarUrl`,`owner`,`name`,`path`,`mime`,`size`,`duration`,`type`,`createdAt`,`commentsCount` FROM `file`");
        // Dropping first frees the name `file`, so the new table can take it over in the rename
        // below.
        db.execSql("DROP TABLE `file`");
        db.execSql("ALTER TABLE `_new_file` RENAME TO `file`");
    }
}

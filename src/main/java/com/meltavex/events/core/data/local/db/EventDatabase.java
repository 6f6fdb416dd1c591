package com.meltavex.events.core.data.local.db;

import room.BaseDatabase;

import sqlite.SqlDatabase;

import migration.MigrationCallback;
import migration.MigrationCallbackDefaults;

import app.dao.CommentDao;
import app.dao.FileOperationDao;
import app.dao.ItemDao;
import app.dao.NotificationDao;
import app.dao.ProductDao;
import app.dao.ProductFlowDao;
import app.dao.RecordDao;
import dao.SettingsDao;
import app.dao.TagDao;
import app.dao.UserDao;

/**
 * DAO accessors; some method names differ from the DAO types they return, such as quotaDao
 * returning NotificationDao, so callers must go by the type.
 */
public abstract class EventDatabase extends BaseDatabase {

    public abstract UserDao userDao();

    public abstract SettingsDao settingsDao();

    public abstract NotificationDao quotaDao();

    public abstract ProductDao productDao();

    public abstract ProductFlowDao productFlowDao();

    public abstract CommentDao userProductDao();

    public abstract RecordDao eventDao();

    public abstract ItemDao fileDao();

    public abstract FileOperationDao fileOperationDao();

    public abstract TagDao memberDao();

    /**
     * Post-migration hook that adds nothing of its own beyond the shared default.
     */
    public static final class DefaultCallback implements MigrationCallback {
        @Override
        public void onAfterMigrate(SqlDatabase db) {
            // Only the default post-migration step runs here
            MigrationCallbackDefaults.onAfterMigrate(this, db);
        }
    }
}

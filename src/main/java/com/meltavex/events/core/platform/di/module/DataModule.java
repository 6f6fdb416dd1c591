/*
 * Supplies the app's local storage: one private SharedPreferences file, a ResourceManager, the
 * Room EventDatabase and the ten DAOs taken from it. Every DAO method only forwards to the
 * matching accessor on the database it is given, so all DAOs that receive the same EventDatabase
 * share its tables. provideEventDatabase builds a new database object on each call, so whether the
 * app shares one depends on how the graph caches it.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.meltavex.events.base.domain.manager.ResourceManager;
import com.meltavex.events.base.platform.manager.ResourceManagerImpl;
import com.meltavex.events.core.data.local.db.EventDatabase;
import com.meltavex.events.core.data.local.db.dao.CommentDao;
import com.meltavex.events.core.data.local.db.dao.EventDao;
import com.meltavex.events.core.data.local.db.dao.FileDao;
import com.meltavex.events.core.data.local.db.dao.FileOperationDao;
import com.meltavex.events.core.data.local.db.dao.MemberDao;
import com.meltavex.events.core.data.local.db.dao.NotificationDao;
import com.meltavex.events.core.data.local.db.dao.ProductDao;
import com.meltavex.events.core.data.local.db.dao.QuotaDao;
import com.meltavex.events.core.data.local.db.dao.UserDao;
import com.meltavex.events.core.data.local.db.dao.UserProductDao;

public class DataModule {

    /**
     * File name of the Room database on disk. Changing it makes the app open a different, empty
     * database file.
     */
    private static final String DATABASE_NAME = "event.db";

    SharedPreferences provideSharedPreferences(Application application) {
        // MODE_PRIVATE restricts the "events" preferences file to this app, and any code that
        // opens the same name sees the same values.
        return application.getSharedPreferences("events", Context.MODE_PRIVATE);
    }

    ResourceManager provideResourceManager(Context context) {
        return new ResourceManagerImpl(context);
    }

    EventDatabase provideEventDatabase(Context context) {
        // Built with the given context and no extra options. The call only prepares the database
        // object, and Room opens the file on first access.
        return Room.databaseBuilder(context, EventDatabase.class, DATABASE_NAME)
                .build();
    }

    UserDao provideUserDao(EventDatabase eventDatabase) {
        return eventDatabase.userDao();
    }

    EventDao provideEventDao(EventDatabase eventDatabase) {
        return eventDatabase.eventDao();
    }

    FileDao provideFileDao(EventDatabase eventDatabase) {
        return eventDatabase.fileDao();
    }

    FileOperationDao provideFileOperationDao(EventDatabase eventDatabase) {
        return eventDatabase.fileOperationDao();
    }

    MemberDao provideMemberDao(EventDatabase eventDatabase) {
        return eventDatabase.memberDao();
    }

    NotificationDao provideNotificationDao(EventDatabase eventDatabase) {
        return eventDatabase.notificationDao();
    }

    CommentDao provideCommentDao(EventDatabase eventDatabase) {
        return eventDatabase.commentDao();
    }

    QuotaDao provideQuotaDao(EventDatabase eventDatabase) {
        return eventDatabase.quotaDao();
    }

    ProductDao provideProductDao(EventDatabase eventDatabase) {
        return eventDatabase.productDao();
    }

    UserProductDao provideUserProductDao(EventDatabase eventDatabase) {
        return eventDatabase.userProductDao();
    }

}

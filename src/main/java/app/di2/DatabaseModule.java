/*
 * Opens the event database and exposes its DAOs, with one factory method per DAO type that each
 * take the EventDatabase. It also builds a ResourceManager from a Context as a ResourceStrings.
 */
package app.di2;

import android.content.Context;

import app.core.ResourceManager;
import app.dao.CommentDao;
import app.dao.FileOperationDao;
import app.dao.ItemDao;
import app.dao.NotificationDao;
import app.dao.ProductDao;
import app.dao.ProductFlowDao;
import app.dao.RecordDao;
import app.dao.SyncDao;
import app.dao.TagDao;
import app.dao.UserDao;
import app.share.ResourceStrings;

import com.meltavex.events.core.data.local.db.EventDatabase;

public class DatabaseModule {

     EventDatabase provideEventDatabase(Context context) {
         return P3.q_2.a(context, EventDatabase.class, "event.db").d();
     }

    /**
     * Method names do not follow return types, so go by the declared type: this one yields the
     * CommentDao from userProductDao().
     */
    CommentDao provideEventDao(EventDatabase db) {
         return db.userProductDao();
    }

    RecordDao provideSyncDao(EventDatabase db) {
         return db.eventDao();
    }

    ItemDao provideFileDao(EventDatabase db) {
         return db.fileDao();
    }

    TagDao provideAlbumDao(EventDatabase db) {
        return db.memberDao();
    }

    NotificationDao provideShareDao(EventDatabase db) {
        return db.quotaDao();
    }

    /**
     * Needs only the Context, not the database.
     */
    ResourceManager provideDatabaseHelper(Context context) {
        return new ResourceStrings(context);
    }


    ProductDao provideTagDao(EventDatabase db){
        return db.dao();
    }

    ProductFlowDao provideCommentDao(EventDatabase db){
        return db.dao2();
    }

    UserDao provideNoteDao(EventDatabase db){
        return db.dao3();
    }

    SyncDao provideCacheDao(EventDatabase db){
        return db.dao4();
    }

    FileOperationDao provideUserDao(EventDatabase db){
        return db.fileOperationDao();
    }
}

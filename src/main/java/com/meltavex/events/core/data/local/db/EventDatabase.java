/*
 * Room database over ten entity tables, declared at schema version 6. Opening an older database
 * file runs Room's generated auto-migrations one version at a time, from 1 to 2 up through 5 to 6.
 * Only the 1 to 2 step names a spec class, MIGRATION_1_2. MapConverter is registered for entity
 * fields that need conversion to and from a column value. Room generates the concrete subclass
 * that implements each DAO accessor.
 */
package com.meltavex.events.core.data.local.db;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.AutoMigrationSpec;

import com.meltavex.events.base.data.db.MapConverter;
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
import com.meltavex.events.core.data.local.db.entity.CommentEntity;
import com.meltavex.events.core.data.local.db.entity.EventEntity;
import com.meltavex.events.core.data.local.db.entity.FileEntity;
import com.meltavex.events.core.data.local.db.entity.FileOperationEntity;
import com.meltavex.events.core.data.local.db.entity.MemberEntity;
import com.meltavex.events.core.data.local.db.entity.NotificationEntity;
import com.meltavex.events.core.data.local.db.entity.ProductEntity;
import com.meltavex.events.core.data.local.db.entity.QuotaEntity;
import com.meltavex.events.core.data.local.db.entity.UserEntity;
import com.meltavex.events.core.data.local.db.entity.UserProductEntity;

/**
 * DAO accessors, one per DAO type, under the names the data module calls.
 */
@Database(
        entities = {
                UserEntity.class,
                EventEntity.class,
                FileEntity.class,
                FileOperationEntity.class,
                MemberEntity.class,
                NotificationEntity.class,
                CommentEntity.class,
                QuotaEntity.class,
                ProductEntity.class,
                UserProductEntity.class
        },
        version = 6,
        autoMigrations = {
                @AutoMigration(from = 1, to = 2, spec = EventDatabase.MIGRATION_1_2.class),
                @AutoMigration(from = 2, to = 3),
                @AutoMigration(from = 3, to = 4),
                @AutoMigration(from = 4, to = 5),
                @AutoMigration(from = 5, to = 6)
        }
)
@TypeConverters(MapConverter.class)
public abstract class EventDatabase extends RoomDatabase {

    // Each accessor is abstract because Room's generated subclass implements it, so instances come
    // from a Room builder. Adding or changing an entity in the list above changes the schema and
    // needs a higher version with a matching migration entry.
    public abstract UserDao userDao();

    public abstract EventDao eventDao();

    public abstract FileDao fileDao();

    public abstract FileOperationDao fileOperationDao();

    public abstract MemberDao memberDao();

    public abstract NotificationDao notificationDao();

    public abstract CommentDao commentDao();

    public abstract QuotaDao quotaDao();

    public abstract ProductDao productDao();

    public abstract UserProductDao userProductDao();

    /**
     * Post-migration hook of the 1 to 2 rebuild of member; it adds nothing of its own beyond the
     * default.
     */
    public static final class MIGRATION_1_2 implements AutoMigrationSpec {
    }
}

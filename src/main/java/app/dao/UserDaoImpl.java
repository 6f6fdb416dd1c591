/*
 * Room data access for the user table. Inserts use INSERT OR REPLACE through an insertion adapter,
 * and updates and delete-all reuse prepared statements built once in the constructor. findById
 * reads at most one row into a UserEntity. Every write passes true to CoroutinesRoom.execute so it
 * runs as a transaction, and each shared statement is handed back by release in a finally block.
 * The three optional columns firstName, lastName and avatarUrl map between null fields and SQL
 * NULL on both write and read.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.event.model.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All adapters and statements are created once here and reused by every call; each shared
 * statement holds one fixed SQL string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl extends UserDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<UserEntity> insertAdapter;

  private final SharedSQLiteStatement updateNameStatement;

  private final SharedSQLiteStatement updateAvatarStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public UserDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // id and email are bound as plain strings at positions 1 and 2; the three optional fields
    // follow at positions 3 to 5.
    this.insertAdapter = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String e() {
        return "INSERT OR REPLACE INTO `user` (`id`,`email`,`firstName`,`lastName`,`avatarUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getEmail());
        // Each optional field is checked on its own. For example, a user with only a lastName
        // binds NULL, the name, NULL to positions 3, 4 and 5.
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatarUrl());
        }
      }
    };
    // Placeholders are firstName at 1, lastName at 2, then id in the WHERE clause at 3.
    this.updateNameStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE user SET firstName = ?, lastName = ? WHERE id = ?";
        return _query;
      }
    };
    // Placeholders are avatarUrl at 1 and id at 2, in the order SET then WHERE.
    this.updateAvatarStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "UPDATE user SET avatarUrl = ? WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so running it removes every user row.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public Object encode(final Object user, final Continuation $completion) {
    // Casts the argument to UserEntity and inserts it; a non-UserEntity argument throws
    // ClassCastException.
    return insertUser((UserEntity) user, $completion);
  }

  @Override
  public Object insertAll(final List users, final Continuation $completion) {
    // The whole list is handled by one adapter call inside one write-transaction callable, which
    // returns Unit when it finishes.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.e();
        try {
          insertAdapter.j(users);
          database.D();
          return Unit.INSTANCE;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement obtained here is handed back by release in the outer finally, so a failure
        // inside the transaction still frees it for the next call.
        final SupportSQLiteStatement _stmt = deleteAllStatement.b();
        try {
          database.e();
          try {
            _stmt.C();
            database.D();
            return Unit.INSTANCE;
          } finally {
            // Runs even when execution throws, and before the statement is released.
            database.i();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final String id, final Continuation<? super UserEntity> $completion) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // Has one bind argument, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    // false means no transaction; the cancellation signal lets Room stop the query if the caller
    // is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.e(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "lastName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.e(_cursor, "avatarUrl");
          final UserEntity _result;
          // Only the first match is read, and no match yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFirstName;
            // id and email are read without a null check, while each of the three optional columns
            // turns SQL NULL into a null field.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            _result = new UserEntity(_tmpId, _tmpEmail, _tmpFirstName, _tmpLastName, _tmpAvatarUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Runs after the cursor is closed, on success and failure alike.
          _statement.m();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateName(final String id, final String firstName, final String lastName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds in SQL order: firstName, lastName, then id. For example, ("u1", "Ann", "Lee")
        // binds Ann, Lee, u1.
        final SupportSQLiteStatement _stmt = updateNameStatement.b();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, firstName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, lastName);
        _argIndex = 3;
        _stmt.bindString(_argIndex, id);
        try {
          database.e();
          try {
            _stmt.C();
            database.D();
            return Unit.INSTANCE;
          } finally {
            database.i();
          }
        } finally {
          // Returns the statement for the next updateName call, whether or not the update
          // succeeded.
          updateNameStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAvatar(final String id, final String avatarUrl,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // avatarUrl fills position 1 and id fills position 2.
        final SupportSQLiteStatement _stmt = updateAvatarStatement.b();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, avatarUrl);
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          database.e();
          try {
            _stmt.C();
            database.D();
            return Unit.INSTANCE;
          } finally {
            database.i();
          }
        } finally {
          // Returns the statement for the next updateAvatar call, even after a failure.
          updateAvatarStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Also the target of encode; the adapter's Long result is delivered through the continuation
  // after the transaction.
  public Object insertUser(final UserEntity user, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.e();
        try {
          final Long _result = insertAdapter.l(user);
          database.D();
          return _result;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @SuppressWarnings("unchecked")
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}

/*
 * User DAO contract on top of MemberStore; each operation takes a continuation and returns either
 * its result or a suspension marker, as UserDaoImpl does.
 */
package app.dao;

import app.event.model.UserEntity;
import app.json.MemberStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class UserDao extends MemberStore {

  public abstract Object findById(String id, Continuation<? super UserEntity> continuation);

  public abstract Object updateName(
      String id, String firstName, String lastName, Continuation<? super Unit> continuation);

  public abstract Object updateAvatar(String id, String avatarUrl, Continuation<? super Unit> continuation);

  public abstract Object deleteAll(Continuation<? super Unit> continuation);
}

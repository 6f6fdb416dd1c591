/*
 * Declares account operations in the compiled form of Kotlin suspend functions: each method takes
 * a Continuation last and returns Object, either the result or a suspension marker, and parseUser
 * may also throw JSONException.
 */
package api;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface AccountApi {
    Object getCurrentUser(Continuation continuation);
    Object login(String email, Continuation continuation);
    Object logout(String sessionId, Continuation continuation);
    Object parseUser(String json, Continuation continuation) throws JSONException;
    Object register(String request, String details, Continuation continuation);
    Object changePassword(String userId, String oldPassword, Continuation continuation);
    Object resetPassword(String userId, String newPassword, Continuation continuation);
}

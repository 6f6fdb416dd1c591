/*
 * Declares a single suspend call that refreshes a token for an upload identifier.
 */
package api;

import kotlin.coroutines.Continuation;

public interface TokenApi {
    Object refreshToken(String uploadId, Continuation continuation);
}

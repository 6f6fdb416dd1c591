/*
 * Declares two suspend calls, each with a trailing Continuation, for reporting event statistics
 * and tracking.
 */
package api;

import kotlin.coroutines.Continuation;

public interface StatsApi {
    Object reportStats(String eventId, int flags, int duration, Continuation continuation);
    Object trackEvent(String filterId, String scope, Continuation continuation);
}

/*
 * Defines contact operations: blocking and syncing as suspend methods with a trailing
 * Continuation, and observing an event's contacts by status, returned as qd.f_2.
 */
package api;

import kotlin.coroutines.Continuation;
import app.callback.ResultCallback;

public interface MemberRepository extends ResultCallback {
    Object blockContact(String contactId, Continuation continuation);
    Object syncContacts(String query, String startProgress, Continuation continuation);
    qd.f_2 observeContacts(String eventId, String status, int limit);
}

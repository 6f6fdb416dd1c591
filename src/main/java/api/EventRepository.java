/*
 * Defines event operations as suspend methods with a trailing Continuation: creating, archiving,
 * restoring, deleting, renaming and saving events, joining and leaving, invites, member removal,
 * counters, cover, location and visibility. observeEvent and observeEvents instead return a qd.f_2
 * directly. EventDefaults supplies Kotlin default arguments: each set bit in the mask marks an
 * omitted parameter. That parameter is replaced with its default before the call goes to the given
 * repository.
 */
package api;

import kotlin.coroutines.Continuation;
import app.callback.ResultCallback;
import com.meltavex.events.domain.model.Event;

public interface EventRepository extends ResultCallback {
    Object archiveEvent(String eventId, Continuation continuation);
    Object createEvent(String eventId, Continuation continuation);
    Object createInviteUrl(String eventId, Continuation continuation);
    Object deleteEvent(String eventId, Continuation continuation);
    /**
     * Takes three counts for one event in a single call; through EventDefaults any of them can
     * default to 0.
     */
    Object decCounters(String eventId, long firstCount, long secondCount, long thirdCount, Continuation continuation);
    Object incCounters(String eventId, long firstCount, long secondCount, long thirdCount, Continuation continuation);
    Object inviteUser(String eventId, String inviteId, Continuation continuation);
    Object joinEvent(String eventId, Continuation continuation);
    Object leaveEvent(String eventId, Continuation continuation);
    Object loadEvent(String eventId, Continuation continuation);
    Object loadEvents(Continuation continuation);
    Object removeUser(String eventId, String progressId, Continuation continuation);
    Object renameEvent(String eventId, String newName, Continuation continuation);
    Object restoreEvent(String eventId, Continuation continuation);
    Object saveEvent(Event event, Continuation continuation);
    Object setCover(String eventId, String coverId, boolean flag, Continuation continuation);
    Object setLocation(String eventId, String location, cd.l_2 callback, Continuation continuation);
    Object setPublic(String eventId, boolean update, Continuation continuation);
    qd.f_2 observeEvent(String eventId);
    qd.f_2 observeEvents(int wantCurrent);

    abstract class EventDefaults {
        public static Object decCounters(EventRepository eventRepository, String eventId, long firstCount, long secondCount, long thirdCount, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decCounters");
            }
            // thirdValue starts at its default of 0 and is overwritten only when bit 8 is clear.
            long thirdValue = 0;
            // Bits 2, 4 and 8 map to firstCount, secondCount and thirdCount, with bit 1 standing
            // for eventId; for example, mask 12 forwards (eventId, firstCount, 0, 0).
            long firstValue = (mask & 2) != 0 ? 0L : firstCount;
            long secondValue = (mask & 4) != 0 ? 0L : secondCount;
            if ((mask & 8) == 0) {
                thirdValue = thirdCount;
            }
            return eventRepository.decCounters(eventId, firstValue, secondValue, thirdValue, continuation);
        }

        public static Object incCounters(EventRepository eventRepository, String eventId, long firstCount, long secondCount, long thirdCount, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incCounters");
            }
            // Uses the same mask mapping as decCounters: mask 6 forwards (eventId, 0, 0,
            // thirdCount), and mask 0 passes all three counts unchanged.
            long thirdValue = 0;
            long firstValue = (mask & 2) != 0 ? 0L : firstCount;
            long secondValue = (mask & 4) != 0 ? 0L : secondCount;
            if ((mask & 8) == 0) {
                thirdValue = thirdCount;
            }
            return eventRepository.incCounters(eventId, firstValue, secondValue, thirdValue, continuation);
        }

        public static Object setCover(EventRepository eventRepository, String eventId, String coverId, boolean flag, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall is rejected with UnsupportedOperationException before any
            // defaults are applied.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCover");
            }
            // Bit 4 is the third parameter, flag, which then defaults to false; coverId has no
            // default here.
            return eventRepository.setCover(eventId, coverId, (mask & 4) != 0 ? false : flag, continuation);
        }
    }
}

/*
 * Defines comment operations for an event, plus a helper class that fills in Kotlin default
 * arguments. A caller of a helper passes a bit mask in which each set bit marks an omitted
 * parameter. The helper replaces that parameter with its default and forwards the call to the
 * given repository. The suspend methods take a trailing Continuation, while observeComments
 * returns a qd.f_2 directly.
 */
package api;

import kotlin.coroutines.Continuation;
import app.callback.ResultCallback;
import com.meltavex.events.domain.model.User;
import java.util.Map;

public interface CommentRepository extends ResultCallback {
    Object addComment(String eventId, User user, String scope, Map params, String text, Continuation continuation);
    Object deleteComment(String id, boolean confirm, Continuation continuation);
    qd.f_2 observeComments(String eventId, int wantCurrent);
    Object updateComment(String commentId, String newText, Map params, boolean removeMedia, Continuation continuation);

    abstract class CommentDefaults {
        public static Object addComment(CommentRepository commentRepository, String eventId, User user, String scope, Map params, String text, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall means a super call with default arguments, which this helper
            // rejects by throwing.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addComment");
            }
            // Bit 16 is the fifth parameter, text, and setting it turns text into null; mask 16
            // forwards addComment(eventId, user, scope, params, null, continuation).
            return commentRepository.addComment(eventId, user, scope, params, (mask & 16) != 0 ? null : text, continuation);
        }

        public static Object deleteComment(CommentRepository commentRepository, String id, boolean confirm, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteComment");
            }
            // Bit 2 is the second parameter, confirm, which then defaults to false; with mask 0
            // the caller's value passes through.
            return commentRepository.deleteComment(id, (mask & 2) != 0 ? false : confirm, continuation);
        }

        public static Object updateComment(CommentRepository commentRepository, String commentId, String newText, Map params, boolean removeMedia, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateComment");
            }
            // Bit 8 is the fourth parameter, removeMedia, which then defaults to false.
            return commentRepository.updateComment(commentId, newText, params, (mask & 8) != 0 ? false : removeMedia, continuation);
        }
    }
}

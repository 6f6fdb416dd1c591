/*
 * Declares notification operations as suspend methods with a trailing Continuation: dismiss by
 * key, fetch with filter, limit and channel, mark read, schedule a delayed reminder, show with
 * importance and Bundle payload.
 */
package api;

import kotlin.coroutines.Continuation;
import android.os.Bundle;
import app.callback.ResultCallback;

public interface NotificationApi extends ResultCallback {
    Object dismiss(String key, Continuation continuation);
    Object fetchNotifications(String userFilter, int limit, int channel, Continuation continuation);
    Object markRead(String notificationId, Continuation continuation);
    Object scheduleReminder(long delayMillis, Continuation continuation);
    Object showNotification(String key, int importance, Bundle payload, Continuation continuation);
}

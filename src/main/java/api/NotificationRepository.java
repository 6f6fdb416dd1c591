/*
 * Controls background sync: cancel or run it now as suspend calls, set its repeat interval
 * synchronously, and observe its state as qd.f_2.
 */
package api;

import kotlin.coroutines.Continuation;
import app.callback.ResultCallback;

public interface NotificationRepository extends ResultCallback {
    Object cancelSync(Continuation continuation);
    void setSyncInterval(int repeatInterval);
    Object syncNow(Continuation continuation);
    qd.f_2 observeSyncState(int wantCurrent);
}

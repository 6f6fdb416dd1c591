/*
 * Receives the outcome of a future: onFailure gets the failure's Throwable, and onSuccess gets its
 * value.
 */
package futures;

public interface FutureCallback {
    void onFailure(Throwable throwable);

    void onSuccess(Object obj);
}

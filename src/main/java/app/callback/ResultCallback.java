/*
 * A single-method callback that turns a d_2 result into an Object.
 */
package app.callback;

import Uc.d_2;

public interface ResultCallback {
    public Object resolve(d_2 result);
}

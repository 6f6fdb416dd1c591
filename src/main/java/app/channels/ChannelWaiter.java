/*
 * Holds a Waiter in its own wrapper type; toString labels it with the WaiterEB prefix.
 */
package app.channels;

import kotlinx.coroutines.Waiter;

final class ChannelWaiter {
    public final Waiter waiter;

    public ChannelWaiter(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}

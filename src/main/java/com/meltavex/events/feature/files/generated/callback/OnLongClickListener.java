/*
 * Forwards a View long click to a shared Listener along with the source id fixed at construction.
 * The boolean the listener returns becomes the onLongClick result unchanged, so the listener
 * decides whether the long click is consumed.
 */
package com.meltavex.events.feature.files.generated.callback;

/**
 * Sends View long clicks to the binding, tagged with a source id so that one listener type can serve
 * several bindings.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }
}

package app.ui.listener;

import android.view.View;

/**
 * Click listener that forwards clicks to a handler together with a fixed index.
 */
public final class IndexedClickListener implements View.OnClickListener {

    /**
     * The position is captured once at construction, so a reused view must get a new listener when
     * its index changes.
     */
    final IndexedClickHandler handler;
    final int position;

    public IndexedClickListener(IndexedClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.handler.onItemClick(position, view);
    }

    public interface IndexedClickHandler {
        void onItemClick(int position, View view);
    }
}

package app.ui.click;

import android.view.View;

/**
 * Click listener bound to one fixed index, so a single callback can tell apart the views that
 * share it.
 */
public final class IndexedClickListener
        implements View.OnClickListener {

    final IndexClickCallback callback;
    final int index;

    public IndexedClickListener(IndexClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    /**
     * The clicked view is passed on as is; a null callback throws here on click, not at
     * construction.
     */
    @Override public void onClick(View view) {
        callback.onItemClicked(index, view);
    }

    /**
     * Обратный вызов для клика с индексом.
     */
    public interface IndexClickCallback {

        /**
         * Коллбэк отслеживания клика по позиции.
         *
         * @param index - индекс, переданный слушателю.
         * @param view  - кликнутая View.
         */
        void onItemClicked(int index, View view);
    }
}

// Stand-in for androidx.recyclerview:recyclerview-selection, which no reachable registry serves.
// Keeps the selected keys, tells observers and the adapter of changes, and reads touches on the
// RecyclerView as the library does: a long press selects an item; a tap toggles an item while
// something is selected, or else goes to the OnItemActivatedListener. As in the library (its
// GestureDetectorWrapper intercepts what the detector handled), a tap the tracker handled and the
// rest of a long press are taken from the rows, so a row's own click listener does not see them.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {

    private final Selection<K> mSelection = new Selection<>();
    private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
    private final RecyclerView mRecyclerView;
    private final ItemKeyProvider<K> mKeyProvider;
    private SelectionPredicate<K> mPredicate;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
            SelectionPredicate<K> predicate) {
        mRecyclerView = recyclerView;
        mKeyProvider = keyProvider;
        mPredicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        mObservers.add(observer);
    }

    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    public Selection<K> getSelection() {
        return mSelection;
    }

    public boolean isSelected(K key) {
        return mSelection.contains(key);
    }

    public boolean select(K key) {
        if (mSelection.contains(key) || !mPredicate.canSetStateForKey(key, true)) return false;
        if (!mPredicate.canSelectMultiple() && hasSelection()) clearItems();
        mSelection.mSelection.add(key);
        onItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!mSelection.contains(key) || !mPredicate.canSetStateForKey(key, false)) return false;
        mSelection.mSelection.remove(key);
        onItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (selected == mSelection.contains(key) || !mPredicate.canSetStateForKey(key, selected)) continue;
            if (selected) mSelection.mSelection.add(key); else mSelection.mSelection.remove(key);
            onItemStateChanged(key, selected);
            changed = true;
        }
        if (changed) notifySelectionChanged();
        return changed;
    }

    public boolean clearSelection() {
        if (!hasSelection()) return false;
        clearItems();
        notifySelectionChanged();
        return true;
    }

    private void clearItems() {
        for (K key : new ArrayList<>(mSelection.mSelection)) {
            mSelection.mSelection.remove(key);
            onItemStateChanged(key, false);
        }
    }

    private void onItemStateChanged(K key, boolean selected) {
        int position = mKeyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        // The adapter is notified without the library's SELECTION_CHANGED_MARKER payload, so it
        // receives a plain change for the whole row.
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
        for (SelectionObserver<K> observer : mObservers) observer.onItemStateChanged(key, selected);
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : mObservers) observer.onSelectionChanged();
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        /**
         * Neither this nor onSelectionRestored is ever called by this stub; the library calls them
         * after an adapter data refresh and after a state restore.
         */
        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private SelectionPredicate<K> mPredicate = new SelectionPredicate<K>() {
            @Override public boolean canSetStateForKey(K key, boolean nextState) { return true; }
            @Override public boolean canSetStateAtPosition(int position, boolean nextState) { return true; }
            @Override public boolean canSelectMultiple() { return true; }
        };
        private OnItemActivatedListener<K> mOnItemActivatedListener;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            // selectionId and storage are ignored, so the selection is never saved with or
            // restored from instance state, unlike the library, which uses them for that.
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        public Builder<K> withOnItemActivatedListener(OnItemActivatedListener<K> listener) {
            mOnItemActivatedListener = listener;
            return this;
        }

        public SelectionTracker<K> build() {
            final SelectionTracker<K> tracker = new SelectionTracker<>(mRecyclerView, mKeyProvider, mPredicate);
            final boolean[] pressed = {false};
            final GestureDetector detector = new GestureDetector(mRecyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = mDetailsLookup.getItemDetails(e);
                            if (item == null || item.getSelectionKey() == null) return false;
                            K key = item.getSelectionKey();
                            // Unlike the library, inSelectionHotspot is never checked, so a tap on
                            // a hotspot while nothing is selected goes to the activation listener
                            // instead of selecting.
                            if (tracker.hasSelection()) {
                                if (tracker.isSelected(key)) tracker.deselect(key); else tracker.select(key);
                                return true;
                            }
                            return mOnItemActivatedListener != null
                                    && mOnItemActivatedListener.onItemActivated(item, e);
                        }

                        @Override
                        public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> item = mDetailsLookup.getItemDetails(e);
                            if (item == null || item.getSelectionKey() == null) return;
                            pressed[0] = true;
                            // No haptic feedback is given here, although the library performs a
                            // long-press haptic when a long press selects.
                            tracker.select(item.getSelectionKey());
                        }
                    });
            mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) pressed[0] = false;
                    return detector.onTouchEvent(e) || pressed[0];
                }
            });
            return tracker;
        }
    }
}

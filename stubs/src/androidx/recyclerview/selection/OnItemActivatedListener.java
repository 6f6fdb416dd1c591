// Stand-in for androidx.recyclerview:recyclerview-selection, which no reachable registry serves.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public interface OnItemActivatedListener<K> {
    /** Called for a tap on an item while nothing is selected; true when handled. */
    boolean onItemActivated(ItemDetailsLookup.ItemDetails<K> item, MotionEvent e);
}

/*
 * Pushes an EventAdapterItem's values into the card's views and routes clicks back to the item.
 * Setting the item sets dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the flags. It reapplies every item-derived value when bit 0x1 or 0x2 is set, but wires
 * the fixed card and "turn on" listeners and the HTML text only when 0x2, set by invalidateAll, is
 * present. Card and "turn on" clicks go through numbered callbacks that reread mEventItem at click
 * time. The menu button instead uses a reusable OnClickListenerImpl holding the item from the last
 * bind. mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.meltavex.events.feature.events.databinding;

import android.view.View;

import com.meltavex.events.feature.events.BR;
import com.meltavex.events.feature.events.R;

public class ItemEventBindingImpl extends ItemEventBinding implements com.meltavex.events.feature.events.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Card views with no public field: index 5 shows the member count and index 9 follows the
     * Wi-Fi warning visibility.
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl mEventItemOnMenuClickAndroidViewViewOnClickListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Callback id 2 serves the "turn on" text and id 1 the whole card; both ids are matched in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;

    // Dirty flag
    private long mDirtyFlags = -1L;

    public ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 12 covers binding positions 0 through 11 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding positions map to fields, for example 8 to the cellular image, 1 to the cover and
        // 11 to the menu button. A field count of 0 means no observable fields are tracked, which
        // is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's lookup tag is cleared once the reference is captured.
        this.itemEventCellularDataImageView.setTag(null);
        this.itemEventCoverImageView.setTag(null);
        this.itemEventMenuButton.setTag(null);
        this.itemEventNameTextView.setTag(null);
        this.itemEventPhotosCountTextView.setTag(null);
        this.itemEventTurnOnCellularDataTextView.setTag(null);
        this.itemEventVideosCountTextView.setTag(null);
        this.itemEventWarningImageView.setTag(null);
        this.itemEventWifiWarningTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so a later bind on that view can return it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.meltavex.events.feature.events.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.meltavex.events.feature.events.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1. Nothing is lost, because
                // 0x2 alone also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit remains, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the eventItem id is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (BR.eventItem == variableId) {
            setEventItem((com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventItem(com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem EventItem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mEventItem = EventItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the eventItem property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.eventItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no tracked observable fields there is never a change to handle, so this always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so an item set during this pass marks
            // the binding dirty again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventItemPhotosCount = null;
        // These defaults apply when the item is null. Texts become null, the pending count 0 and
        // the warning visibility false, so every warning view is hidden.
        int eventItemPendingCount = 0;
        boolean eventItemWiFiWarningVisible = false;
        com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem eventItem = mEventItem;
        java.lang.String eventItemCoverUrl = null;
        java.lang.String eventItemMemberCount = null;
        OnClickListenerImpl eventItemOnMenuClickAndroidViewViewOnClickListener = null;
        java.lang.String eventItemName = null;
        java.lang.String eventItemVideosCount = null;
        java.lang.String eventItemWifiFilesUploading = null;

        // The 0x3 mask catches either bit. After setEventItem, 0x1 & 0x3 = 1, and after
        // invalidateAll, 0x2 & 0x3 = 2; both are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventItem != null) {
                    // read eventItem.photosCount
                    eventItemPhotosCount = eventItem.getPhotosCount();
                    // read eventItem.onMenuClick
                    eventItemOnMenuClickAndroidViewViewOnClickListener = (mEventItemOnMenuClickAndroidViewViewOnClickListener == null) ? (mEventItemOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventItemOnMenuClickAndroidViewViewOnClickListener;

                    // setValue returns null only for a null item. Here the item is non-null, so
                    // the cached listener itself comes back.
                    eventItemOnMenuClickAndroidViewViewOnClickListener = eventItemOnMenuClickAndroidViewViewOnClickListener.setValue(eventItem);
                    // read eventItem.wiFiWarningVisible
                    eventItemWiFiWarningVisible = eventItem.isWiFiWarningVisible();
                    // read eventItem.coverUrl
                    eventItemCoverUrl = eventItem.getCoverUrl();
                    // read eventItem.name
                    eventItemName = eventItem.getName();
                    // read eventItem.pendingCount
                    eventItemPendingCount = eventItem.getPendingCount();
                    // read eventItem.memberCount
                    eventItemMemberCount = eventItem.getMemberCount();
                    // read eventItem.videosCount
                    eventItemVideosCount = eventItem.getVideosCount();
                }
                // read @plurals/files_will_be_uploaded_when_available_wifi(eventItem.pendingCount, eventItem.pendingCount)
                this.itemEventWifiWarningTextView.getResources().getQuantityString(R.plurals.files_will_be_uploaded_when_available_wifi, eventItemPendingCount, eventItemPendingCount);
                // The plural is chosen and formatted with the pending count. A count of 3 picks
                // the quantity form for 3 and inserts 3. With a null item the count stays 0, and
                // the zero-quantity text is still set but hidden.
                eventItemWifiFilesUploading = this.itemEventWifiWarningTextView.getResources().getQuantityString(R.plurals.files_will_be_uploaded_when_available_wifi, eventItemPendingCount, eventItemPendingCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One boolean drives the visibility of six views: the cellular icon, the "turn on"
            // text, the warning icon, the Wi-Fi text and view 9.
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.itemEventCellularDataImageView, eventItemWiFiWarningVisible);
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemEventCoverImageView, eventItemCoverUrl, null, null, null, null);
            // With a null item the listener variable is still null, so any previous menu listener
            // is removed.
            this.itemEventMenuButton.setOnClickListener(eventItemOnMenuClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEventNameTextView, eventItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEventPhotosCountTextView, eventItemPhotosCount);
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.itemEventTurnOnCellularDataTextView, eventItemWiFiWarningVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEventVideosCountTextView, eventItemVideosCount);
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.itemEventWarningImageView, eventItemWiFiWarningVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEventWifiWarningTextView, eventItemWifiFilesUploading);
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.itemEventWifiWarningTextView, eventItemWiFiWarningVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eventItemMemberCount);
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.mboundView9, eventItemWiFiWarningVisible);
        }
        // Runs only after invalidateAll, because these listeners and the "turn on" text do not
        // depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemEventTurnOnCellularDataTextView.setOnClickListener(mCallback4);
            // Loads the turn_on string resource and hands it to textHtml for the "turn on" text
            // view.
            com.meltavex.events.utils.bindingadapter.TextViewBindingKt.textHtml(this.itemEventTurnOnCellularDataTextView, this.itemEventTurnOnCellularDataTextView.getResources().getString(R.string.turn_on));
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number given when the callback was built in the constructor: 2 for
        // the "turn on" text and 1 for the card.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // eventItem
                com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem eventItem = mEventItem;
                // eventItem.onCellularDataTurnOnClick != null
                boolean eventItemOnCellularDataTurnOnClickJavaLangObjectNull = false;
                // eventItem != null
                boolean eventItemJavaLangObjectNull = false;
                // eventItem.onCellularDataTurnOnClick
                kotlin.jvm.functions.Function0<kotlin.Unit> eventItemOnCellularDataTurnOnClick = null;



                eventItemJavaLangObjectNull = (eventItem) != (null);
                if (eventItemJavaLangObjectNull) {


                    eventItemOnCellularDataTurnOnClick = eventItem.getOnCellularDataTurnOnClick();

                    eventItemOnCellularDataTurnOnClickJavaLangObjectNull = (eventItemOnCellularDataTurnOnClick) != (null);
                    // The handler is optional; when it is null the tap does nothing.
                    if (eventItemOnCellularDataTurnOnClickJavaLangObjectNull) {




                        eventItemOnCellularDataTurnOnClick.invoke();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // eventItem
                com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem eventItem = mEventItem;
                // eventItem != null
                boolean eventItemJavaLangObjectNull = false;



                eventItemJavaLangObjectNull = (eventItem) != (null);
                if (eventItemJavaLangObjectNull) {




                    // A card tap with no bound item is ignored; otherwise the item handles it.
                    eventItem.onItemClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the item from the most recent bind pass.
         */
        private com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem value;
        public OnClickListenerImpl setValue(com.meltavex.events.feature.events.platform.ui.item.EventAdapterItem value) {
            this.value = value;
            // Returning null for a null item means setOnClickListener receives null, which
            // detaches the menu listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of the listener for a null item.
            this.value.onMenuClick(arg0);
        }
    }
}

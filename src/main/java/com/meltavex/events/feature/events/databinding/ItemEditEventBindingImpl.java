/*
 * Binds an editable event card to an EditEventAdapterItem, with data moving both ways. Item
 * counts, the cover URL and nameLiveData fill the views, while typing in the name field writes
 * back into nameLiveData. Clicking the delete button calls onCancelClick; clicking the second
 * image button or pressing enter calls onSaveClick. The requestFocus LiveData drives focus and the
 * soft keyboard. Four dirty bits decide which groups executeBindings reapplies: 0x1 requestFocus,
 * 0x2 nameLiveData, 0x4 item replaced, 0x8 initial setup.
 */
package com.meltavex.events.feature.events.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.events.BR;

import kotlin.Unit;

public class ItemEditEventBindingImpl extends ItemEditEventBinding implements com.meltavex.events.feature.events.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the name input layout, which has no expression, is
        // located by id into slot 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meltavex.events.feature.events.R.id.item_edit_event_name_text_input_layout, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Kept across passes so the enter-key handler is one object re-pointed at the current item
     * rather than a new object on each bind.
     */
    private Function0Impl mEventItemOnSaveClickKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of eventItem.nameLiveData.value
            //         is eventItem.nameLiveData.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // eventItem.nameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> eventItemNameLiveData = null;
            // eventItem != null
            boolean eventItemJavaLangObjectNull = false;
            // eventItem.nameLiveData != null
            boolean eventItemNameLiveDataJavaLangObjectNull = false;
            // eventItem
            com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem eventItem = mEventItem;



            eventItemJavaLangObjectNull = (eventItem) != (null);
            if (eventItemJavaLangObjectNull) {


                eventItemNameLiveData = eventItem.getNameLiveData();

                eventItemNameLiveDataJavaLangObjectNull = (eventItemNameLiveData) != (null);
                if (eventItemNameLiveDataJavaLangObjectNull) {


                    eventItemNameLiveData.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ItemEditEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 card root, 1 cover image, 2 name EditText, 3 delete button,
        // 4 second button, 5 and 6 photo and video counts, 7 member count, 8 input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEditEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: requestFocus is registered under id 0 and nameLiveData under id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.itemEditEventDeleteButton.setTag(null);
        this.itemEventCoverImageView.setTag(null);
        this.itemEventPhotosCountTextView.setTag(null);
        this.itemEventVideosCountTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltavex.events.feature.events.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.meltavex.events.feature.events.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes every group, because each group mask (0xd, 0xc
                // and 0xe) contains the 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventItem == variableId) {
            setEventItem((com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem) variable);
        }
        else {
            // Any other variable id is refused with false and mEventItem is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventItem(@Nullable com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem EventItem) {
        this.mEventItem = EventItem;
        synchronized(this) {
            // 0x4 is in all three masks, so a new item re-reads focus, name and plain fields and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eventItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventItemRequestFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEventItemNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventItemRequestFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EventItemRequestFocus, int fieldId) {
        // Only whole-value changes (BR._all) set 0x1. Returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventItemNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> EventItemNameLiveData, int fieldId) {
        // A changed name sets 0x2, which only the name group's mask 0xe contains, so the other
        // groups are skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> eventItemRequestFocus = null;
        java.lang.Boolean eventItemRequestFocus_Value = null;
        java.lang.String eventItemPhotosCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEventItemRequestFocus = false;
        java.lang.String eventItemMemberCount = null;
        java.lang.String eventItemCoverUrl = null;
        java.lang.String eventItemVideosCount = null;
        com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem eventItem = mEventItem;
        androidx.lifecycle.LiveData<java.lang.String> eventItemNameLiveData = null;
        Function0Impl eventItemOnSaveClickKotlinJvmFunctionsFunction0 = null;
        java.lang.String eventItemNameLiveDataGetValue = null;

        // Example: a name change gives dirtyFlags 0x2. That passes 0xf and 0xe but not 0xd or 0xc,
        // so only nameLiveData is read and only the EditText text is reset.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (eventItem != null) {
                        // read eventItem.requestFocus
                        eventItemRequestFocus = eventItem.getRequestFocus();
                    }
                    // Registering a null LiveData still drops the previous item's observer, so a
                    // card that receives a new item stops reacting to the old one.
                    updateLiveDataRegistration(0, eventItemRequestFocus);


                    if (eventItemRequestFocus != null) {
                        // read eventItem.requestFocus.getValue()
                        eventItemRequestFocus_Value = eventItemRequestFocus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventItem.requestFocus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxEventItemRequestFocus = androidx.databinding.ViewDataBinding.safeUnbox(eventItemRequestFocus_Value);
            }
            // Plain getters, not LiveData, so these values refresh only when the item is replaced
            // or on the initial pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null item these stay null, including the enter-key handler, because
                    // the Function0 wrapper is only set for a non-null item.
                    if (eventItem != null) {
                        // read eventItem.photosCount
                        eventItemPhotosCount = eventItem.getPhotosCount();
                        // read eventItem.memberCount
                        eventItemMemberCount = eventItem.getMemberCount();
                        // read eventItem.coverUrl
                        eventItemCoverUrl = eventItem.getCoverUrl();
                        // read eventItem.videosCount
                        eventItemVideosCount = eventItem.getVideosCount();
                        // wrap eventItem.onSaveClick() as a Function0
                        eventItemOnSaveClickKotlinJvmFunctionsFunction0 = (((mEventItemOnSaveClickKotlinJvmFunctionsFunction0 == null) ? (mEventItemOnSaveClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mEventItemOnSaveClickKotlinJvmFunctionsFunction0).setValue(eventItem));
                    }

            }

            if ((dirtyFlags & 0xeL) != 0) {


                    if (eventItem != null) {
                        // read eventItem.nameLiveData
                        eventItemNameLiveData = eventItem.getNameLiveData();
                    }
                    updateLiveDataRegistration(1, eventItemNameLiveData);


                    if (eventItemNameLiveData != null) {
                        // read eventItem.nameLiveData.value
                        eventItemNameLiveDataGetValue = eventItemNameLiveData.getValue();
                    }
            }
        }
        // Listeners and the text watcher are attached only on the initial pass. They read
        // mEventItem when an event fires, so they need no rebinding when the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemEditEventDeleteButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // Each adapter gets the values read under the same 0xc mask above, so a null item passes
        // nulls through.
        if ((dirtyFlags & 0xcL) != 0) {

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.itemEventCoverImageView, eventItemCoverUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEventPhotosCountTextView, eventItemPhotosCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEventVideosCountTextView, eventItemVideosCount);
            com.meltavex.events.utils.bindingadapter.EditTextBindingKt.onEditorEnterAction(this.mboundView2, eventItemOnSaveClickKotlinJvmFunctionsFunction0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, eventItemMemberCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventItemNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // requestFocus gets the raw Boolean, which may be null, while showSoftKeyboard gets
            // the unboxed value, where null becomes false.
            com.meltavex.events.utils.bindingadapter.EditTextBindingKt.requestFocus(this.mboundView2, eventItemRequestFocus_Value);
            com.meltavex.events.utils.bindingadapter.ViewBindingKt.showSoftKeyboard(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxEventItemRequestFocus);
        }
    }
    // callback impls
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem value;
        /**
         * Returns null for a null item, so the caller gets no handler at all instead of one
         * pointing at nothing.
         */
        public Function0Impl setValue(com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            // Only reached through an instance that setValue returned, which happens only for a
            // non-null item. It returns null where Kotlin expects Unit.
            this.value.onSaveClick();
            return null;
        }
    }
    /**
     * Routes the click ids set in the constructor: 1 (delete button) calls onCancelClick and 2
     * (mboundView4) calls onSaveClick. Clicks while no item is bound are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // eventItem != null
                boolean eventItemJavaLangObjectNull = false;
                // eventItem
                com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem eventItem = mEventItem;



                eventItemJavaLangObjectNull = (eventItem) != (null);
                if (eventItemJavaLangObjectNull) {


                    eventItem.onCancelClick();
                }
                break;
            }
            case 2: {
                // eventItem != null
                boolean eventItemJavaLangObjectNull = false;
                // eventItem
                com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem eventItem = mEventItem;



                eventItemJavaLangObjectNull = (eventItem) != (null);
                if (eventItemJavaLangObjectNull) {


                    eventItem.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventItem.requestFocus
        flag 1 (0x2L): eventItem.nameLiveData
        flag 2 (0x4L): eventItem
        flag 3 (0x8L): initial bindings
    flag mapping end*/
}

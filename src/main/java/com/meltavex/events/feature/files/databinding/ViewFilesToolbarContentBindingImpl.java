/*
 * Keeps the files toolbar in step with the view model's event: it observes the event LiveData and,
 * on each rebind, shows the cover image, a pluralised member count, and owner-dependent visibility
 * for the invite button and the image at binding slot 2. Changes are recorded as bits in
 * mDirtyFlags (LiveData changed, view model set, full invalidation). executeBindings snapshots and
 * clears those bits, recomputes every event-derived value when any of them is set, and attaches
 * click listeners only on full invalidation. Each click goes through a numbered callback into
 * _internalCallbackOnClick, which routes the id to a view model action.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class ViewFilesToolbarContentBindingImpl extends ViewFilesToolbarContentBinding implements com.meltavex.events.feature.files.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views mapped by id, mapBindings finds every bound view by
     * its tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Each callback carries a source id of 1, 2 or 3, which _internalCallbackOnClick uses to
     * choose the view model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // State Field.
    private long mDirtyFlags = -1L;

    public ViewFilesToolbarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, matching the casts below: 0 is the root layout, 1 the cover
        // image, 2 the unnamed image view, 3 the members text and 4 the invite button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFilesToolbarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observed-field slot, which is used for the
        // event LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings read to locate the views are cleared once the views are
        // resolved.
        this.fragmentFilesCoverImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewFilesToolbarContentInviteButton.setTag(null);
        this.viewFilesToolbarContentMembersTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 2);
        // Forces the first bind with bit 0x4, the only bit that also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 lies inside the 0x7 mask, so it alone triggers a
                // full recompute and listener attachment.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows
        // nothing was applied; a value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; requestRebind schedules executeBindings instead of
            // running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the event LiveData registered in executeBindings; no other slot is registered,
        // so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventLiveData((androidx.lifecycle.LiveData<com.meltavex.events.domain.model.Event>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventLiveData(androidx.lifecycle.LiveData<com.meltavex.events.domain.model.Event> ViewModelEventLiveData, int fieldId) {
        // LiveData reports every change as BR._all; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a change arriving during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventPluralsMembersCountIntMembersCountAndroidStringViewViewModelEventPluralsMembersCountIntMembersCountTimeViewViewViewModelEventMembersCount = null;
        int viewModelEventVisibilityViewModelEventOwner1Invisible = 0;
        com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel viewModel = mViewModel;
        int viewModelEventVisibilityViewModelEventOwner0Visible = 0;
        com.meltavex.events.domain.model.Event viewModelEvent = null;
        androidx.lifecycle.LiveData<com.meltavex.events.domain.model.Event> viewModelEventLiveData = null;
        long viewModelEventMembersCount = 0;
        boolean viewModelEventOwnerDeleted = false;
        java.lang.String viewModelEventCoverUrl = null;
        boolean viewModelEventOwner = false;

        // All event-derived values are recomputed together whenever any of the three base bits is
        // set; the defaults declared above remain when the view model or the event is null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.eventLiveData
                    viewModelEventLiveData = viewModel.getEventLiveData();
                }
                // Re-registering slot 0 on each pass replaces the previous observation, so a new
                // or null view model stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelEventLiveData);
                if (viewModelEventLiveData != null) {
                    // read viewModel.eventLiveData.getValue()
                    viewModelEvent = viewModelEventLiveData.getValue();
                }


                // With no event, the count stays 0, the cover URL null and both flags false; for
                // example, the invite button then shows and the slot-2 image hides.
                if (viewModelEvent != null) {
                    // read viewModel.eventLiveData.getValue().isOwnerDeleted()
                    viewModelEventOwnerDeleted = viewModelEvent.isOwnerDeleted();
                    // read viewModel.eventLiveData.getValue().getMembersCount()
                    viewModelEventMembersCount = viewModelEvent.getMembersCount();
                    // read viewModel.eventLiveData.getValue().getCoverUrl()
                    viewModelEventCoverUrl = viewModelEvent.getCoverUrl();
                    // read viewModel.eventLiveData.getValue().isOwner()
                    viewModelEventOwner = viewModelEvent.isOwner();
                }
            // The extra bits set here go into the local copy only, recording which branch each
            // conditional took, and mDirtyFlags is unaffected.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEventOwnerDeleted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEventOwner) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.eventLiveData.getValue().isOwnerDeleted() ? 8 : 0
                viewModelEventVisibilityViewModelEventOwner1Invisible = ((viewModelEventOwnerDeleted) ? (8) : (0));


                // the result of this lookup is not used
                viewFilesToolbarContentMembersTextView.getResources().getQuantityString(R.plurals.members_count, ((int)viewModelEventMembersCount), ((int)viewModelEventMembersCount));
                // read viewModel.eventLiveData.getValue().isOwner() ? 0 : 8
                viewModelEventVisibilityViewModelEventOwner0Visible = ((viewModelEventOwner) ? (0) : (8));


                // read plurals members_count for the members count
                viewModelEventPluralsMembersCountIntMembersCountAndroidStringViewViewModelEventPluralsMembersCountIntMembersCountTimeViewViewViewModelEventMembersCount = viewFilesToolbarContentMembersTextView.getResources().getQuantityString(R.plurals.members_count, ((int)viewModelEventMembersCount), ((int)viewModelEventMembersCount));
        }
        // Views are written only when a base bit is set, using the values computed above or their
        // defaults.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the URL is supplied to setUrl; the four remaining arguments are passed as null.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.fragmentFilesCoverImageView, viewModelEventCoverUrl, null, null, null, null);
            this.mboundView2.setVisibility(viewModelEventVisibilityViewModelEventOwner0Visible);
            this.viewFilesToolbarContentInviteButton.setVisibility(viewModelEventVisibilityViewModelEventOwner1Invisible);
            com.meltavex.events.utils.bindingadapter.TextViewBindingKt.textHtml(this.viewFilesToolbarContentMembersTextView, viewModelEventPluralsMembersCountIntMembersCountAndroidStringViewViewModelEventPluralsMembersCountIntMembersCountTimeViewViewViewModelEventMembersCount);
        }
        // Listeners attach only on full invalidation; they read mViewModel at click time, so a new
        // view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.viewFilesToolbarContentInviteButton.setOnClickListener(mCallback3);
            this.viewFilesToolbarContentMembersTextView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel viewModel = mViewModel;



        // A click before any view model is set, or after it is cleared, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Ids follow the callbacks: 1 from the slot-2 image calls onEditEventClick, 2 from the
            // members text calls onMembersClick, and 3 from the invite button calls onInviteClick.
            switch(sourceId) {
                case 1: {
                    viewModel.onEditEventClick();
                    break;
                }
                case 2: {
                    viewModel.onMembersClick();
                    break;
                }
                case 3: {
                    viewModel.onInviteClick();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.eventLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.eventLiveData.getValue().isOwnerDeleted() ? 8 : 0
        flag 4 (0x10L): viewModel.eventLiveData.getValue().isOwnerDeleted() ? 8 : 0
        flag 5 (0x20L): viewModel.eventLiveData.getValue().isOwner() ? 0 : 8
        flag 6 (0x40L): viewModel.eventLiveData.getValue().isOwner() ? 0 : 8
    flag mapping end*/
}

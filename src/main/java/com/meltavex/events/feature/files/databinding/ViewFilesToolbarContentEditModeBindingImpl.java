/*
 * Binds the edit-mode toolbar views to a FilesViewModel. The event name is kept two-way in an
 * EditText. The event's cover URL and plural member count come from the event LiveData, and a
 * Boolean LiveData shows or hides the change-cover button. Setting the view model, or a change in
 * any of the three observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. Clicks on three views go through one callback method keyed by an integer id, and the Enter
 * key in the EditText reaches onSaveEventClick through a reused Function0Impl.
 */
package com.meltavex.events.feature.files.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.BR;
import com.meltavex.events.feature.files.R;

public class ViewFilesToolbarContentEditModeBindingImpl extends ViewFilesToolbarContentEditModeBinding implements com.meltavex.events.feature.files.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null because this layout has no included layouts and no extra views mapped
     * by ID, so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The change-cover Button; its visibility follows isChangeCoverPhotoButtonVisible, and a click
     * on it runs onChangeCoverClick.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Clicking this ImageView runs onSaveEventClick through callback id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the plural member count, and a click on it runs onMembersClick through callback id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private ViewFilesToolbarContentEditModeBindingImpl.Function0Impl mViewModelOnSaveEventClickKotlinJvmFunctionsFunction0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private androidx.databinding.InverseBindingListener fragmentFilesEventNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed on the EditText, this copies the typed text back
        // into viewModel.eventName. It is a silent no-op while the view model or its eventName is
        // null. Setting the value fires the eventName observer, which marks flag 0x1 and rebinds
        // the same text into the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.eventName.getValue()
            //         is viewModel.eventName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentFilesEventNameEditText);
            // localize variables for thread safety
            // viewModel.eventName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventName = null;
            // viewModel.eventName != null
            boolean viewModelEventNameJavaLangObjectNull = false;
            // viewModel.eventName.setValue((java.lang.String) callbackArg_0)
            boolean viewModelEventNameSetValueCallbackArg_0 = false;
            // viewModel
            com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel viewModel = mViewModel;



            viewModelEventNameJavaLangObjectNull = (viewModel != null);
            if (viewModelEventNameJavaLangObjectNull) {




                viewModelEventName = viewModel.getEventName();

                viewModelEventNameSetValueCallbackArg_0 = ((viewModelEventName) != (null));
                if (viewModelEventNameSetValueCallbackArg_0) {



                    viewModelEventName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 6 is the number of tagged views collected into the bindings array, indices 0 to 5.
     */
    public ViewFilesToolbarContentEditModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFilesToolbarContentEditModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes: 0 for eventName, 1 for
        // eventLiveData and 2 for isChangeCoverPhotoButtonVisible. onFieldChange switches on these
        // same indices.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other use.
        this.fragmentFilesCoverImageView.setTag(null);
        this.fragmentFilesEventNameEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.meltavex.events.feature.files.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind so that every view is filled once, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, which clears the all-ones start value. Because
                // every mask tested in executeBindings includes 0x10, this one bit forces every
                // branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; for any other id this returns false so the caller
        // can tell that nothing was set.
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
            // Bit 0x8 is included in every mask except the one for listeners only, so a new view
            // model re-reads and re-registers all three LiveData and rebuilds the save action.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration. Each handler sets
                // its own dirty bit only for BR._all, which is the field id reported when a
                // LiveData value changes.
                return onChangeViewModelEventName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEventLiveData((androidx.lifecycle.LiveData<com.meltavex.events.domain.model.Event>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChangeCoverPhotoButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventLiveData(androidx.lifecycle.LiveData<com.meltavex.events.domain.model.Event> ViewModelEventLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangeCoverPhotoButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChangeCoverPhotoButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during binding
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEvent1 = null;
        com.meltavex.events.domain.model.Event viewModelEventValue = null;
        long viewModelEventMMembersCount = 0;
        androidx.lifecycle.LiveData<com.meltavex.events.domain.model.Event> viewModelEventLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeCoverPhotoButtonVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEventName = null;
        java.lang.String viewModelEvent2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeCoverPhotoButtonVisibleGetValueViewVISIBLEViewGONE = 0;
        ViewFilesToolbarContentEditModeBindingImpl.Function0Impl viewModelOnSaveEventClickKotlinJvmFunctionsFunction0 = null;
        java.lang.String mboundView5MembersCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChangeCoverPhotoButtonVisible = null;
        java.lang.Boolean viewModelIsChangeCoverPhotoButtonVisibleGetValue1 = null;
        int membersCountConverterToIntMembersCount = 0;
        com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel viewModel = mViewModel;

        // 0x1f is the union of flags 0x1 to 0x10, so nothing is read when no relevant bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means eventName, viewModel or full invalidate. With a null view model or null
            // LiveData, the text stays null and the slot is registered with null, which drops any
            // earlier observer.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventName
                        viewModelEventName = viewModel.getEventName();
                    }
                    // Re-registering moves the observer to whatever LiveData the current view
                    // model returns, so a replaced view model stops driving these views.
                    updateLiveDataRegistration(0, viewModelEventName);


                    if (viewModelEventName != null) {
                        // read viewModel.eventName.getValue()
                        viewModelEvent1 = viewModelEventName.getValue();
                    }
            }
            // 0x1a covers the event LiveData, the view model or a full invalidate. A missing event
            // leaves the count at 0 and the cover URL null.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventLiveData
                        viewModelEventLiveData = viewModel.getEventLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelEventLiveData);


                    if (viewModelEventLiveData != null) {
                        // read viewModel.eventLiveData.getValue()
                        viewModelEventValue = viewModelEventLiveData.getValue();
                    }


                    if (viewModelEventValue != null) {
                        // read viewModel.eventLiveData.getValue().membersCount
                        viewModelEventMMembersCount = viewModelEventValue.getMembersCount();
                        // read viewModel.eventLiveData.getValue().coverUrl
                        viewModelEvent2 = viewModelEventValue.getCoverUrl();
                    }


                    // read viewModel.eventLiveData != null ? viewModel.eventLiveData.getValue().membersCount : 0
                    membersCountConverterToIntMembersCount = (int) ((viewModelEventMMembersCount));
                    // read @plurals/members_count
                    mboundView5MembersCount = mboundView5.getResources().getQuantityString(R.plurals.members_count, membersCountConverterToIntMembersCount, membersCountConverterToIntMembersCount);
            }
            // 0x1c covers the visibility LiveData, the view model or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChangeCoverPhotoButtonVisible
                        viewModelIsChangeCoverPhotoButtonVisible = viewModel.isChangeCoverPhotoButtonVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsChangeCoverPhotoButtonVisible);


                    if (viewModelIsChangeCoverPhotoButtonVisible != null) {
                        // read viewModel.isChangeCoverPhotoButtonVisible.getValue()
                        viewModelIsChangeCoverPhotoButtonVisibleGetValue1 = viewModelIsChangeCoverPhotoButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChangeCoverPhotoButtonVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeCoverPhotoButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangeCoverPhotoButtonVisibleGetValue1);
                // These branch bits are set only on the local copy of the flags, which is
                // discarded when this method returns.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeCoverPhotoButtonVisibleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChangeCoverPhotoButtonVisible.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeCoverPhotoButtonVisibleGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeCoverPhotoButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The save action depends only on the view model, so it is rebuilt on flag 0x8 or
            // 0x10. One Function0Impl is created lazily and reused by rebinding its target.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read (viewModel)::onSaveEventClick
                        viewModelOnSaveEventClickKotlinJvmFunctionsFunction0 = (((mViewModelOnSaveEventClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnSaveEventClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnSaveEventClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.fragmentFilesCoverImageView, viewModelEvent2, null, null, null, null);
            // The member count string is passed to textHtml instead of being set as plain text.
            com.meltavex.events.utils.bindingadapter.TextViewBindingKt.textHtml(this.mboundView5, mboundView5MembersCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentFilesEventNameEditText, viewModelEvent1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.meltavex.events.utils.bindingadapter.EditTextBindingKt.onEditorEnterAction(this.fragmentFilesEventNameEditText, viewModelOnSaveEventClickKotlinJvmFunctionsFunction0);
        }
        // Listeners do not depend on the view model, so they are attached only on a full
        // invalidate. The click callbacks read mViewModel at click time, so later view model
        // changes need no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentFilesEventNameEditText, null, null, null, fragmentFilesEventNameEditTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsChangeCoverPhotoButtonVisibleGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Dispatches to _internalCallbackOnClick with id 1, for the change-cover button.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Dispatches with id 2, for the save ImageView.
     */
    private final android.view.View.OnClickListener mCallback5;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case reads mViewModel into a local at click time and calls it only if it is
        // non-null, so clicks made before a view model is set do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onMembersClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onChangeCoverClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onSaveEventClick();
                }
                break;
            }
        }
    }
    /**
     * Adapts the view model's onSaveEventClick to a Kotlin Function0 for the editor-action binding
     * adapter.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel value;
        /**
         * Returns null when given a null view model, so the adapter receives no action instead of
         * one that would call a null target.
         */
        public ViewFilesToolbarContentEditModeBindingImpl.Function0Impl setValue(com.meltavex.events.feature.files.platform.ui.viewmodel.FilesViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Requires that setValue was last given a non-null view model; otherwise this line
            // throws a NullPointerException.
            value.onSaveEventClick();
             return null;
        }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.eventName
        flag 1 (0x2L): viewModel.eventLiveData
        flag 2 (0x4L): viewModel.isChangeCoverPhotoButtonVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChangeCoverPhotoButtonVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChangeCoverPhotoButtonVisible.getValue()) ? (View.VISIBLE) : (View.GONE)
      flag mapping end*/
}

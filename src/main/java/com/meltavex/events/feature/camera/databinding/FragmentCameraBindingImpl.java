/*
 * Concrete binding for fragment_camera that keeps the camera screen in step with CameraViewModel.
 * Setting the view model, or a change in one of its two observed LiveData values, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * clears them. It reads only the view-model values that the set bits call for and applies them to
 * the instant-upload switch, the modes tab layout and the preview list. The switch is two-way:
 * user toggles are written back into the view model's isInstantUpload LiveData through an inverse
 * listener.
 */
package com.meltavex.events.feature.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt;
import com.meltavex.events.feature.camera.BR;
import com.meltavex.events.feature.camera.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_camera_top_guideline, 4);
        sViewsWithIds.put(R.id.fragment_camera_x_view_finder, 5);
        sViewsWithIds.put(R.id.activity_camera_video_duration_text_view, 6);
        sViewsWithIds.put(R.id.activity_camera_flash_image_view, 7);
        sViewsWithIds.put(R.id.activity_camera_controls_layout, 8);
        sViewsWithIds.put(R.id.activity_camera_switch_camera_image_view, 9);
        sViewsWithIds.put(R.id.activity_camera_capture_image_view, 10);
        sViewsWithIds.put(R.id.activity_camera_instant_upload_text_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activityCameraInstantUploadSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and copies it into
        // viewModel.isInstantUpload; if no view model is bound, or its LiveData is null, the
        // toggle is kept only by the switch itself.
        @Override
        public void onChange() {
            // Inverse of viewModel.isInstantUpload
            boolean viewModelIsInstantUpload = activityCameraInstantUploadSwitch.isChecked();
            // viewModel
            com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isInstantUpload
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstantUpload1 = null;
            // viewModel.isInstantUpload != null
            boolean viewModelIsInstantUploadJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsInstantUpload1 = viewModel.isInstantUpload();

                viewModelIsInstantUploadJavaLangObjectNull = (viewModelIsInstantUpload1) != (null);
                if (viewModelIsInstantUploadJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread, which holds here
                    // because the switch reports state changes from UI events.
                    viewModelIsInstantUpload1.setValue(((boolean) (viewModelIsInstantUpload)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 isInstantUpload changed, 0x2 previewItems changed, 0x4 view model replaced, 0x8
     * full invalidate; 0x10 to 0x80 are only ever set on the local copy inside executeBindings.
     * The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots mapBindings fills, indexes 0 to 11, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the isInstantUpload and previewItems LiveData, registered under
        // ids 0 and 1 in executeBindings; each cast below must agree with the slot that view
        // occupies.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        // Views located by tag get their tags cleared once stored in fields; setRootTag then tags
        // the root with this binding so a later bind on that view can find it.
        this.activityCameraInstantUploadSwitch.setTag(null);
        this.activityCameraModesTabLayout.setTag(null);
        this.activityCameraPreviewsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings applies every binding, including the one-time
        // listener and decoration setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 alone is enough: every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0x8) contains it.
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
        // Only BR.viewModel is accepted; any other id returns false, and a non-CameraViewModel
        // object for this id throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks all view-model-derived bindings stale, since the masks for args,
            // isInstantUpload and previewItems each include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for isInstantUpload, 1 for
        // previewItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInstantUpload((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPreviewItems((androidx.lifecycle.MutableLiveData<java.util.List<com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInstantUpload(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInstantUpload, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewItems(androidx.lifecycle.MutableLiveData<java.util.List<com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem>> ViewModelPreviewItems, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives while bindings run sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsInstantUploadGet = false;
        java.lang.Boolean viewModelIsInstantUpload = false;
        boolean viewModelArgsSingleShot = false;
        int viewModelArgsSingleShotViewGONEViewVISIBLE = 0;
        int viewModelIsInstantUploadViewINVISIBLEViewVISIBLE = 0;
        com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel viewModel = mViewModel;
        java.util.List<com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem> viewModelPreviewItemsGet = null;
        boolean viewModelIsInstantUpload_ = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.meltavex.events.base.platform.ui.adapter.AbstractAdapterItem>> viewModelPreviewItems = null;
        com.meltavex.events.feature.camera.presentation.fragment.CameraFragmentArgs viewModelArgs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstantUpload_1 = null;

        // 0xf covers the four real dirty bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model replaced (0x4) or full invalidate (0x8); args are not observed, so
            // only these refresh the tabs. With args.singleShot true the tab layout becomes GONE;
            // a missing view model or args gives false and VISIBLE.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel.args
                    viewModelArgs = (viewModel != null) ? viewModel.getArgs() : null;

                    // read viewModel.args.singleShot
                    viewModelArgsSingleShot = (viewModelArgs != null) ? viewModelArgs.getSingleShot() : false;
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelArgsSingleShot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.args.singleShot ? View.GONE : View.VISIBLE
                    viewModelArgsSingleShotViewGONEViewVISIBLE = ((viewModelArgsSingleShot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0xd = 0x1 | 0x4 | 0x8. safeUnbox turns a null value into false, so a missing flag
            // unchecks the switch and shows the preview list; true hides the list as INVISIBLE,
            // which keeps its layout space.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.isInstantUpload
                    viewModelIsInstantUpload_1 = (viewModel != null) ? viewModel.isInstantUpload() : null;
                    // Moves the observer to the current LiveData under local id 0, detaching it
                    // from the previous view model's instance, so later changes reach
                    // onChangeViewModelIsInstantUpload.
                    updateLiveDataRegistration(0, viewModelIsInstantUpload_1);


                    // read viewModel.isInstantUpload.getValue()
                    viewModelIsInstantUploadGet = (viewModelIsInstantUpload_1 != null) ? viewModelIsInstantUpload_1.getValue() : null;


                    // read viewModelIsInstantUpload
                    viewModelIsInstantUpload = viewModelIsInstantUploadGet;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstantUpload)
                    viewModelIsInstantUpload_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInstantUpload);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsInstantUpload_) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelIsInstantUpload ? View.INVISIBLE : View.VISIBLE
                    viewModelIsInstantUploadViewINVISIBLEViewVISIBLE = ((viewModelIsInstantUpload_) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0xe = 0x2 | 0x4 | 0x8; a missing view model or LiveData leaves the list null when it
            // is passed to bindAdapterItems.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.previewItems
                    viewModelPreviewItems = (viewModel != null) ? viewModel.getPreviewItems() : null;
                    // Registers local id 1 on the current previewItems LiveData so its updates set
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewModelPreviewItems);


                    // read viewModel.previewItems.getValue()
                    viewModelPreviewItemsGet = (viewModelPreviewItems != null) ? viewModelPreviewItems.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, so writing back a value that just came from the inverse listener does not
            // start a loop.
            CompoundButtonBindingAdapter.setChecked(this.activityCameraInstantUploadSwitch, viewModelIsInstantUpload_);
            this.activityCameraPreviewsRecyclerView.setVisibility(viewModelIsInstantUploadViewINVISIBLEViewVISIBLE);
        }
        // Tied to 0x8 alone, so the inverse listener and the spacing decoration are installed on
        // the first pass and after invalidateAll, but not on ordinary value changes.
        if ((dirtyFlags & 0x8L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.activityCameraInstantUploadSwitch, null, activityCameraInstantUploadSwitchandroidCheckedAttrChanged);
            RecyclerViewBindingKt.addHorizontalSpaceItemDecoration(this.activityCameraPreviewsRecyclerView, activityCameraPreviewsRecyclerView.getResources().getDimension(R.dimen.activity_camera_file_preview_margin));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the GONE or VISIBLE value chosen from args.singleShot above.
            this.activityCameraModesTabLayout.setVisibility(viewModelArgsSingleShotViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the preview list changes or the view model is replaced, handing the
            // current list, possibly null, to the adapter binding.
            RecyclerViewBindingKt.bindAdapterItems(this.activityCameraPreviewsRecyclerView, viewModelPreviewItemsGet, null, false);
        }
    }
}

/*
 * Binds a CameraViewModel to the camera screen by recording what changed in a bit mask and
 * applying only the affected view updates on the next pass. Setting the model, a full invalidation
 * or a change in either of two observed LiveData values sets a bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock, reads the model, re-registers the
 * LiveData observers and writes to the views. Toggling the switch flows back through
 * switchListener into the model's shouldScanBarcode value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import app.Dimens;
import app.ViewIds;

import app.state.ScreenState;

import app.viewmodel.CameraViewModel;

import java.util.List;

import adapters.CompoundBindings;
import app.ui.recycler.RecyclerViewBindings;

public class CameraScreenBindingImpl extends CameraScreenBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives slots 4 to 11 of the twelve-slot bindings array to the eight views that have ids
        // but no expressions. Slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline, 4);
        sViewsWithIds.put(ViewIds.previewView, 5);
        sViewsWithIds.put(ViewIds.subtitleText, 6);
        sViewsWithIds.put(ViewIds.closeImage, 7);
        sViewsWithIds.put(ViewIds.rootLayout, 8);
        sViewsWithIds.put(ViewIds.logoImage, 9);
        sViewsWithIds.put(ViewIds.actionImage, 10);
        sViewsWithIds.put(ViewIds.titleText, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootContainer;
    /**
     * Writes the switch's checked state into shouldScanBarcode. When the model or that LiveData is
     * null, the change is dropped and only the switch itself shows it.
     */
    private InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding event received
            boolean toggle = toggleSwitch.isChecked();
            // localize variables for thread safety

            // viewModel != null
            CameraViewModel viewModel1 = viewModel;

            if (viewModel1 != null) {

                // viewModel.getShouldScanBarcode() != null
                MutableLiveData<Boolean> shouldScanBarcode = viewModel1.getShouldScanBarcode();

                if (shouldScanBarcode != null) {
                    shouldScanBarcode.setValue(toggle);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means shouldScanBarcode changed, 0x2 items changed, 0x4 the model was replaced and
     * 0x8 a full rebind is needed. Bits 0x10 to 0x80 are only ever set on the local copy in
     * executeBindings, to mark which branch was taken. The -1 start is overwritten with 0x8 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CameraScreenBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CameraScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: slot 0 for shouldScanBarcode and slot 1 for
        // items. These match the ids in onFieldChange and in the updateLiveDataRegistration calls.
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
        this.toggleSwitch.setTag(null);
        this.tabLayout.setTag(null);
        this.itemList.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the mask instead of OR-ing into it, because 0x8 alone already falls
            // inside every block mask (0xc, 0xd, 0xe and 0x8).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFlagSecond((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(MutableLiveData ViewModelFlag, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, which reaches the switch and
        // list-visibility block (mask 0xd); any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagSecond(MutableLiveData ViewModelFlagSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CameraViewModel ViewModel) {
        // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new model refreshes the tabs, switch,
        // list visibility and items. It does not redo the listener and spacing setup under 0x8.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and resetting under the lock means a change that arrives mid-pass sets
            // fresh bits for another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List itemsValue = null;
        CameraViewModel viewModel = this.viewModel;
        int guidelineGuidelinePercent = 0;
        ScreenState viewModelState = null;
        int guidelineGuidelinePercentRoot = 0;
        boolean viewModelStateBoolVisibleNo = false;
        boolean toggleSwitchIsChecked = false;
        LiveData itemsValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Tab visibility is read from the model's state once, not observed, so only a new
            // model or a full rebind (0x4 or 0x8) recomputes it.
            if ((dirtyFlags & 0xcL) != 0) {

                // viewModel != null
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }


                if (viewModelState != null) {
                    // read viewModel.getState().isTabsHidden()
                    viewModelStateBoolVisibleNo = viewModelState.isTabsHidden();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelStateBoolVisibleNo) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // guidelineGuidelinePercent holds the tab layout's visibility: GONE when tabs are
                // hidden, otherwise VISIBLE, including when the model or its state is null.
                guidelineGuidelinePercent = viewModelStateBoolVisibleNo ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel != null
                itemsValue1 = (viewModel != null) ? viewModel.getShouldScanBarcode() : null;

                // Moves the slot 0 observer to this LiveData, dropping it when the value is null.
                updateLiveDataRegistration(0, itemsValue1);

                Boolean viewModelFlagGetValue = (itemsValue1 != null) ? (Boolean) itemsValue1.getValue() : null;

                // A null model, LiveData or value unboxes to false, which leaves the switch
                // unchecked and the list visible.
                toggleSwitchIsChecked = ViewDataBinding.safeUnbox(viewModelFlagGetValue);

                if ((dirtyFlags & 0xdL) != 0) {

                    if (toggleSwitchIsChecked) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // For example, true makes the list INVISIBLE, keeping its space in the layout,
                // while false gives VISIBLE.
                guidelineGuidelinePercentRoot = toggleSwitchIsChecked ? View.INVISIBLE : View.VISIBLE;
            }
            // itemsValue1 is reused below, so the shouldScanBarcode LiveData has to be registered
            // above before this block overwrites it with the items LiveData.
            if ((dirtyFlags & 0xeL) != 0) {

                // viewModel != null
                // read viewModel.getItems()
                itemsValue1 = (viewModel != null) ? viewModel.getItems() : null;
                updateLiveDataRegistration(1, itemsValue1);

                itemsValue = (itemsValue1 != null) ? (List) itemsValue1.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundBindings.setChecked(this.toggleSwitch, toggleSwitchIsChecked);
            this.itemList.setVisibility(guidelineGuidelinePercentRoot);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is installed only on a full rebind. The listener reads viewModel when it fires,
            // so swapping models needs no reinstall.
            CompoundBindings.setListeners(this.toggleSwitch, null, switchListener);

            // Spacing comes from a dimension resource, not from the model, so it is set only under
            // 0x8.
            RecyclerViewBindings.setItemSpacing(this.itemList, this.itemList.getResources().getDimension(Dimens.itemSpacing));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tabLayout.setVisibility(guidelineGuidelinePercent);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerViewBindings.setItems(this.itemList, itemsValue, null, false);
        }
    }
}

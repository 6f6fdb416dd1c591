/*
 * Binds the invite-link sharing layout to a ShareInviteUrlViewModel. The invite URL text and the
 * enabled state of two buttons come from the model's LiveData, and clicks on those buttons go back
 * to the model. setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-reads only the
 * affected values and writes them to the views. Clicks pass through two OnClickListener instances
 * tagged 1 and 2 into _internalCallbackOnClick, which reads the current model at click time.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.users.BR;
import com.meltavex.events.feature.users.R;

public class FragmentShareInviteUrlBindingImpl extends FragmentShareInviteUrlBinding implements com.meltavex.events.feature.users.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold the views that are found only by id; slots 0 to 2 are the root and the
        // two buttons, which carry binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_share_invite_link_link_text_view, 3);
        sViewsWithIds.put(R.id.fragment_share_invite_link_description_text_view, 4);
        sViewsWithIds.put(R.id.fragment_share_invite_qrcode_image_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShareInviteUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in total: the root, two buttons and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShareInviteUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes inviteUrl and slot 1 observes enableShareButton,
        // matching the cases in onFieldChange. The view arguments follow the superclass parameter
        // order, not the slot numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; both listeners are
        // built once here and attached on the first rebind.
        mCallback2 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for expressions that depend on nothing. It attaches the click
                // listeners, and because 0x8 lies inside both the 0xd and 0xe masks, it also
                // re-reads both LiveData values.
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
        // Lets generic code set the model by its BR id; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself as changed; it lies in both the 0xd and 0xe masks, so
            // both LiveData fields are re-read and re-registered from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the views change on the next frame or when
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so
        // each cast matches the object registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableShareButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInviteUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteUrl, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit; returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 alone still satisfies the 0xd mask but not 0xe, so only the URL text is
                    // recomputed and the button state is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableShareButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableShareButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies inside 0xe but not 0xd. For example, toggling enableShareButton
                    // re-reads only the boolean and resets the enabled state of both buttons.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteUrl = null;
        java.lang.String viewModelInviteUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableShareButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableShareButtonGetValue = false;
        // The model is read once into a local, so one pass uses a single model even if
        // setViewModel runs meanwhile.
        com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteUrl
                        viewModelInviteUrl = viewModel.getInviteUrl();
                    }
                    // Called even with null: this drops the observer on the previous model's
                    // LiveData and, for a non-null value, observes the new LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelInviteUrl);


                    // With no model or no LiveData, the value stays null and the link text view is
                    // given null.
                    if (viewModelInviteUrl != null) {
                        // read viewModel.inviteUrl.getValue()
                        viewModelInviteUrlGetValue = viewModelInviteUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableShareButton
                        viewModelEnableShareButton = viewModel.getEnableShareButton();
                    }
                    // Same re-registration as slot 0, but for the button-state LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelEnableShareButton);


                    // Missing LiveData, or a null value inside it, leaves the flag false, so both
                    // buttons end up disabled.
                    if (viewModelEnableShareButton != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableShareButton.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnableShareButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableShareButton.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentShareInviteLinkLinkTextView, viewModelInviteUrlGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableShareButtonGetValue);
            // Both buttons always share the same enabled state.
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableShareButtonGetValue);
        }
        // Only the 0x8 bit attaches the listeners, so they are set at startup and after
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the first button, mboundView1; a click on it asks the model to share.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClick();
                }
                break;
            }
            // Source 2 is the second button, mboundView2; a click on it has the model copy the
            // invite URL.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyInviteUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteUrl
        flag 1 (0x2L): viewModel.enableShareButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

/*
 * Connects the comment-entry layout to a ViewerViewModel in both directions. setViewModel, or a
 * change in one of three observed LiveData values (the cancel-edit flag, the message text and the
 * avatar url), sets bits in mDirtyFlags and requests a rebind. executeBindings then clears those
 * bits and refreshes only the views tied to them: the send-button icon, the message text and the
 * avatar. Typing flows back through messageTextAttrChanged into messageLiveData, and both click
 * callbacks pass through _internalCallbackOnClick to the view model. The text watcher and click
 * listeners are attached on the full-rebind pass that the constructor starts.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_viewer.BR;
import com.meltavex.events.feature.files_viewer.R;

public class ViewAddCommentBindingImpl extends ViewAddCommentBinding implements com.meltavex.events.feature.files_viewer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // writes the edited text back into viewModel.messageLiveData
    private InverseBindingListener messageTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text through the EditText helper; if either the view model
            // or its messageLiveData is null, the edit is dropped.
            java.lang.CharSequence callbackArg_0 = com.meltavex.events.utils.bindingadapter.EditTextBindingKt.getText(message);
            // viewModel
            com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel viewModel = mViewModel;
            // viewModel.messageLiveData
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessage = viewModel.getMessageLiveData();

                boolean viewModelMessageJavaLangObjectNull = false;
                // viewModel.messageLiveData != null
                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {

                    // Setting the value notifies this binding's observer on local field 1, which
                    // marks bit 0x2 so that the next pass writes the value back to the message
                    // field.
                    viewModelMessage.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Each callback is created once in the constructor and carries a source id, 1 or 2, that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewAddCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views map to bindings[0] through bindings[4]: the root ConstraintLayout, the
        // avatar, the text input layout, the message field and the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAddCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots, 0, 1 and 2, that executeBindings
        // registers.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.viewAddCommentSendButton.setTag(null);
        this.viewCommentsAddCommentTextInputLayout.setTag(null);
        this.viewCommentsAvatarImageView.setTag(null);
        setRootTag(root);
        // The callbacks are assigned before invalidateAll, so they already exist when the
        // full-rebind pass attaches them.
        mCallback1 = new com.meltavex.events.feature.files_viewer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.meltavex.events.feature.files_viewer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    // 0x1: canCancelCommentEditMode, 0x2: messageLiveData, 0x4: loggedInUserAvatar,
    // 0x8: viewModel, 0x10: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of each of the masks 0x19, 0x1a and 0x1c, so a new view model makes
            // every value be re-read from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the cancel flag, 1
        // the message and 2 the avatar. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanCancelCommentEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelLoggedInUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanCancelCommentEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanCancelCommentEditMode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelMessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedInUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoggedInUserAvatar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanCancelCommentEditMode = null;
        boolean viewModelCanCancelCommentEditModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelMessageLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoggedInUserAvatar = null;
        java.lang.CharSequence viewModelMessageLiveDataGetValue = null;
        java.lang.String viewModelLoggedInUserAvatarGetValue = null;
        com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel viewModel = mViewModel;
        Drawable viewAddCommentSendButtonDrawable = null;

        // Mask 0x1f matches any of the five defined bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is the cancel flag (0x1), the view model (0x8) or a full rebind (0x10);
            // for example, after setViewModel the flags are 0x8, and 0x8 & 0x19 is non-zero, so
            // the icon is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canCancelCommentEditMode
                    viewModelCanCancelCommentEditMode = viewModel.getCanCancelCommentEditMode();
                }
                // Registering the current LiveData in slot 0, or null when there is no view model,
                // keeps slot 0 observing the current view model, so its changes reach case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelCanCancelCommentEditMode);

                // read viewModel.canCancelCommentEditMode.getValue()
                viewModelCanCancelCommentEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanCancelCommentEditMode != null ? viewModelCanCancelCommentEditMode.getValue() : null);

                if(viewModelCanCancelCommentEditModeGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // close icon while the comment edit mode can be cancelled, send icon otherwise
                viewAddCommentSendButtonDrawable = ((viewModelCanCancelCommentEditModeGetValue) ? (AppCompatResources.getDrawable(viewAddCommentSendButton.getContext(), R.drawable.ic_close_white_24dp)) : (AppCompatResources.getDrawable(viewAddCommentSendButton.getContext(), R.drawable.ic_send)));
            }
        }

        // Mask 0x1a is a message change (0x2), a new view model (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = viewModel.getMessageLiveData();
                }
                updateLiveDataRegistration(1, viewModelMessageLiveData);

            if (viewModelMessageLiveData != null) {
                // read viewModel.messageLiveData.getValue()
                viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
            }
        }

        // Mask 0x1c is an avatar change (0x4), a new view model (0x8) or a full rebind (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loggedInUserAvatar
                    viewModelLoggedInUserAvatar = viewModel.getLoggedInUserAvatar();
                }
                updateLiveDataRegistration(2, viewModelLoggedInUserAvatar);

            if (viewModelLoggedInUserAvatar != null) {
                // read viewModel.loggedInUserAvatar.getValue()
                viewModelLoggedInUserAvatarGetValue = viewModelLoggedInUserAvatar.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the read above; a null view model or a null value passes null
            // to setText.
            com.meltavex.events.utils.bindingadapter.EditTextBindingKt.setText(this.message, viewModelMessageLiveDataGetValue);
        }
        // The text watcher and click listeners are attached only on a full rebind (0x10). Because
        // the callbacks read mViewModel when a click happens, a later setViewModel does not need
        // to reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied, so text changes in the field are forwarded to
            // messageTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)messageTextAttrChanged);
            this.viewAddCommentSendButton.setOnClickListener(mCallback2);
            this.viewCommentsAddCommentTextInputLayout.setStartIconOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shares the 0x19 mask with the icon computation, so the drawable chosen above is
            // applied whenever it may have changed; with no view model it is the send icon.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setSrcCompat(this.viewAddCommentSendButton, viewAddCommentSendButtonDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(
                    this.viewCommentsAvatarImageView
                    , viewModelLoggedInUserAvatarGetValue // url
                    , AppCompatResources.getDrawable(this.viewCommentsAvatarImageView.getContext(), R.drawable.ic_avatar)
                    , null
                    , null
                    , null
                    );
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the text input layout's start icon and id 2 from the send button,
        // as wired in executeBindings; with a null view model either click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCommentMentionClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meltavex.events.feature.files_viewer.platform.ui.viewmodel.ViewerViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendCommentClick();
                }
                break;
            }
        }
    }
}

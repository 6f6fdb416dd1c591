/*
 * Binds a ProfileViewModel to the profile screen's views. Each of eight LiveData properties on the
 * view model owns one bit in mDirtyFlags. A change sets that bit, and executeBindings later reads
 * and clears the flags and pushes only the affected values into views. Two higher bits, 0x100 for
 * a new view model and 0x200 for invalidateAll, appear in every mask, so either one forces all
 * properties to be re-read; 0x200 on its own also attaches click listeners and the text watcher.
 * Clicks reach the view model through _internalCallbackOnClick, keyed by source id, and text typed
 * in the full-name field flows back into viewModel.fullName through an inverse listener.
 */
package com.meltavex.events.feature.users.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.meltavex.events.feature.users.BR;
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.ProfileViewModel;

import kotlin.Unit;

/**
 * Implements the click Listener interface so that each of the six OnClickListener objects can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.meltavex.events.feature.users.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen is the total number of bound view slots. Slot 1, the ConstraintLayout, hosts the
        // view_loading include, and that include's binding lands at bindings[13].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {13},
            new int[] {com.meltavex.events.utils.R.layout.view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider image has an id but no binding expression, so it is mapped to slot 14 only
        // so that it can be exposed as a field.
        sViewsWithIds.put(com.meltavex.events.feature.users.R.id.fragment_profile_full_name_divider_image_view, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private Function0Impl mViewModelOnUpdateNameClickKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    
        @NonNull
        private InverseBindingListener fragmentProfileFullNameTextattrChanged = new InverseBindingListener() {
            // Copies the EditText's current text into viewModel.fullName. If the view model or its
            // fullName LiveData is null, nothing is stored. The LiveData change then marks flag
            // 0x8, and the next pass writes that value back into the same field.
            @Override
            public void onChange() {
                // Inverse of viewModel.fullName.value
                //         is viewModel.fullName.setValue((java.lang.String) callbackArg_0)
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentProfileFullNameTextView);
                // localize variables for thread safety
                // viewModel.fullName
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
                // viewModel
                ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.fullName != null
                boolean viewModelFullNameJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelFullName = viewModel.getFullName();

                    viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                    if (viewModelFullNameJavaLangObjectNull) {


                        viewModelFullName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    /**
     * Starts with every bit set. The constructor then replaces this with 0x200 through
     * invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.meltavex.events.utils.databinding.ViewLoadingBinding contentloading;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 15-slot array, using sIncludes and sViewsWithIds
     * to place each view.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, matching the local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag is cleared once the view has been placed in its slot.
        this.fragmentProfileAvatarImageView.setTag(null);
        this.fragmentProfileContactSupport.setTag(null);
        this.fragmentProfileDeleteAccount.setTag(null);
        this.fragmentProfileEmailTextView.setTag(null);
        this.fragmentProfileFullNameTextView.setTag(null);
        this.fragmentProfileLogoutButton.setTag(null);
        this.fragmentProfileQuotaProgressBar.setTag(null);
        this.fragmentProfileQuotaUsedTextView.setTag(null);
        this.fragmentProfileUpgradeButton.setTag(null);
        this.fragmentProfileUseCellularDataSwitch.setTag(null);
        this.fragmentProfileVersionInfo.setTag(null);
        // The root scroll view and the inner ConstraintLayout are kept privately here rather than
        // exposed through the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contentloading = (com.meltavex.events.utils.databinding.ViewLoadingBinding) bindings[13];
        // Registers the loading binding as a child of this binding.
        setContainedBinding(this.contentloading);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 5);
        // The source ids do not follow the field names. mCallback1 above uses id 5 (contact
        // support) and mCallback5 uses id 1 (avatar upload), and the id is what selects the case
        // in _internalCallbackOnClick.
        mCallback3 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 2);
        // Runs last, so every field and callback exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x200. That bit
                // is in every mask in executeBindings, so every block runs: for example, 0x200 &
                // 0x301 = 0x200, which is non-zero.
                mDirtyFlags = 0x200L;
        }
        // Cascades to the included loading binding so that it also rebinds fully.
        contentloading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or if the included loading binding
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentloading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // The field is stored before flag 0x100 is set, so the next executeBindings, which reads
        // mViewModel, sees the new instance. Because 0x100 is in every property mask, all eight
        // LiveData are fetched again and their observers moved.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property-change listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding observes its data on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentloading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.meltavex.events.domain.model.User>) object, fieldId);
            case 2 :
                return onChangeViewModelUseCellularData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuotaProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVersionLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQuotaUsed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Each onChange helper sets its single bit only when fieldId is BR._all, the id a LiveData
        // change reports; other ids are ignored. For example, an avatarUrl change sets 0x1.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.meltavex.events.domain.model.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseCellularData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseCellularData, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotaProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelQuotaProgress, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionLabel, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotaUsed(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuotaUsed, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isLoading.getValue()
        boolean viewModelIsLoadingGetValue = false;
        // viewModel.fullName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        // viewModel.isLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        // viewModel.user.getValue()
        com.meltavex.events.domain.model.User viewModelUserGetValue = null;
        // viewModel.versionLabel
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionLabel = null;
        // viewModel.versionLabel.getValue()
        java.lang.String viewModelVersionLabelGetValue = null;
        // viewModel
        ProfileViewModel viewModel = mViewModel;
        // viewModel.user
        androidx.lifecycle.MutableLiveData<com.meltavex.events.domain.model.User> viewModelUser = null;
        // viewModel.avatarUrl
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        // viewModel.avatarUrl.getValue()
        java.lang.String viewModelAvatarUrlGetValue = null;
        // viewModel.quotaProgress
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelQuotaProgress = null;
        // viewModel.useCellularData
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseCellularData = null;
        // viewModel.quotaProgress.getValue()
        int viewModelQuotaProgressGetValue = 0;
        // viewModel.useCellularData.getValue()
        boolean viewModelUseCellularDataGetValue = false;
        // viewModel.quotaUsed
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuotaUsed = null;
        // viewModel.fullName.getValue()
        java.lang.String viewModelFullNameGetValue = null;
        // viewModel.quotaUsed.getValue()
        java.lang.String viewModelQuotaUsedGetValue = null;
        // viewModel.user.getValue().email
        java.lang.String viewModelUserGetValueEmail = null;
        // viewModel::onUpdateNameClick
        Function0Impl viewModelOnUpdateNameClick = null;

        // 0x3ff covers all ten flag bits. When none is set, no value is read and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is one property bit plus 0x300. For an avatarUrl-only change, dirtyFlags
            // is 0x1, so 0x1 & 0x301 is non-zero but 0x1 & 0x302 is zero, and only the avatar
            // block and its view update run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                    }
                    // This call is made even when the LiveData is null. It moves slot 0's observer
                    // to the current LiveData, or drops it when there is none.
                    updateLiveDataRegistration(0, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            // The email is read only when both the user LiveData and its value are non-null.
            // Otherwise the email stays null and the email view is given null text.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(1, viewModelUser);

                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().email
                        viewModelUserGetValueEmail = viewModelUserGetValue.getEmail();
                    }
            }
            // safeUnbox turns a missing or null Boolean into false, so the switch is left
            // unchecked in that case.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.useCellularData
                        viewModelUseCellularData = viewModel.getUseCellularData();
                    }
                    updateLiveDataRegistration(2, viewModelUseCellularData);

                    // read viewModel.useCellularData.getValue()
                    viewModelUseCellularDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseCellularData != null ? viewModelUseCellularData.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(3, viewModelFullName);

                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
            // A missing or null progress value is unboxed to 0, so the bar shows empty progress.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quotaProgress
                        viewModelQuotaProgress = viewModel.getQuotaProgress();
                    }
                    updateLiveDataRegistration(4, viewModelQuotaProgress);

                    // read viewModel.quotaProgress.getValue()
                    viewModelQuotaProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuotaProgress != null ? viewModelQuotaProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.versionLabel
                        viewModelVersionLabel = viewModel.getVersionLabel();
                    }
                    updateLiveDataRegistration(5, viewModelVersionLabel);

                    if (viewModelVersionLabel != null) {
                        // read viewModel.versionLabel.getValue()
                        viewModelVersionLabelGetValue = viewModelVersionLabel.getValue();
                    }
            }
            // The name-enter action depends only on the view model itself, not on any LiveData, so
            // only bits 0x100 and 0x200 trigger it. When the view model is null, the action stays
            // null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    // reuse one listener object for viewModel::onUpdateNameClick
                    if (mViewModelOnUpdateNameClickKotlinJvmFunctionsFunction0 == null) {
                        // A single Function0Impl is created once and then retargeted on each view
                        // model change instead of being allocated again.
                        mViewModelOnUpdateNameClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // setValue returns the same instance when given a non-null view model, and
                    // this line is only reached in that case.
                    viewModelOnUpdateNameClick = mViewModelOnUpdateNameClickKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quotaUsed
                        viewModelQuotaUsed = viewModel.getQuotaUsed();
                    }
                    updateLiveDataRegistration(6, viewModelQuotaUsed);

                    if (viewModelQuotaUsed != null) {
                        // read viewModel.quotaUsed.getValue()
                        viewModelQuotaUsedGetValue = viewModelQuotaUsed.getValue();
                    }
            }
            // A null or missing loading value is unboxed to false.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(7, viewModelIsLoading);

                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        // This block runs only on invalidateAll, so listeners are attached once. A new view model
        // alone (0x100) needs no reattachment, because every callback reads mViewModel at the
        // moment of the click.
        if ((dirtyFlags & 0x200L) != 0) {

            this.fragmentProfileAvatarImageView.setOnClickListener(mCallback5);
            this.fragmentProfileContactSupport.setOnClickListener(mCallback1);
            this.fragmentProfileDeleteAccount.setOnClickListener(mCallback6);
            // Only the inverse listener is installed, so each text change runs
            // fragmentProfileFullNameTextattrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentProfileFullNameTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentProfileFullNameTextattrChanged);
            this.fragmentProfileLogoutButton.setOnClickListener(mCallback4);
            this.fragmentProfileUpgradeButton.setOnClickListener(mCallback3);
            this.fragmentProfileUseCellularDataSwitch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the avatar URL, which may be null, together with the ic_avatar drawable to
            // setUrl; the three trailing arguments are null.
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.fragmentProfileAvatarImageView, viewModelAvatarUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fragmentProfileAvatarImageView.getContext(), com.meltavex.events.feature.users.R.drawable.ic_avatar), null, null, null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentProfileEmailTextView, viewModelUserGetValueEmail);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The value written here may be the one the inverse listener has just stored from this
            // same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentProfileFullNameTextView, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands the name-update action to the EditText's enter-key handler. The action is null
            // when there is no view model.
            com.meltavex.events.utils.bindingadapter.EditTextBindingKt.onEditorEnterAction(this.fragmentProfileFullNameTextView, viewModelOnUpdateNameClick);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.fragmentProfileQuotaProgressBar.setProgress(viewModelQuotaProgressGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentProfileQuotaUsedTextView, viewModelQuotaUsedGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The switch's checked state is driven from useCellularData, while the user's clicks
            // go to the view model through callback id 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentProfileUseCellularDataSwitch, viewModelUseCellularDataGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentProfileVersionInfo, viewModelVersionLabelGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Passes the loading flag, false when unset, to the included binding.
            this.contentloading.setVisibility(viewModelIsLoadingGetValue);
        }
        // Runs the included binding's pending work after this binding has pushed its own values.
        executeBindingsOn(contentloading);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProfileViewModel viewModel = mViewModel;

        // The view model is read at click time, so a click before one is set, or after it is
        // cleared, does nothing. The ids match the constructor's wiring: 5 is contact support, 1
        // the avatar, 6 delete, 4 logout, 3 upgrade, and 2 the cellular switch.
        switch(sourceId) {
            case 5: {
                // viewModel.onContactSupportClick()
                if((viewModel) != null)
                {
                    viewModel.onContactSupportClick();
                }
                break;
            }
            case 1: {
                // viewModel.onUploadAvatarClick()
                if((viewModel) != null)
                {
                    viewModel.onUploadAvatarClick();
                }
                break;
            }
            case 6: {
                // viewModel.onDeleteAccountClick()
                if((viewModel) != null)
                {
                    viewModel.onDeleteAccountClick();
                }
                break;
            }
            case 4: {
                // viewModel.onLogoutClick()
                if((viewModel) != null)
                {
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 3: {
                // viewModel.onManageQuotaClick()
                if((viewModel) != null)
                {
                    viewModel.onManageQuotaClick();
                }
                break;
            }
            case 2: {
                // viewModel.onCellularSwitchClick(callbackArg_0)
                if((viewModel) != null)
                {
                    // The clicked view, which is the switch itself, is passed on to the view
                    // model.
                    viewModel.onCellularSwitchClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The field is mutable so that one instance can follow whichever view model is currently
         * bound.
         */
        private ProfileViewModel value;
        public Function0Impl setValue(ProfileViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller receives no action at all instead
            // of one that would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // executeBindings calls setValue only with a non-null view model, so value is set
            // whenever invoke is reached through this binding.
            this.value.onUpdateNameClick();
             return null;
        }

    }
    // end of Listener Stubs

}
// flag mapping
//        flag 0 (0x1L): viewModel.avatarUrl
//        flag 1 (0x2L): viewModel.user
//        flag 2 (0x4L): viewModel.useCellularData
//        flag 3 (0x8L): viewModel.fullName
//        flag 4 (0x10L): viewModel.quotaProgress
//        flag 5 (0x20L): viewModel.versionLabel
//        flag 6 (0x40L): viewModel.quotaUsed
//        flag 7 (0x80L): viewModel.isLoading
//        flag 8 (0x100L): viewModel
//        flag 9 (0x200L): invalidateAll
//flag mapping end

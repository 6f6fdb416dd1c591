/*
 * Connects the contact-support screen's views to a ContactSupportViewModel in both directions.
 * LiveData values flow into text, error, visibility, enabled, checked and list state, while edits
 * to the subject, message and log checkbox flow back into the model's MutableLiveData.
 * setViewModel, invalidateAll and the per-field change handlers only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and updates just the affected
 * views. Taps on the attachment and send buttons go through _internalCallbackOnClick to the
 * current view model. An included loading layout has its own binding, and this class drives its
 * invalidation, lifecycle owner and pending work.
 */
package com.meltavex.events.feature.contact_support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltavex.events.feature.contact_support.BR;
import com.meltavex.events.feature.contact_support.R;

/**
 * Implementing the generated OnClickListener.Listener lets the two button callbacks hand their
 * numeric source id back to this object, so both clicks share one dispatch method.
 */
public class FragmentContactSupportBindingImpl extends FragmentContactSupportBinding implements com.meltavex.events.feature.contact_support.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: the root view at slot 0 contains a view_loading layout whose binding
     * is placed in slot 13 of the 17-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no binding expressions; mapBindings puts them at slots 14, 15 and
     * 16 so the constructor can hand them on by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must match the count passed to mapBindings, since both describe the same
        // bindings array indexed 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {13},
            new int[] {com.meltavex.events.utils.R.layout.view_loading});
        // Keyed by view id, valued by array slot; the constructor reads slot 16 as a View, 14 as a
        // ConstraintLayout and 15 as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.fragment_contact_support_from, 15);
        sViewsWithIds.put(R.id.bottom_button_bar_background, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.meltavex.events.utils.databinding.ViewLoadingBinding mboundView01;
    /**
     * Created in the constructor with source id 2 and attached to the send button during the
     * initial binding pass; mCallback1 uses id 1 for the attachment button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentContactSupportAddLogCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.addLogToAttachments
            boolean checked = fragmentContactSupportAddLogCheckBox.isChecked();
            // The model is read when the event fires rather than captured earlier, so a view model
            // swapped in by setViewModel receives later edits without the listener being
            // re-installed.
            com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel viewModel = mViewModel;
            // With no view model, or a null LiveData from the getter, the checkbox change is
            // dropped and the model keeps its old value.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> addLogToAttachments = viewModel.getAddLogToAttachments();
                if (addLogToAttachments != null) {
                    addLogToAttachments.setValue(checked);
                }
            }
        }
    };
    /**
     * Installed as the message field's text watcher; on each text change it pushes the whole
     * current string, so the model receives full text rather than a diff.
     */
    private androidx.databinding.InverseBindingListener fragmentContactSupportMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.message
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentContactSupportMessage);
            com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel viewModel = mViewModel;
            // Same null rule as the checkbox: without a view model or a message LiveData, the
            // typed text stays only in the view.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> message = viewModel.getMessage();
                if (message != null) {
                    message.setValue(text);
                }
            }
        }
    };
    /**
     * Mirror of the message listener for the subject field. A change here sets subject, whose
     * observer then marks bit 0x10, and the next executeBindings writes the same text back, which
     * the text adapter skips because nothing differs.
     */
    private androidx.databinding.InverseBindingListener fragmentContactSupportSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to viewModel.subject
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentContactSupportSubject);
            com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> subject = viewModel.getSubject();
                if (subject != null) {
                    subject.setValue(text);
                }
            }
        }
    };
    // bits 0-11: view model LiveData fields, bit 12: viewModel, bit 13: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 17-slot array using
     * sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentContactSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local field ids available for observing LiveData, matching ids 0
        // to 11 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been captured, removing the markers
        // mapBindings used to locate it.
        this.fragmentContactSupportAddLogCheckBox.setTag(null);
        this.fragmentContactSupportBtnAttachment.setTag(null);
        this.fragmentContactSupportBtnSend.setTag(null);
        this.fragmentContactSupportMessage.setTag(null);
        this.fragmentContactSupportMessageLayout.setTag(null);
        this.fragmentContactSupportSubject.setTag(null);
        this.fragmentContactSupportSubjectLayout.setTag(null);
        this.fragmentContactSupportUserAvatar.setTag(null);
        this.fragmentContactSupportUserEmail.setTag(null);
        this.fragmentContactSupportUserEmailOnly.setTag(null);
        this.fragmentContactSupportUserName.setTag(null);
        // Slot 0 holds the root CoordinatorLayout itself.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included loading layout arrives as a binding of its own rather than a plain View;
        // setContainedBinding links it to this binding as a child.
        this.mboundView01 = (com.meltavex.events.utils.databinding.ViewLoadingBinding) bindings[13];
        setContainedBinding(this.mboundView01);
        this.recycler.setTag(null);
        // setRootTag attaches this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.meltavex.events.feature.contact_support.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here are the sourceId values switched on in
        // _internalCallbackOnClick; changing one requires changing the matching case.
        mCallback1 = new com.meltavex.events.feature.contact_support.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; it also replaces the all-ones starting value of
        // mDirtyFlags with only the initial-binding bit.
        invalidateAll();
    }

    /**
     * Setting only bit 0x2000 refreshes everything, because every field block in executeBindings
     * tests its own bit together with 0x3000, and the 0x2000 block also installs the listeners and
     * item decoration.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included loading binding keeps its own flags, so it must be invalidated separately
        // or it would keep stale values.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding still has pending
     * work, so a caller waiting for a settled screen also waits for the loading layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the included binding guards its own flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised; any other id returns false without touching state, and a
     * value that is not a ContactSupportViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the dirty-bit update is synchronized; the field is assigned before the lock is taken.
     * Bit 0x1000 is in every field block's mask, so a new model causes all twelve LiveData getters
     * to be read and re-registered on the next pass.
     */
    public void setViewModel(@Nullable com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the viewModel property changed, then asks for a
        // rebind rather than binding immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The owner is passed on so the included binding's LiveData-driven expressions keep updating
     * too; without a lifecycle owner, LiveData changes do not trigger rebinds.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the first argument given to updateLiveDataRegistration for that LiveData, so
     * the ids here must stay in step with executeBindings; the return value tells the base class
     * whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentItems((androidx.lifecycle.MutableLiveData<java.util.List<com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsContactSupportButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMessageError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubjectError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAddLogToAttachments((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelHasUserName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested for them.
        return false;
    }
    /**
     * Every handler below follows one pattern. On BR._all, which is the id a LiveData change
     * reports, it sets the one bit for its field (bit n for field id n, here 0x1 for userEmail)
     * and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is set both when the model changes the message and when the user types, because the
     * inverse listener writes into this same LiveData.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is set when a new value is posted to the LiveData; changes made inside an existing
     * list object do not notify it.
     */
    private boolean onChangeViewModelAttachmentItems(androidx.lifecycle.MutableLiveData<java.util.List<com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem>> ViewModelAttachmentItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContactSupportButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContactSupportButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls whether the included loading view is shown.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageError(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectError(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubjectError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddLogToAttachments(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddLogToAttachments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest LiveData bit; together with 0x1000 and 0x2000 it makes up the
     * 0x3fff mask tested in executeBindings.
     */
    private boolean onChangeViewModelHasUserName(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every dirty model value into locals, then applies them
     * to views, so a value such as the email is read once even though it feeds two views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserEmail = null;
        java.lang.String viewModelMessageGetValue = null;
        // The model is read once into a local, so a setViewModel call during this pass cannot mix
        // values from two models; that call sets 0x1000 for the next pass.
        com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactSupportButtonEnabledGetValue = false;
        java.lang.Boolean viewModelIsContactSupportButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddLogToAttachments = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.util.List<com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem> viewModelAttachmentItemsGetValue = null;
        java.lang.String viewModelSubjectGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContactSupportButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageError = null;
        java.lang.String viewModelSubjectErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubjectError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAddLogToAttachmentsGetValue = false;
        java.lang.String viewModelUserEmailOnly = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserNameGetValueViewModelUserNameOnly = null;
        java.lang.Boolean viewModelAddLogToAttachmentsGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        int viewModelHasUserNameViewVISIBLEViewGONE = 0;
        int viewModelHasUserNameViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasUserName = null;
        java.lang.Boolean hasUserNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserNameGetValue = false;
        java.lang.String viewModelMessageErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.meltavex.events.feature.contact_support.ui.item.AttachmentAdapterItem>> viewModelAttachmentItems = null;

        // All reads are skipped when none of bits 0 to 13 is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Worked mask: 0x3001 is bit 0 for userEmail plus 0x1000 and 0x2000, so this block
            // runs when the email LiveData changes, when a new view model is set, or on a full
            // invalidation.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel.userEmail
                    viewModelUserEmail = (viewModel != null) ? viewModel.getUserEmail() : null;
                    // Registration ties local field id 0 to the current LiveData, so a later value
                    // change reaches onFieldChange case 0; passing null when there is no view
                    // model drops the observation.
                    updateLiveDataRegistration(0, viewModelUserEmail);


                    // With no view model or a null LiveData, the email stays null and both email
                    // TextViews get null text below.
                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelUserEmailOnly = viewModelUserEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    // read viewModel.message
                    viewModelMessage = (viewModel != null) ? viewModel.getMessage() : null;
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    // read viewModel.attachmentItems
                    viewModelAttachmentItems = (viewModel != null) ? viewModel.getAttachmentItems() : null;
                    updateLiveDataRegistration(2, viewModelAttachmentItems);


                    if (viewModelAttachmentItems != null) {
                        // read viewModel.attachmentItems.getValue()
                        viewModelAttachmentItemsGetValue = viewModelAttachmentItems.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so the send button stays disabled until
            // the model supplies true.
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read viewModel.isContactSupportButtonEnabled
                    viewModelIsContactSupportButtonEnabled = (viewModel != null) ? viewModel.isContactSupportButtonEnabled() : null;
                    updateLiveDataRegistration(3, viewModelIsContactSupportButtonEnabled);


                    if (viewModelIsContactSupportButtonEnabled != null) {
                        // read viewModel.isContactSupportButtonEnabled.getValue()
                        viewModelIsContactSupportButtonEnabledGetValue = viewModelIsContactSupportButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContactSupportButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactSupportButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContactSupportButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    // read viewModel.subject
                    viewModelSubject = (viewModel != null) ? viewModel.getSubject() : null;
                    updateLiveDataRegistration(4, viewModelSubject);


                    if (viewModelSubject != null) {
                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValue = viewModelSubject.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    // read viewModel.userName
                    viewModelUserName = (viewModel != null) ? viewModel.getUserName() : null;
                    updateLiveDataRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
                    // The user name is copied unchanged into the variable that is later written to
                    // the name view.
                    viewModelUserNameGetValueViewModelUserNameOnly = viewModelUserNameGetValue;
            }
            // safeUnbox makes a missing isLoading value count as false, which gives View.GONE for
            // the loading view.
            if ((dirtyFlags & 0x3040L) != 0) {
                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(6, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // The branch taken is recorded in bit 0x8000 or 0x4000 of the local copy only;
                // mDirtyFlags is not changed by it.
                if((dirtyFlags & 0x3040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = (viewModel != null) ? viewModel.getAvatarUrl() : null;
                    updateLiveDataRegistration(7, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    // read viewModel.messageError
                    viewModelMessageError = (viewModel != null) ? viewModel.getMessageError() : null;
                    updateLiveDataRegistration(8, viewModelMessageError);


                    if (viewModelMessageError != null) {
                        // read viewModel.messageError.getValue()
                        viewModelMessageErrorGetValue = viewModelMessageError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    // read viewModel.subjectError
                    viewModelSubjectError = (viewModel != null) ? viewModel.getSubjectError() : null;
                    updateLiveDataRegistration(9, viewModelSubjectError);


                    if (viewModelSubjectError != null) {
                        // read viewModel.subjectError.getValue()
                        viewModelSubjectErrorGetValue = viewModelSubjectError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    // read viewModel.addLogToAttachments
                    viewModelAddLogToAttachments = (viewModel != null) ? viewModel.getAddLogToAttachments() : null;
                    updateLiveDataRegistration(10, viewModelAddLogToAttachments);


                    if (viewModelAddLogToAttachments != null) {
                        // read viewModel.addLogToAttachments.getValue()
                        viewModelAddLogToAttachmentsGetValue = viewModelAddLogToAttachments.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addLogToAttachments.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddLogToAttachmentsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddLogToAttachmentsGetValue);
            }
            // Example: hasUserName true gives GONE for the userName and userEmail views and
            // VISIBLE for the emailOnly view; false or null gives the reverse, so either the
            // emailOnly view or the name-and-email pair is visible, never both.
            if ((dirtyFlags & 0x3800L) != 0) {
                    // read viewModel.hasUserName
                    hasUserName = (viewModel != null) ? viewModel.getHasUserName() : null;
                    updateLiveDataRegistration(11, hasUserName);


                    if (hasUserName != null) {
                        // read viewModel.hasUserName.getValue()
                        hasUserNameGetValue = hasUserName.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserName.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserNameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hasUserNameGetValue);
                // As with isLoading, bits 0x10000 to 0x80000 only mark the chosen branch in the
                // local copy.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserNameGetValue) {
                            dirtyFlags |= 0x20000L;
                                                dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                                                dirtyFlags |= 0x40000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserName.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasUserNameViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserNameGetValue) ? View.GONE : View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasUserName.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasUserNameViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelHasUserNameGetValue) ? View.VISIBLE : View.GONE;
            }
        }
        // The checked-state adapter leaves the checkbox alone when its state already matches, so a
        // value that the inverse listener just wrote does not fire the listener again.
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentContactSupportAddLogCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelAddLogToAttachmentsGetValue);
        }
        // Runs on a pass started by invalidateAll, which the constructor calls, and not on
        // setViewModel. The listeners read mViewModel when they fire, so they keep working after
        // the model changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentContactSupportAddLogCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)fragmentContactSupportAddLogCheckBoxandroidCheckedAttrChanged);
            this.fragmentContactSupportBtnAttachment.setOnClickListener(mCallback1);
            this.fragmentContactSupportBtnSend.setOnClickListener(mCallback2);
            // The inverse listener is passed as the last argument so each text change pushes the
            // full string to the model; no before, on or after callbacks are used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentContactSupportMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentContactSupportMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentContactSupportSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentContactSupportSubjectandroidTextAttrChanged);
            // getDimension converts the 8dp resource to pixels for the current display before the
            // spacing decoration is added.
            com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.addVerticalSpaceItemDecoration(this.recycler, this.recycler.getResources().getDimension(R.dimen.content_padding_8dp));
        }
        // The enabled state comes from the value unboxed above, so a null LiveData or value
        // disables the button.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.fragmentContactSupportBtnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactSupportButtonEnabledGetValue);
        }
        // The text adapter skips setText when the contents are unchanged, so text echoed back from
        // the inverse listener does not reset the cursor or re-trigger the watcher.
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentContactSupportMessage, viewModelMessageGetValue);
        }
        // A null error string clears the TextInputLayout's error; a non-null one shows it.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.fragmentContactSupportMessageLayout.setError(viewModelMessageErrorGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentContactSupportSubject, viewModelSubjectGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.fragmentContactSupportSubjectLayout.setError(viewModelSubjectErrorGetValue);
        }
        // The avatar URL is passed together with the ic_avatar drawable, resolved from the avatar
        // view's context; the last three arguments are null.
        if ((dirtyFlags & 0x3080L) != 0) {
            com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.fragmentContactSupportUserAvatar, viewModelAvatarUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fragmentContactSupportUserAvatar.getContext(), R.drawable.ic_avatar), null, null, null);
        }
        // Both email views show the same value; hasUserName decides which of them is visible.
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentContactSupportUserEmail, viewModelUserEmailOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentContactSupportUserEmailOnly, viewModelUserEmailOnly);
        }
        // Visibility depends only on hasUserName (mask 0x3800), while the text comes from other
        // masks, so a visibility change does not rewrite any text.
        if ((dirtyFlags & 0x3800L) != 0) {
            this.fragmentContactSupportUserEmail.setVisibility(viewModelHasUserNameViewGONEViewVISIBLE);
            this.fragmentContactSupportUserEmailOnly.setVisibility(viewModelHasUserNameViewVISIBLEViewGONE);
            this.fragmentContactSupportUserName.setVisibility(viewModelHasUserNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentContactSupportUserName, viewModelUserNameGetValueViewModelUserNameOnly);
        }
        // The loading layout is shown or hidden through the included binding's root view.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.mboundView01.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The attachment list is handed to the shared adapter helper together with null and false;
        // when the model or its value is missing, a null list is passed through.
        if ((dirtyFlags & 0x3004L) != 0) {
            com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.bindAdapterItems(this.recycler, viewModelAttachmentItemsGetValue, null, false);
        }
        // The included loading binding is bound last, after this pass has set its root visibility.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the
        // attachment button, 2 for send; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // attachment button
                com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel viewModel = mViewModel;
                // A click that arrives while no view model is set is ignored.
                if (viewModel != null) {
                    viewModel.onAttachFilesClick();
                }
                break;
            }
            case 2: {
                // send button
                com.meltavex.events.feature.contact_support.ui.viewmodel.ContactSupportViewModel viewModel = mViewModel;
                // The click is forwarded without rechecking isContactSupportButtonEnabled; that
                // value only sets the button's enabled state in executeBindings.
                if (viewModel != null) {
                    viewModel.onContactSupportButtonClick();
                }
                break;
            }
        }
    }
}

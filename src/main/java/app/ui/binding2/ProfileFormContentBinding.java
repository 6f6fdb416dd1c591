/*
 * Binds the profile form to a ProfileViewModel. Eight LiveData sources fill the avatar, the email
 * title, the name field, the switch, the usage progress bar, the info and subtitle texts and an
 * included loading view. Edits in the name field are written back to the name LiveData, and six
 * click listeners plus an editor-action callback call into the view model. Each LiveData change or
 * setViewModel call sets one bit in dirtyFlags and requests a rebind, and executeBindings takes
 * and clears the bits under the lock, refreshing only the views whose masks match. The included
 * loading view is a nested binding that receives the same invalidation, execution, pending check
 * and lifecycle owner as this one.
 */
package app.ui.binding2;

import types.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.meltavex.events.domain.model.User;

import app.profile.ProfileViewModel;
import app.binding2.EditTextKt;
import app.binding2.ImageViewKt;
import resources.BindingKeys;
import resources.ViewIds;
import callback.ClickHandler;
import viewadapters.CompoundBindings;
import viewadapters.TextBindingAdapter;
import functions.Function0;
import compat.DrawableCompat;
import design.DrawableIds;
import widgets.LayoutIds;
import widgetbinding.LoadingView;

public class ProfileFormContentBinding extends ProfileFormBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Filled in the static block with the one view that is found by id instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener deleteAccountClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener logoutClickListener;
    /**
     * This is the reverse half of the name field's two-way binding. On each text change it copies
     * the field's text into the view model's name LiveData, and does nothing when there is no view
     * model or no LiveData. Writing that LiveData fires onChangeNameInput, and the rebind that
     * follows passes the text back to the field through TextBindingAdapter.setText.
     */
    private InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputFieldTextString = TextBindingAdapter.getText(ProfileFormContentBinding.this.inputField);
            ProfileViewModel loginViewModel = ProfileFormContentBinding.this.viewModel;
            if (loginViewModel != null) {
                MutableLiveData<String> LiveDataString = loginViewModel.getNameInput();
                if (LiveDataString != null) {
                    LiveDataString.setValue(inputFieldTextString);
                }
            }
        }
    };
    /**
     * Binding of the included loading layout. This binding passes its lifecycle owner,
     * invalidation, execution and pending checks on to it.
     */
    private final LoadingView loadingView;
    /**
     * Created lazily the first time a view model is present, then reused, with withViewModel
     * switching its target.
     */
    private ProfileFormCallback profileFormCallback;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener toggleClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the
     * full-refresh bit 512.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final NestedScrollView scrollView;

    static {
        // Layout index 1, the root ConstraintLayout, contains one include named view_loading. Its
        // binding goes into slot 13 of the fifteen-slot array and is inflated from VIEW_LOADING.
        sIncludes.setIncludes(1, new String[]{"view_loading"}, new int[]{13}, new int[]{LayoutIds.VIEW_LOADING});
        // The icon image is looked up by its id and stored in slot 14.
        sViewsWithIds.put(ViewIds.ICON_IMAGE, 14);
    }

    public ProfileFormContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills fifteen slots: 0 to 12 from tagged views in the root, 13 from the
        // include and 14 from the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileFormContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 avatar, 10 first button, 11 second button, 4 title, 14 icon, 3 name
        // field, 9 third button, 7 progress bar, 6 subtitle, 8 submit button, 5 switch and 12 info
        // text. A local field count of 8 matches LiveData slots 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8, (ShapeableImageView) bindings[2], (Button) bindings[10], (Button) bindings[11], (TextView) bindings[4], (ImageView) bindings[14], (EditText) bindings[3], (Button) bindings[9], (ProgressBar) bindings[7], (TextView) bindings[6], (MaterialButton) bindings[8], (SwitchCompat) bindings[5], (TextView) bindings[12]);
        this.avatarImage.setTag((Object) null);
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.inputField.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.switchToggle.setTag((Object) null);
        this.infoText.setTag((Object) null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.loadingView = (LoadingView) bindings[13];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.loadingView);
        setRootTag(root);
        // The numeric ids choose the branch in _internalCallbackOnClick, and the field names do
        // not. For example, id 5 is attached to firstButton and calls onDeleteAccount, while id 6
        // is attached to secondButton and calls onLogout.
        this.logoutClickListener = new ClickHandler(this, 5);
        this.deleteAccountClickListener = new ClickHandler(this, 3);
        this.editClickListener = new ClickHandler(this, 1);
        this.saveClickListener = new ClickHandler(this, 6);
        this.cancelClickListener = new ClickHandler(this, 4);
        this.toggleClickListener = new ClickHandler(this, 2);
        // Sets the full-refresh bit, so the first pass attaches every listener and reads all eight
        // LiveData sources.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls in executeBindings: 0 avatar URL, 1
        // user, 2 switch, 3 name input, 4 usage percent, 5 info text, 6 quota label and 7 loading.
        // Each handler sets the bit 1 shifted left by its slot, so slot 7 sets 128.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarUrl((MutableLiveData) object, fieldId);
            case 1:
                return onChangeUser((MutableLiveData) object, fieldId);
            case 2:
                return onChangeSwitchEnabled((MutableLiveData) object, fieldId);
            case 3:
                return onChangeNameInput((MutableLiveData) object, fieldId);
            case 4:
                return onChangeUsagePercent((LiveData) object, fieldId);
            case 5:
                return onChangeSyncEnabled((MutableLiveData) object, fieldId);
            case 6:
                return onChangeQuotaLabel((LiveData) object, fieldId);
            case 7:
                return onChangeLoading((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAvatarUrl(MutableLiveData<String> LiveDataString, int fieldId) {
        // Only a whole-value change (BindingKeys.ALL) marks a bit. Other field ids return false
        // and request nothing, and every handler below keeps the same rule with its own bit.
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeUser(MutableLiveData<User> LiveDataUser, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSwitchEnabled(MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeNameInput(MutableLiveData<String> LiveDataString, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeUsagePercent(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * The String held in this slot is what executeBindings shows in infoText.
     */
    private boolean onChangeSyncEnabled(MutableLiveData<String> LiveDataString, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeQuotaLabel(LiveData<String> liveData, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> LiveDataBoolean, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the view-model variable and returns false for any other id.
        if (BindingKeys.VIEW_MODEL != variableId) {
            return false;
        }
        setViewModel((ProfileViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 256 is in every read mask (768 and the masks built on it). A new view model
            // therefore re-reads and re-registers all eight LiveData sources and rebuilds the
            // editor-action callback.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BindingKeys.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from an avatar click and calls onEditName, 2 from the switch and calls
        // onSwitchChanged with the clicked view, and 3 from the submit button and calls
        // onChangePassword. Id 4 comes from the third button and calls onPickAvatar, 5 from the
        // first button and calls onDeleteAccount, and 6 from the second button and calls onLogout.
        // With no view model, a click does nothing.
        switch (sourceId) {
            case 1:
                ProfileViewModel profileViewModel = this.viewModel;
                if (profileViewModel != null) {
                    profileViewModel.onEditName();
                    return;
                }
                return;
            case 2:
                ProfileViewModel profileViewModel2 = this.viewModel;
                if (profileViewModel2 != null) {
                    profileViewModel2.onSwitchChanged(callbackArg_0);
                    return;
                }
                return;
            case 3:
                ProfileViewModel profileViewModel3 = this.viewModel;
                if (profileViewModel3 != null) {
                    profileViewModel3.onChangePassword();
                    return;
                }
                return;
            case 4:
                ProfileViewModel profileViewModel4 = this.viewModel;
                if (profileViewModel4 != null) {
                    profileViewModel4.onPickAvatar();
                    return;
                }
                return;
            case 5:
                ProfileViewModel profileViewModel5 = this.viewModel;
                if (profileViewModel5 != null) {
                    profileViewModel5.onDeleteAccount();
                    return;
                }
                return;
            case 6:
                ProfileViewModel profileViewModel6 = this.viewModel;
                if (profileViewModel6 != null) {
                    profileViewModel6.onLogout();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String avatarUrl;
        String email;
        boolean switchChecked;
        String input;
        int usagePercent;
        String infoTextValue;
        ProfileFormCallback editorActionCallback;
        String subtitle;
        boolean loading;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        // 1023 covers bits 1 through 512, so any dirty bit enters the read block. The else branch
        // runs only on a pass with no bits set, for example one caused by the loading view alone,
        // and it leaves every value at its default.
        if ((1023 & dirtyFlags2) != 0) {
            // Each read below uses its own bit plus 768 (view model 256 and full refresh 512): 769
            // avatar, 770 user, 772 switch, 776 name, 784 usage, 800 info, 832 quota and 896
            // loading. For example, a changed usage LiveData sets 16, which matches only 784, so
            // only the progress bar is updated.
            if ((dirtyFlags2 & 769) != 0) {
                LiveData<String> LiveData_AvatarUrl = viewModel != null ? viewModel.getAvatarUrl() : null;
                // Registers on slot 0, replacing any earlier LiveData there, so a replaced view
                // model no longer feeds this slot.
                updateLiveDataRegistration(0, LiveData_AvatarUrl);
                avatarUrl = LiveData_AvatarUrl != null ? LiveData_AvatarUrl.getValue() : null;
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlags2 & 770) != 0) {
                LiveData<User> LiveDataUser = viewModel != null ? viewModel.getUserLiveData() : null;
                updateLiveDataRegistration(1, LiveDataUser);
                User user = LiveDataUser != null ? LiveDataUser.getValue() : null;
                // The title shows the user's email, or null when no user is set.
                email = user != null ? user.getEmail() : null;
            } else {
                email = null;
            }
            if ((dirtyFlags2 & 772) != 0) {
                LiveData<Boolean> LiveData_Boolean = viewModel != null ? viewModel.getSwitchEnabled() : null;
                updateLiveDataRegistration(2, LiveData_Boolean);
                Boolean switchEnabledValue = LiveData_Boolean != null ? LiveData_Boolean.getValue() : null;
                // A null value becomes false here, and a null usage value becomes 0 below, so the
                // switch, the progress bar and the loading view always receive a primitive.
                switchChecked = switchEnabledValue != null ? switchEnabledValue.booleanValue() : false;
            } else {
                switchChecked = false;
            }
            if ((dirtyFlags2 & 776) != 0) {
                LiveData<String> LiveData_String = viewModel != null ? viewModel.getNameInput() : null;
                updateLiveDataRegistration(3, LiveData_String);
                input = LiveData_String != null ? LiveData_String.getValue() : null;
            } else {
                input = null;
            }
            if ((dirtyFlags2 & 784) != 0) {
                LiveData<Integer> LiveData_Integer = viewModel != null ? viewModel.getUsagePercent() : null;
                updateLiveDataRegistration(4, LiveData_Integer);
                Integer value = LiveData_Integer != null ? LiveData_Integer.getValue() : null;
                usagePercent = value != null ? value.intValue() : 0;
            } else {
                usagePercent = 0;
            }
            if ((dirtyFlags2 & 800) != 0) {
                LiveData<String> LiveData_String2 = viewModel != null ? viewModel.getSyncEnabled() : null;
                updateLiveDataRegistration(5, LiveData_String2);
                infoTextValue = LiveData_String2 != null ? LiveData_String2.getValue() : null;
            } else {
                infoTextValue = null;
            }
            // The callback is built only when bit 256 or 512 is set and a view model exists. If
            // either bit is set with no view model, as after setViewModel(null), null is passed to
            // bindEditorAction below instead.
            if ((dirtyFlags2 & 768) != 0 && viewModel != null) {
                if (this.profileFormCallback == null) {
                    this.profileFormCallback = new ProfileFormCallback();
                }
                editorActionCallback = this.profileFormCallback.withViewModel(viewModel);
            } else {
                editorActionCallback = null;
            }
            if ((dirtyFlags2 & 832) != 0) {
                LiveData<String> LiveData_String3 = viewModel != null ? viewModel.getQuotaLabel() : null;
                updateLiveDataRegistration(6, LiveData_String3);
                subtitle = LiveData_String3 != null ? LiveData_String3.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags2 & 896) != 0) {
                LiveData<Boolean> LiveData_Boolean2 = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(7, LiveData_Boolean2);
                Boolean loadingValue = LiveData_Boolean2 != null ? LiveData_Boolean2.getValue() : null;
                loading = loadingValue != null ? loadingValue.booleanValue() : false;
            } else {
                loading = false;
            }
        } else {
            loading = false;
            email = null;
            switchChecked = false;
            input = null;
            usagePercent = 0;
            subtitle = null;
            infoTextValue = null;
            editorActionCallback = null;
            avatarUrl = null;
        }
        // Listeners and the text watcher are attached only on the full refresh, because the
        // listener fields are final and the watcher is assigned only once.
        if ((dirtyFlags2 & 512) != 0) {
            this.avatarImage.setOnClickListener(this.editClickListener);
            this.firstButton.setOnClickListener(this.logoutClickListener);
            this.secondButton.setOnClickListener(this.saveClickListener);
            // inputTextWatcher is the only non-null listener passed here, and it is what writes
            // edits back to the name LiveData.
            TextBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputTextWatcher);
            this.thirdButton.setOnClickListener(this.cancelClickListener);
            this.submitButton.setOnClickListener(this.deleteAccountClickListener);
            this.switchToggle.setOnClickListener(this.toggleClickListener);
        }
        if ((dirtyFlags2 & 769) != 0) {
            // A null URL is still passed on, along with the profile placeholder drawable.
            ImageViewKt.loadWithGlide(this.avatarImage, avatarUrl, DrawableCompat.getDrawable(this.avatarImage.getContext(), DrawableIds.PROFILE_AVATAR), null, null, null);
        }
        if ((dirtyFlags2 & 770) != 0) {
            TextBindingAdapter.setText(this.titleText, email);
        }
        if ((776 & dirtyFlags2) != 0) {
            TextBindingAdapter.setText(this.inputField, input);
        }
        if ((768 & dirtyFlags2) != 0) {
            EditTextKt.bindEditorAction(this.inputField, editorActionCallback);
        }
        if ((784 & dirtyFlags2) != 0) {
            this.progressBar.setProgress(usagePercent);
        }
        if ((dirtyFlags2 & 832) != 0) {
            TextBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((772 & dirtyFlags2) != 0) {
            CompoundBindings.setChecked(this.switchToggle, switchChecked);
        }
        if ((dirtyFlags2 & 800) != 0) {
            TextBindingAdapter.setText(this.infoText, infoTextValue);
        }
        if ((896 & dirtyFlags2) != 0) {
            this.loadingView.setLoading(loading);
        }
        // Runs the included binding's pending updates after this binding's, on every pass,
        // including a pass where only the included binding was dirty.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when this binding has dirty bits or the included loading view still
            // has updates of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh bit alone and invalidates the included binding as well,
            // then requests one rebind that covers both.
            this.dirtyFlags = 512;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Adapter handed to bindEditorAction. When invoked, it calls onSave on the view model it was
     * last pointed at.
     */
    public static class ProfileFormCallback implements Function0 {
        private ProfileViewModel viewModel;

        @Override
        public Unit invoke() {
            // Requires that withViewModel was last called with a non-null model, and
            // executeBindings hands this object out only in that case.
            this.viewModel.onSave();
            return null;
        }

        public ProfileFormCallback withViewModel(ProfileViewModel viewModel2) {
            this.viewModel = viewModel2;
            // Returns null for a null model, so callers receive either a ready callback or
            // nothing.
            return viewModel2 == null ? null : this;
        }
    }
}

/*
 * Binds a member dialog layout to a MemberDialogViewModel and a MemberDialog. The member LiveData
 * supplies the user's full name and avatar, the loading LiveData sets the first button's
 * visibility, and the two buttons forward clicks to the dialog. LiveData changes and setter calls
 * only set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose masks match: bit 1 is loading, 2 member, 4
 * dialog, 8 view model and 16 a full refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.SingleLiveEvent;
import app.binding2.ImageViewKt;
import app.binding2.ViewKt;
import resources.BindingKeys;
import callback.ClickHandler;
import viewmodels.MemberDialogViewModel;
import design.DrawableIds;
import compat.DrawableCompat;
import viewadapters.TextBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.meltavex.events.domain.model.Member;
import com.meltavex.events.domain.model.User;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDialogBinding extends BaseBinding implements ClickHandler.Listener {

    /**
     * Both are null because this layout has no included layouts and every bound view is found
     * through its binding tag, none by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialButton actionButton;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final NestedScrollView scrollView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the
     * full-refresh bit 16.
     */
    private long dirtyFlags = -1;

    public MemberDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the root's tagged views: slot 0 is the scroll
        // view, 1 the avatar, 2 the title, 3 the first button and 4 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData slots used by onFieldChange and
        // updateLiveDataRegistration: 0 for loading and 1 for member.
        super(bindingComponent, root, 2, (CircleImageView) bindings[1], (Button) bindings[3], (TextView) bindings[2]);
        this.avatarImage.setTag((Object) null);
        this.firstButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.actionButton = (MaterialButton) bindings[4];
        this.actionButton.setTag((Object) null);
        setRootTag(root);
        // The ids 1 and 2 are what _internalCallbackOnClick receives, so they decide which dialog
        // method a click reaches.
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // reads both LiveData values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the loading LiveData
        // and 1 the member event. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData) object, fieldId);
            case 1:
                return onChangeMember((SingleLiveEvent) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        // Only a whole-value change (BindingKeys.ALL) marks a bit. Any other field id returns
        // false, so no rebind follows, and the member handler below keeps the same rule.
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMember(SingleLiveEvent<Member> singleLiveEvent, int fieldId) {
        if (fieldId != BindingKeys.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingKeys.DIALOG == variableId) {
            setDialog((MemberDialog) variable);
        } else if (BindingKeys.VIEW_MODEL != variableId) {
            return false;
        } else {
            setViewModel((MemberDialogViewModel) variable);
        }
        return true;
    }

    @Override
    public void setDialog(MemberDialog Dialog) {
        this.dialog = Dialog;
        // Bit 4 is in none of the masks in executeBindings, so a new dialog changes no view. The
        // click handlers read this.dialog only when a click happens.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingKeys.DIALOG);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MemberDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 8 is in masks 25 and 26, so a new view model re-reads both LiveData sources and
        // re-registers the observers on them.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingKeys.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MemberDialog memberDialog;
        // Id 1 belongs to the first button and calls onFirstButtonClick, and id 2 belongs to the
        // action button and calls onActionButtonClick. While no dialog is set, a click does
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && (memberDialog = this.dialog) != null) {
                memberDialog.onActionButtonClick();
            }
        } else {
            memberDialog = this.dialog;
            if (memberDialog != null) {
                memberDialog.onFirstButtonClick();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String title;
        boolean loading;
        String avatarUrlValue;
        // The flags are copied and zeroed under the lock. A change that arrives during the update
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberDialogViewModel viewModel = this.viewModel;
        // 27 is 1+2+8+16, so any bit that needs view-model data enters this block. A pass with
        // only the dialog bit 4 set skips all reads and keeps the defaults.
        if ((27 & dirtyFlags2) != 0) {
            // 25 is loading (1), view model (8) or full refresh (16). For example, a member change
            // alone (2) skips this block and leaves loading false, but the visibility step below
            // uses the same mask, so that false is never applied.
            if ((dirtyFlags2 & 25) != 0) {
                LiveData<Boolean> LiveData_Boolean = viewModel != null ? viewModel.getLoading() : null;
                // Registers this binding on slot 0 for the current loading LiveData, replacing any
                // earlier one there, so later changes arrive through onChangeLoading.
                updateLiveDataRegistration(0, LiveData_Boolean);
                boolean unboxed = false;
                Boolean value = LiveData_Boolean != null ? LiveData_Boolean.getValue() : null;
                // A null view model, a null LiveData or a null value all end as false.
                if (value != null) {
                    unboxed = value.booleanValue();
                }
                loading = unboxed;
            } else {
                loading = false;
            }
            // 26 is member (2), view model (8) or full refresh (16).
            if ((dirtyFlags2 & 26) != 0) {
                LiveData<Member> LiveData_Member = viewModel != null ? viewModel.getMember() : null;
                updateLiveDataRegistration(1, LiveData_Member);
                Member member = LiveData_Member != null ? LiveData_Member.getValue() : null;
                User user = member != null ? member.getUser() : null;
                // With no member, or a member without a user, the name and URL stay null. The
                // title is then set to null and the avatar call gets a null URL along with the
                // default avatar drawable.
                if (user != null) {
                    title = user.getFullName();
                    avatarUrlValue = user.getAvatarUrl();
                } else {
                    avatarUrlValue = null;
                    title = null;
                }
            } else {
                avatarUrlValue = null;
                title = null;
            }
        } else {
            avatarUrlValue = null;
            title = null;
            loading = false;
        }
        if ((26 & dirtyFlags2) != 0) {
            ImageViewKt.loadWithGlide(this.avatarImage, avatarUrlValue, DrawableCompat.getDrawable(this.avatarImage.getContext(), DrawableIds.DEFAULT_AVATAR), null, null, null);
            TextBindingAdapter.setText(this.titleText, title);
        }
        // Listeners are attached only on a full refresh, because the listener objects are final
        // and never replaced.
        if ((dirtyFlags2 & 16) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
        if ((25 & dirtyFlags2) != 0) {
            ViewKt.setVisible(this.firstButton, loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the dialog-only bit 4.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them in, because bit 16 alone satisfies every
            // mask in executeBindings and so refreshes all views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}

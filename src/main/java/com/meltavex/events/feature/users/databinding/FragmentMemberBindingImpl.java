/*
 * Pushes MembersViewModel state into the fragment_member views and routes two button clicks to the
 * MemberDialog. One long, mDirtyFlags, records what changed. Setters and LiveData change callbacks
 * OR bits into it under the object lock, then requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits, then re-reads only the data each set bit touches. Two
 * OnClickListener objects, with source ids 1 and 2, call back into _internalCallbackOnClick, which
 * reads mFragment at the moment of the click.
 */
package com.meltavex.events.feature.users.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.users.BR;
import com.meltavex.events.feature.users.R;

/**
 * Implementing Listener lets the OnClickListener objects built in the constructor forward clicks
 * to _internalCallbackOnClick.
 */
public class FragmentMemberBindingImpl extends FragmentMemberBinding implements com.meltavex.events.feature.users.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views mapped by id, so the five views come only from the binding
    // tags mapBindings finds.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView4;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback16;
  @NonNull
  private final View.OnClickListener mCallback17;

  public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array, indexes 0 to 4, which the private constructor casts to
    // the expected view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed field slots. It matches slot ids 0 and 1 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared on each mapped view once it has been found, so the layout's binding tags do
    // not stay on the views.
    this.fragmentMemberAvatarImageView.setTag(null);
    this.fragmentMemberDeleteButton.setTag(null);
    this.fragmentMemberNameTextView.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView4.setTag(null);
    // Associates this binding with the root view so it can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback16 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 1);
    mCallback17 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 2);
    // Runs last so the first executeBindings sees bit 0x10 and attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only bit 0x10. That bit lies inside every mask
        // executeBindings tests: 0x10 & 0x1b, 0x10 & 0x19 and 0x10 & 0x1a are all nonzero. One
        // pass therefore re-reads everything and attaches the listeners.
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
    // Returns false for a variable id this layout does not declare, so the caller can tell nothing
    // was set. A value of the wrong type fails the cast.
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x4 is in none of the masks executeBindings tests, so a new fragment updates no view.
      // Clicks pick up the new value because they read mFragment when they happen.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is inside both 0x19 and 0x1a. Setting a new view model therefore re-reads and
      // re-registers both LiveData sources against it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the remove-button flag,
    // 1 for the selected member. Returning true reports that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowRemoveButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedMember((com.meltavex.events.base.platform.SingleLiveEvent<com.meltavex.events.domain.model.Member>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowRemoveButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowRemoveButton, int fieldId) {
    // Only BR._all marks the bit dirty. Any other field id is ignored and reported as no change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedMember(com.meltavex.events.base.platform.SingleLiveEvent<com.meltavex.events.domain.model.Member> ViewModelSelectedMember, int fieldId) {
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
    // The flags are copied and cleared in one locked step. A change arriving during this pass sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowRemoveButton = null;
    boolean viewModelIsShowRemoveButtonGetValue = false;
    com.meltavex.events.base.platform.SingleLiveEvent<com.meltavex.events.domain.model.Member> viewModelSelectedMember = null;
    android.graphics.drawable.Drawable androidxDataBindingImageViewGetUrlPlaceholderFragmentMemberAvatarImageView0androidxAppCompatResourcesGetDrawableFragmentMemberAvatarImageViewGetContextComstoamigoEventsFeatureUsersRDrawableIcUserPlaceholderGrey45dp = null;
    java.lang.String viewModelSelectedMemberUserFullName = null;
    java.lang.String viewModelSelectedMemberUserAvatarUrl = null;
    com.meltavex.events.domain.model.User viewModelSelectedMemberUser = null;
    com.meltavex.events.domain.model.Member viewModelSelectedMemberGetValue = null;
    com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel viewModel = mViewModel;

    // 0x1b covers bits 0, 1, 3 and 4, the bits that require reading from the view model.
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 is bits 0, 3 and 4: the remove-button LiveData changed, a new view model was set, or
      // a full invalidate.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.isShowRemoveButton()
          viewModelIsShowRemoveButton = viewModel.isShowRemoveButton();
        }
        // Called even when the LiveData is null, so slot 0 moves off any LiveData from a previous
        // view model.
        updateLiveDataRegistration(0, viewModelIsShowRemoveButton);


        if (viewModelIsShowRemoveButton != null) {
          // read viewModel.isShowRemoveButton().getValue()
          viewModelIsShowRemoveButtonGetValue = ViewDataBinding.safeUnbox(viewModelIsShowRemoveButton.getValue());
        }
      }
      // 0x1a is bits 1, 3 and 4: the selected member changed, a new view model was set, or a full
      // invalidate.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.selectedMember()
          viewModelSelectedMember = viewModel.getSelectedMember();
        }
        updateLiveDataRegistration(1, viewModelSelectedMember);


        if (viewModelSelectedMember != null) {
          // read viewModel.selectedMember().getValue()
          viewModelSelectedMemberGetValue = viewModelSelectedMember.getValue();
        }


        // A null at any step of the member, user, field chain leaves the name and avatar URL null.
        // Those nulls are still passed to the views below.
        if (viewModelSelectedMemberGetValue != null) {
          // read viewModel.selectedMember().getValue().getUser()
          viewModelSelectedMemberUser = viewModelSelectedMemberGetValue.getUser();
        }


        if (viewModelSelectedMemberUser != null) {
          // read viewModel.selectedMember().getValue().getUser().getFullName()
          viewModelSelectedMemberUserFullName = viewModelSelectedMemberUser.getFullName();
          // read viewModel.selectedMember().getValue().getUser().getAvatarUrl()
          viewModelSelectedMemberUserAvatarUrl = viewModelSelectedMemberUser.getAvatarUrl();
        }
      }
    }
    // The placeholder local is always null here, so the ternary loads
    // ic_user_placeholder_grey_45dp through AppCompatResources on every pass through this block.
    if ((dirtyFlags & 0x1aL) != 0) {

      com.meltavex.events.utils.bindingadapter.ImageViewBindingKt.setUrl(this.fragmentMemberAvatarImageView, viewModelSelectedMemberUserAvatarUrl, (androidxDataBindingImageViewGetUrlPlaceholderFragmentMemberAvatarImageView0androidxAppCompatResourcesGetDrawableFragmentMemberAvatarImageViewGetContextComstoamigoEventsFeatureUsersRDrawableIcUserPlaceholderGrey45dp != null) ? androidxDataBindingImageViewGetUrlPlaceholderFragmentMemberAvatarImageView0androidxAppCompatResourcesGetDrawableFragmentMemberAvatarImageViewGetContextComstoamigoEventsFeatureUsersRDrawableIcUserPlaceholderGrey45dp : (androidxDataBindingImageViewGetUrlPlaceholderFragmentMemberAvatarImageView0androidxAppCompatResourcesGetDrawableFragmentMemberAvatarImageViewGetContextComstoamigoEventsFeatureUsersRDrawableIcUserPlaceholderGrey45dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fragmentMemberAvatarImageView.getContext(), R.drawable.ic_user_placeholder_grey_45dp)), null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMemberNameTextView, viewModelSelectedMemberUserFullName);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Listeners are attached only when bit 0x10 is set, so setFragment and setViewModel never
      // reattach them.
      this.fragmentMemberDeleteButton.setOnClickListener(mCallback16);
      this.mboundView4.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Runs under the same 0x19 mask that read the value, so a view model with no remove-button
      // value passes false.
      com.meltavex.events.utils.bindingadapter.ViewBindingKt.setVisibility(this.fragmentMemberDeleteButton, viewModelIsShowRemoveButtonGetValue);
    }
  }
  /**
   * Source 1 is the delete button and source 2 is mboundView4. Any other id does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;



        FragmentJavaLangObjectNull = (Fragment) != (null);
        // A click that arrives before any fragment is set is dropped.
        if (FragmentJavaLangObjectNull) {








          Fragment.onDeleteClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog Fragment = mFragment;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;



        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {












          Fragment.onCloseClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isShowRemoveButton
      flag 1 (0x2L): viewModel.selectedMember
      flag 2 (0x4L): fragment
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

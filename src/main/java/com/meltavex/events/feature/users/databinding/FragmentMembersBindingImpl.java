/*
 * Binds the fragment_members layout to a MembersViewModel. Here that means attaching one click
 * listener for the invite text and adding a divider decoration to the recycler. The view model
 * itself is not observed: no LiveData is registered, and onFieldChange never reports a change.
 * executeBindings acts only on the full-invalidate bit, so the view model matters only when the
 * invite text is clicked. At that moment _internalCallbackOnClick reads mViewModel.
 */
package com.meltavex.events.feature.users.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.users.BR;
import com.meltavex.events.feature.users.R;

public class FragmentMembersBindingImpl extends FragmentMembersBinding implements com.meltavex.events.feature.users.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The divider image and swipe refresh layout are located by their ids and placed in slots 3
    // and 4 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_members_divider_image_view, 3);
    sViewsWithIds.put(R.id.swipe_refresh, 4);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback10;

  public FragmentMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 invite text, 2 recycler, plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches the empty onFieldChange: nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
    // Only the tag-mapped views have their tags cleared. The divider and swipe refresh views,
    // found by id, are left alone.
    this.fragmentMembersInviteTextView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new com.meltavex.events.feature.users.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit executeBindings tests, so this is what makes the listener and
        // decoration setup run.
        mDirtyFlags = 0x2L;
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
      setViewModel((com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so a new view model updates no view. The
      // invite click still reaches it because the callback reads mViewModel on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so every field change is reported as not needing a
    // rebind.
    switch (localFieldId) {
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
    // Runs on the first pass after construction and on any later invalidateAll. It passes the
    // bg_line_divider drawable, the fragment_members_divider_padding_left dimension, 0.0f and
    // false to addItemDecoration.
    if ((dirtyFlags & 0x2L) != 0) {

      this.fragmentMembersInviteTextView.setOnClickListener(mCallback10);
      com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.addItemDecoration(this.recycler, AppCompatResources.getDrawable(this.recycler.getContext(), R.drawable.bg_line_divider), this.recycler.getResources().getDimension(R.dimen.fragment_members_divider_padding_left), 0.0f, false);
    }
  }
  /**
   * sourceId is not checked because mCallback10, with id 1, is the only listener built here.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.meltavex.events.feature.users.member.platform.viewmodel.MembersViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click before a view model is set does nothing.
    if (viewModelJavaLangObjectNull) {



      viewModel.onInviteClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

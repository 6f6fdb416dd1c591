/*
 * Binds the notifications screen to a NotificationsViewModel and tracks pending work in a bit
 * mask. The screen has a root ConstraintLayout, a recycler, a SwipeRefreshLayout, and two included
 * layouts for the loading and empty states. Setting the view model, or a change in its isLoading
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the mask under the lock and re-reads isLoading. It then passes that boolean to the loading
 * include, applies recycler defaults only on a full refresh, and finally runs both included
 * bindings. invalidateAll and setLifecycleOwner are passed on to the includes so they stay in step
 * with this binding.
 */
package com.meltavex.events.feature.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltavex.events.feature.notification.BR;
import com.meltavex.events.utils.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five view slots: 0 is the root, 1 the recycler, 2 and 3 the loading and empty-state includes
    // attached under the root, and 4 the swipe refresh layout, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[]{"view_loading", "view_empty_notifications"},
        new int[]{2, 3},
        new int[]{R.layout.view_loading, com.meltavex.events.feature.notification.R.layout.view_empty_notifications});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.meltavex.events.feature.notification.R.id.swipe_refresh, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.meltavex.events.utils.databinding.ViewLoadingBinding mboundView01;

  @NonNull
  private final com.meltavex.events.feature.notification.databinding.ViewEmptyNotificationsBinding mboundView02;

  /**
   * Bit 0x1 marks a change in isLoading, 0x2 a new view model and 0x4 a full invalidation. The
   * constructor's invalidateAll call replaces the initial all-ones value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot is reserved; slot 0 holds the isLoading LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.meltavex.events.utils.databinding.ViewLoadingBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (com.meltavex.events.feature.notification.databinding.ViewEmptyNotificationsBinding) bindings[3];
    setContainedBinding(this.mboundView02);
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, dropping other pending bits; 0x4 still passes the 0x7 test in
      // executeBindings, so every binding is redone anyway.
      mDirtyFlags = 4L;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work if this binding or either include still has work queued.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false, so the caller knows it
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 passes the 0x7 test, so the next pass reads isLoading from the new view model and
      // moves the LiveData registration to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
    this.mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field; changes reported for any other slot are ignored by
        // returning false.
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // A LiveData change arrives as BR._all. Only in that case is bit 0x1 set and true returned,
    // which lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask together under the lock means a change that arrives mid-pass
      // sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelGetValue = false;
    com.meltavex.events.feature.notification.platform.ui.viewmodel.NotificationsViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        // With no view model, viewModelIsLoading stays null, so registering slot 0 with null stops
        // observing any earlier LiveData, and safeUnbox turns the missing value into false.
        // Example: after setViewModel with isLoading holding true, the mask is 0x2, 0x2 & 0x7 is
        // nonzero, and viewModelGetValue becomes true.
        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(0, viewModelIsLoading);

        if (viewModelIsLoading != null) {
          // read viewModel.isLoading().getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }

        // read ViewModel.isLoading().getValue()
        viewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any of the three bits, so a full refresh, a new view model or a loading change
      // each push the current boolean to the loading include.
      this.mboundView01.setVisibility(viewModelGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Guarded by 0x4 alone, so the recycler defaults are applied after construction or
      // invalidateAll but not on loading changes or a view model swap.
      com.meltavex.events.base.utils.bindingadapter.RecyclerViewBindingKt.useDefaults(this.recycler, true);
    }
    // The includes run after this binding's own updates on every pass, whichever bits were set.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
}

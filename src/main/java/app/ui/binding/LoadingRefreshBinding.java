/*
 * Binds an event list screen: a recycler inside a swipe refresh layout, plus an included loading
 * layout whose state follows the view model's loading LiveData. Dirty bit 0x1 marks a change of
 * that LiveData, 0x2 a new view model, and 0x4 a full invalidation. executeBindings re-reads
 * loading on any of these bits and sets up the recycler only on 0x4. The lifecycle owner,
 * invalidation, pending checks and execution are all forwarded to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.events.EventViewModel;
import app.loading.LoadingView;
import app.res.BR;
import app.res.Dimens;
import app.res.Ids;
import app.ui.recycler.RecyclerViewBindings;
import app.uikit.LayoutIds;
import app.viewmodel.BaseViewModel;
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;

public class LoadingRefreshBinding extends RefreshableListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The view_loading layout is included inside the root view (slot 0) and lands in slot 2 of the
    // 4-slot array. refreshLayout is found by id at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0,
        new String[] {"view_loading"},
        new int[] {2},
        new int[] {LayoutIds.viewLoading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.refreshLayout, 3);
  }

  // views
  private final ConstraintLayout rootLayout;
  private final LoadingView loadingBinding;

  private long dirtyFlags = -1;

  public LoadingRefreshBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  private LoadingRefreshBinding(
      DataBindingComponent _bindingComponent,
      View _root, Object[] _bindings) {
    super(
        _bindingComponent,
        _root,
        1,
        (StatefulRecyclerView) _bindings[1],
        (SwipeRefreshLayout) _bindings[3]);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBinding = (LoadingView) _bindings[2];
    setContainedBinding(this.loadingBinding);
    this.recyclerView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLoadingState( (MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * Reacts only to whole-value changes of the loading LiveData registered in slot 0.
   */
  private boolean onChangeLoadingState(MutableLiveData<Boolean> LoadingState, int fieldId) {
    if (fieldId != BR._all) {

      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so its LiveData observers follow the
    // same lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((EventViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(EventViewModel vm) {
    this.viewModel = vm;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean loadingViewModel1LoadingIsLoading = false;
    BaseViewModel viewModel = this.viewModel;
    LiveData<Boolean> loadingLiveData = null;
    Boolean loadingGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.loading
        loadingLiveData = viewModel.getLoading();
      }
      // Runs even with no view model. Null is then registered in slot 0, and the loading flag
      // unboxes to false.
      updateLiveDataRegistration(0, loadingLiveData);


      if (loadingLiveData != null) {
        // read viewModel.loading.getValue()
        loadingGetValue = loadingLiveData.getValue();
      }


      loadingViewModel1LoadingIsLoading = ViewDataBinding.safeUnbox(loadingGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.loadingBinding.setLoading(loadingViewModel1LoadingIsLoading);
    }
    // Bit 0x4 comes only from invalidateAll, so item spacing, linear layout and grid spacing are
    // applied then, not on each view model change.
    if ((dirtyFlags & 4L) != 0) {

      RecyclerViewBindings.setItemSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(Dimens.itemSpacing));
      RecyclerViewBindings.setupLinearLayout(this.recyclerView, true);
      RecyclerViewBindings.setGridSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(Dimens.gridSpacing));
    }
    // Runs the included binding's pending work in this same pass, so its loading state is applied
    // together with this layout.
    ViewDataBinding.executeBindingsOn(loadingBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (this.loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    this.loadingBinding.invalidateAll();
    requestRebind();
  }
}

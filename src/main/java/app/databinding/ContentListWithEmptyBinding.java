/*
 * Binds a NotificationsViewModel to a layout made of a recycler view, a swipe-refresh layout and
 * two included layouts, a LoadingView and an ItemHeaderBinding. A 64-bit dirty mask records what
 * changed: 0x1 is the observed loading value, 0x2 is the view model and 0x4 is a full refresh set
 * by x(). l() consumes the mask, pushes the loading flag into the LoadingView and, only on a full
 * refresh, sets up the recycler layout. w(), x() and J() also forward to both included bindings,
 * so their state moves with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.LayoutIds;
import app.loading.LoadingView;
import app.notifications.BR;
import app.notifications.NotificationIds;
import app.notifications.ViewIds;
import app.ui.recycler.RecyclerViewBindings;

import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;

import notifications2.NotificationsViewModel;

public class ContentListWithEmptyBinding extends ContentListBinding {

  /**
   * Include table sized for 5 binding slots and filled in the static block below.
   */
  private static final n_2.i_2 sIncludes = new n_2.i_2(5);

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private final LoadingView loadingView;

  private final ItemHeaderBinding emptyView;

  static {
    // Under slot 0, the root, two layouts are included at slots 2 and 3, which the constructor
    // casts to LoadingView and ItemHeaderBinding.
    sIncludes.a(0, new String[] {"view_loading", "view_empty_notifications"}, new int[] {2, 3}, new int[] {
    	LayoutIds.view_loading,
    	NotificationIds.view_empty_notifications});
    sViewsWithIds = new SparseIntArray();
    // The refresh layout is looked up by id into slot 4, which the constructor passes up as
    // refreshLayout.
    sViewsWithIds.put(ViewIds.refresh_layout, 4);
  }

  /**
   * -1 sets every bit; the constructor's x() call then replaces it with 4.
   */
  private long mDirtyFlags = -1;

  public ContentListWithEmptyBinding(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, n_2.A(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContentListWithEmptyBinding(androidx.databinding.e_2 bindingComponent,
      View root, Object[] bindings) {
    // 1 is the local field count: one observed value, the view model's loading value, which l()
    // registers in slot 0.
    super(bindingComponent, root, 1
        , (StatefulRecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingView = (LoadingView) bindings[2];
    I(this.loadingView);
    this.emptyView = (ItemHeaderBinding) bindings[3];
    I(this.emptyView);
    this.recyclerView.setTag(null);
    K(root);
    x();
  }

  @Override
  public boolean w() {
    // Reports true if this binding has any pending bit or if either included binding's w() returns
    // true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingView.w()) {
        return true;
    }
    if (emptyView.w()) {
        return true;
    }
    return false;
  }

  @Override
  public void x() {
    synchronized(this) {
        // 4 is the full-refresh bit; it replaces rather than ORs into any pending bits, and both
        // included bindings are reset as well.
        mDirtyFlags = 4;
    }
    loadingView.x();
    emptyView.x();
    F();
  }

  @Override
  public void J(x_2 lifecycleOwner) {
    super.J(lifecycleOwner);
    loadingView.J(lifecycleOwner);
    emptyView.J(lifecycleOwner);
  }

  @Override
  protected boolean B(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the loading value, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onFieldChange((I_2<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onFieldChange(I_2<Boolean> loading, int fieldId) {
    // Only a BR._all notification sets bit 0x1; any specific field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean L(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing was
    // set.
    if (BR.viewModel == variableId) {
      setViewModel((NotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NotificationsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model as changed.
      mDirtyFlags |= 0x2L;
    }
    e(BR.viewModel);
    super.F();
  }

  @Override
  protected void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so changes that arrive during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationsViewModel viewModel = this.viewModel;
    boolean viewModelLoadingBoolean = false;
    D_2<Boolean> viewModelLoading = null;

    // 0x7 covers all three bits, so the loading value is read again after any change.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
        }
        // Slot 0 here is the same local field that B() routes to onFieldChange.
        N(0, viewModelLoading);

        // read viewModel.loading.value, false when absent
        viewModelLoadingBoolean = n_2.H(viewModelLoading != null ? viewModelLoading.f() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.loadingView.setLoading(viewModelLoadingBoolean);
    }
    // Layout setup runs only for the full-refresh bit: a mask of 0x2 from setViewModel alone skips
    // it, while the pass after x(), with mask 4, runs it.
    if ((dirtyFlags & 0x4L) != 0) {

        RecyclerViewBindings.setupLinearLayout(this.recyclerView, (boolean) true);
    }
    n_2.n(loadingView);
    n_2.n(emptyView);
  }
}

/*
 * Base for the refreshable event list layouts, holding the recycler, the swipe refresh layout and
 * the current view model. setViewModel is abstract so callers can set the model without knowing
 * which concrete binding they hold.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.events.EventViewModel;
import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;

public abstract class RefreshableListBinding extends ViewDataBinding {
  // variables
  protected EventViewModel viewModel;
  // views
  public final StatefulRecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  protected RefreshableListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      StatefulRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(EventViewModel vm);
}

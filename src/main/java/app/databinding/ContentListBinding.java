/*
 * Abstract binding base for a list screen that holds the recycler view and swipe-refresh layout
 * passed in by a subclass constructor. It also holds a NotificationsViewModel, which subclasses
 * store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;

import notifications2.NotificationsViewModel;

public abstract class ContentListBinding extends n_2 {

  public final StatefulRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected NotificationsViewModel viewModel;

  protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * ContentListWithEmptyBinding stores the model here and also sets its dirty bit.
   */
  public abstract void setViewModel(NotificationsViewModel viewModel);
}

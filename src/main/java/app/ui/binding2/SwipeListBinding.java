/*
 * Holds the logo image, title, stateful recycler view and swipe refresh layout of a list screen
 * together with a MemberDialogViewModel; a subclass implements setViewModel and the binding logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;
import viewmodels.MemberDialogViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final StatefulRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected MemberDialogViewModel viewModel;
    public final TextView titleText;

    public abstract void setViewModel(MemberDialogViewModel viewModel);

    /**
     * localFieldCount is passed on unchanged, and the views come from the subclass already cast
     * from their binding slots.
     */
    protected SwipeListBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage2, TextView titleText2, StatefulRecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage2;
        this.titleText = titleText2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
    }
}

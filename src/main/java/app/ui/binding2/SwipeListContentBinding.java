/*
 * Binds a swipe-to-refresh list layout. On a full refresh it makes the title call the view model's
 * onRetry when clicked and adds a divider to the recycler view. No LiveData is observed, so
 * dirtyFlags carries only bit 1 from setViewModel and bit 2 from invalidateAll, and only bit 2
 * changes any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView;

import resources.BindingKeys;
import resources.DimenRes;
import resources.ViewIds;
import callback.ClickHandler;
import viewmodels.MemberDialogViewModel;
import design.DrawableIds;
import compat.DrawableCompat;
import app.ui.recycler.RecyclerViewBindings;

public class SwipeListContentBinding extends SwipeListBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The logo image and the refresh layout are found by id into slots 3 and 4, and their tags are
     * not among those cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickListener;
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.LOGO_IMAGE, 3);
        sViewsWithIds.put(ViewIds.REFRESH_LAYOUT, 4);
    }

    public SwipeListContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SwipeListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (StatefulRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[4]);
        this.titleText.setTag((Object) null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        // The single listener's id 1 is ignored by _internalCallbackOnClick, which always calls
        // onRetry when a view model is set.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingKeys.VIEW_MODEL != variableId) {
            return false;
        }
        setViewModel((MemberDialogViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(MemberDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 matches no mask in executeBindings, so a new view model changes no view.
            // Clicks read this.viewModel only when they happen.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingKeys.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MemberDialogViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onRetry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, reaches this block, so a setViewModel call alone runs
        // a pass that does nothing.
        if ((2 & dirtyFlags2) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
            // The divider uses the DIVIDER drawable and a DIVIDER_SIZE dimension that getDimension
            // returns as a float pixel value.
            RecyclerViewBindings.addDivider(this.recyclerView, DrawableCompat.getDrawable(this.recyclerView.getContext(), DrawableIds.DIVIDER), this.recyclerView.getResources().getDimension(DimenRes.DIVIDER_SIZE), 0.0f, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Overwrites any pending bit 1, which does no work in executeBindings anyway.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}

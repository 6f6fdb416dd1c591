/*
 * Binds an overlay layout holding a label, a second text view and a container that receives a
 * foreground drawable. setItem, reached through setVariable with the data id, only sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings passes null text to both text
 * views whenever either bit is set, and loads the foreground from
 * ForegroundIds.selectionForeground only on bit 2 and only on API 23 or newer. No field is
 * observed, so onFieldChange never reports a change.
 */
package app.event.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.content.DrawableLoader;
import app.event.BR;
import app.event.ForegroundIds;
import app.filelist.OverlayItem;

public class OverlayBinding extends AbstractTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    /**
     * All ones until the constructor's invalidateAll sets it to 2, so the first pass writes both
     * the texts and the foreground.
     */
    private long mDirtyFlags = -1L;
    public OverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 means no slot is registered, which is why onFieldChange
        // handles no case.
        super(bindingComponent, root, 0

                , (TextView) bindings[1]
        );

        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding answers to the data id, not the item id used by the card bindings; any
        // other id returns false.
        if (BR.data == variableId) {
            setItem((OverlayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The item is not kept; setting it only schedules a rebind.
    public void setItem(@Nullable OverlayItem Item) {
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

        // A setItem call gives flags 0x1: this block runs and the foreground block below is
        // skipped; after invalidateAll (0x2) both run.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.label, null);
            TextBindingAdapter.setText(this.mboundView2, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The foreground is applied whatever the item, and only where setForeground exists,
            // from API 23.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 23) {

                this.mboundView0.setForeground(DrawableLoader.load(this.mboundView0.getContext(), ForegroundIds.selectionForeground));
            }
        }
    }
}

/*
 * Concrete binding for view_loading that turns the visibility flag into VISIBLE or GONE on the
 * root FrameLayout and starts a logo animation on the inner ImageView. Changes are recorded as
 * bits in mDirtyFlags under the instance lock, and each change requests a rebind. executeBindings
 * later takes the bits, clears them, and applies only the affected views. Bit 0x1 marks a
 * visibility change and bit 0x2 marks a full invalidation. The animation runs only on a full
 * invalidation.
 */
package com.meltavex.events.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.utils.BR;
import com.meltavex.events.utils.R;
import com.meltavex.events.utils.bindingadapter.ImageViewBindingKt;

public class ViewLoadingBindingImpl extends ViewLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView1;

    private long mDirtyFlags = -1L;
    public ViewLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root FrameLayout and index 1 is the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // Clears the views' binding tags once they are captured, then runs invalidateAll so the
        // first pass applies everything.
        this.loadingView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: it replaces any earlier bits, including the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether visibility or full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibility == variableId) {
            // Unboxing cast: a null or non-Boolean value throws instead of returning false.
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation. After construction plus setVisibility(true) the
            // flags are 0x3, so the next pass shows the loader and also starts the animation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically, so setters that run during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = this.mVisibility;
        int visibilityVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(visibility) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // Example: setVisibility(false) alone leaves flags at 0x1, so the root becomes GONE
            // and the animation branch is skipped.
            visibilityVisibility = (visibility) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingView.setVisibility(visibilityVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2, so plain visibility toggles do not restart the animation.
            ImageViewBindingKt.showAnim(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_logo_anim));
        }
    }
}

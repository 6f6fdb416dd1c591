/*
 * Binds one PhotoPreviewAdapterItem to a thumbnail inside a clickable layout. setItem sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings loads the item's URI when either bit is set, and
 * only on a full rebind does it show a placeholder and attach the click listener. A click calls
 * onItemClick on whichever item is current, so replacing the item needs no new listener.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.Drawables;
import app.binding2.ImageViewKt;
import app.callback.ClickCallback;
import app.ui.model.EventUiModel;
import app.ui.preview.PhotoPreviewAdapterItem;

import resources.DrawableLoader;

public class ImageItemBindingImpl extends ImageItemBindingBase implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    private final FrameLayout container;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full rebind. The constructor
     * replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1;

    public ImageItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots, for the root layout, container and thumbnail. With no id map, all three are
        // located through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange always returns false. A change inside the
        // item shows only after setItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // clickListener is assigned before this call, so it exists for the first full pass that
        // attaches it to the root layout.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PhotoPreviewAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable PhotoPreviewAdapterItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.preview.PhotoPreviewAdapterItem item = this.item;
        Uri itemUri = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getUri()
                itemUri = item.getUri();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item or URI skips the load and leaves the thumbnail's current image.
            if (itemUri != null) {
                ImageViewKt.loadUri(this.thumbnail, itemUri);
            }
        }
        // This runs only for bit 0x2. For example, setItem alone gives dirtyFlags 0x1, which
        // matches 0x3 but not 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageView barcodeImageViewBindingViewInstance = this.thumbnail;
            ImageViewKt.loadWithGlide(barcodeImageViewBindingViewInstance, null, DrawableLoader.getDrawable(barcodeImageViewBindingViewInstance.getContext(), Drawables.placeholder), null, null, null);
            this.rootLayout.setOnClickListener(clickListener);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    // callback impls
    private final View.OnClickListener clickListener;

    /**
     * Both arguments are ignored, and a click before any item is set does nothing.
     * PhotoPreviewAdapterItem is assignable to EventUiModel, which supplies onItemClick.
     */
    @Override
    public final void onClick( int callbackArg_0,  android.view.View callbackArg_1) {
        // localize variables for thread safety
        EventUiModel item = this.item;

        // item != null
        if (item != null) {
            item.onItemClick();
        }
    }
}

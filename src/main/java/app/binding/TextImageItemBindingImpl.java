/*
 * Binds one VideoPreviewAdapterItem to a thumbnail and a title inside a clickable layout. setItem
 * sets bit 0x1 and invalidateAll sets bit 0x2. A pass with either bit reads the thumbnail URI and
 * title once and writes them to the views. A full-rebind pass also shows a placeholder and
 * attaches the click listener, which calls onItemClick on whatever item is current at click time.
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
import app.ViewIds;
import app.binding2.ImageViewKt;
import app.callback.ClickCallback;
import app.ui.model.EventUiModel;
import app.ui.preview.VideoPreviewAdapterItem;

import resources.DrawableLoader;

import adapters.TextBindingAdapter;

public class TextImageItemBindingImpl extends TextImageItemBindingBase implements ClickCallback.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 and 5 of the six take rootContainer and iconImage by id and are never bound.
        // Slots 0 to 3 (root, container, thumbnail, title) are mapped by tag, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rootContainer, 4);
        sViewsWithIds.put(ViewIds.iconImage, 5);
    }

    // views
    @androidx.annotation.NonNull
    private final FrameLayout container;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full rebind. The constructor
     * overwrites the -1 start with 0x2.
     */
    private long mDirtyFlags = -1;

    public TextImageItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so an item whose title or thumbnail changes later is shown
        // anew only after setItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // clickListener is assigned just before, so it exists when the first full pass attaches it
        // to the root layout.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((VideoPreviewAdapterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable VideoPreviewAdapterItem item) {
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
        java.lang.String itemTitle = null;
        app.ui.preview.VideoPreviewAdapterItem item = this.item;
        Uri itemThumbnail = null;

        // Both values are read only for a non-null item; with no item, both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            // item != null
            if (item != null) {
                // get item.thumbnail
                itemThumbnail = item.getThumbnail();

                // get item.title
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null thumbnail skips the load and keeps the previous image. The title is always
            // passed on, null included.
            if (itemThumbnail != null) {
                ImageViewKt.loadUri(this.thumbnail, itemThumbnail);
            }
            TextBindingAdapter.setText(this.titleText, itemTitle);
        }
        // The placeholder and click listener depend on no item data, so they run only for bit 0x2.
        // For example, setItem alone gives 0x1, which matches 0x3 but not 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageView barcodeImageViewBindingViewInstance = this.thumbnail;
            ImageViewKt.loadWithGlide(barcodeImageViewBindingViewInstance, null, DrawableLoader.getDrawable(barcodeImageViewBindingViewInstance.getContext(), Drawables.placeholder), null, null, null);

            // layout item click listener
            this.rootLayout.setOnClickListener(this.clickListener);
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
     * Both arguments are ignored, and the item is copied to a local and checked, so a click before
     * any item is set does nothing. VideoPreviewAdapterItem is assignable to EventUiModel, which
     * supplies onItemClick.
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

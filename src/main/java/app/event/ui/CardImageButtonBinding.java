/*
 * Binds a failed-upload card: it loads the item's thumbnail over a grey placeholder, overlays a
 * selection foreground while the item's selection-mode value is true, and calls the item's
 * onRetryClicked when the image button is tapped. setItem sets bit 2, a whole-object change of the
 * selection-mode object registered in slot 0 sets bit 1, and invalidateAll resets the flags to 4.
 * executeBindings takes and clears the flags under the lock and runs only the blocks whose bits
 * match, attaching the button listener solely on bit 4.
 */
package app.event.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.D_2;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ImageLoader;
import app.binding2.ImageViewKt;
import app.common.DrawableIds;
import app.content.DrawableLoader;
import app.event.BR;
import app.event.callback.CardClickListener;
import app.event.callback.CardClickListener.ClickHandler;
import app.filelist.FileUploadFailedItem;

@SuppressWarnings("unchecked")
public class CardImageButtonBinding extends AbstractImageCardBinding implements ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialCardView mboundView1;

    @NonNull
    private final ConstraintLayout mboundView2;

    @NonNull
    private final ImageButton mboundView3;

    @NonNull
    private final View.OnClickListener mCallback1;

    /**
     * All bits are set until the constructor's invalidateAll sets it to 4; hasPendingBindings
     * reports work whenever it is non-zero.
     */
    private long mDirtyFlags = -1L;
    public CardImageButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped at indices 0 to 3: the card, the container, the image and
        // the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, is reserved for the selection-mode object.
        super(bindingComponent, root, 1

                , (ImageView) bindings[2]
        );

        this.image.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton)bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new CardClickListener(this, 1);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false and leaves the flags untouched.
        if (BR.item == variableId) {
            setItem((FileUploadFailedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed; the next pass then loads a null thumbnail and clears the foreground.
     * Bit 2 alone gives flags 0x2, which reruns the selection and thumbnail blocks but not the
     * listener block.
     */
    public void setItem(@Nullable FileUploadFailedItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((D_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(D_2 Data, int fieldId) {
        // A whole-object change in slot 0 marks bit 1 so the foreground is recomputed; other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onClick(int number, View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        FileUploadFailedItem Item = item;
        // item
        itemJavaLangObjectNull = (Item) != (null);
        // The field is read once into a local, so the null check and onRetryClicked see the same
        // item; with no item bound a tap is ignored.
        if (itemJavaLangObjectNull) {
            Item.onRetryClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set while views are being written
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        FileUploadFailedItem Item = item;
        // safeUnbox(item.getInSelectionMode().f())
        boolean androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeF = false;
        // item.getInSelectionMode()
        D_2<Boolean> itemInSelectionModeF = null;
        // selection foreground while in selection mode, otherwise null
        Drawable androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeFDrawableCompatBContainerGetContextRDrawableForeground2Null = null;
        // item.getThumbnail()
        String itemThumbnail = null;

        // The selection read also runs when the item is replaced, since a new item brings its own
        // selection-mode object, which is re-registered in slot 0 here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read item.getInSelectionMode()
                    itemInSelectionModeF = Item.getInSelectionMode();
                }


                // read item.getInSelectionMode()
                updateLiveDataRegistration(0, itemInSelectionModeF);


                // read safeUnbox(item.getInSelectionMode().f())
                androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeF = ViewDataBinding.safeUnbox(itemInSelectionModeF != null ? itemInSelectionModeF.f() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeF) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read the selection foreground when in selection mode
                androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeFDrawableCompatBContainerGetContextRDrawableForeground2Null = androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeF ? DrawableLoader.load(this.mboundView2.getContext(), DrawableIds.selectionForeground) : null;
        }
        // Flags 0x1 alone skip this block, so toggling selection does not reload the thumbnail.
        if ((dirtyFlags & 0x6L) != 0) {

                if(Item != null) {
                    // read item.getThumbnail()
                    itemThumbnail = Item.getThumbnail();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // setForeground needs API 23; below it the card shows no selection overlay.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 23) {
                this.mboundView2.setForeground(androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeFDrawableCompatBContainerGetContextRDrawableForeground2Null);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.getThumbnail()
            ImageViewKt.loadWithGlide(this.image, itemThumbnail, ImageLoader.fromColor(ViewDataBinding.getColorFromResource(this.image, com.meltavex.events.feature.files.R.color.grey600)), null, null, null);
        }
        // The button listener is attached only during a full invalidation, including the first
        // pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
}

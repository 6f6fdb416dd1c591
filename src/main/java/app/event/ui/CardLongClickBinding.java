/*
 * Binds a file card that shows a thumbnail, an optional comment count and an optional video
 * duration, and overlays a selection foreground while the item's selection-mode value is true. It
 * extends DataBindingBase, which holds the commentsCount view and the mitem field, and it puts a
 * long-click listener on the outer card whose handler only reports the press as consumed. setItem
 * sets bit 2, a whole-object change of the selection-mode object in slot 0 sets bit 1, and
 * invalidateAll sets 4. executeBindings snapshots and clears these bits, turns null checks into
 * visibilities and then writes only the views whose bits match.
 */
package app.event.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.D_2;

import com.google.android.material.card.MaterialCardView;

import app.adapters.ImageLoader;
import app.adapters.TextBindingAdapter;
import app.binding2.ImageViewKt;
import app.common.DrawableIds;
import app.content.DrawableLoader;
import app.event.BR;
import app.event.callback.CardLongClickListener;
import app.event.callback.CardLongClickListener.LongClickHandler;
import app.filelist.FileItem;

@SuppressWarnings("unchecked")
public class CardLongClickBinding extends DataBindingBase implements LongClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialCardView mboundView2;

    @NonNull
    private final ConstraintLayout mboundView3;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final View.OnLongClickListener mCallback1;

    /**
     * Starts all ones; the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    public CardLongClickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped at indices 0 to 4; index 4 becomes the inherited
        // commentsCount view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardLongClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 1 gives slot 0 for the selection-mode object; the
        // comment-count text view is handed to the superclass.
        super(bindingComponent, root, 1

                , (TextView) bindings[4]

        );
        this.commentsCount.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView)bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[3];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new CardLongClickListener(this, 1);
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
        // Only the item id is handled; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((FileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored in the inherited mitem field. Bit 2 makes the next pass reread the
     * thumbnail, comment count, duration and selection state; a null item sets both optional texts
     * to GONE.
     */
    public void setItem(@Nullable FileItem Item) {
        this.mitem = Item;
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
    /**
     * A whole-object change of slot 0 sets bit 1 so only the foreground is recomputed; other field
     * ids return false.
     */
    private boolean onChangeData(D_2 Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    /**
     * Returns true without touching the item, so the long press counts as handled; the id and the
     * view are ignored.
     */
    @Override
    public final boolean onLongClick(int number, View callbackArg_0) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so changes made during this pass
        // request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        FileItem Item = mitem;
        // item.getInSelectionMode()
        D_2<Boolean> itemInSelectionModeF = null;
        // item.getCommentsCount() != null
        boolean itemCommentsCountJavaLangObjectNull = false;
        // item.getCommentsCount()
        String itemCommentsCount = null;
        // safeUnbox(item.getInSelectionMode().f())
        boolean androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeF = false;
        // item.getThumbnail()
        String itemThumbnail = null;
        // item.getVideoDuration()
        String itemVideoDuration = null;
        // item.getVideoDuration() != null
        boolean itemVideoDurationJavaLangObjectNull = false;
        // item.getCommentsCount() != null ? VISIBLE : GONE
        int itemCommentsCountVisibility = 0;
        // item.getVideoDuration() != null ? VISIBLE : GONE
        int itemVideoDurationVisibility = 0;
        // selection foreground while in selection mode, otherwise null
        Drawable androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeFDrawableCompatBContainerGetContextRDrawableForeground2Null = null;

        // The outer check covers bits 1, 2 and 4, and the nested check limits the text and
        // thumbnail reads to bits 2 and 4, so a selection change alone (0x1) only recomputes the
        // foreground.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // With no item all three strings stay null, so both visibilities below become
                // GONE. For example, a comment count of "3" with a null duration gives VISIBLE for
                // commentsCount and GONE for the duration view.
                if(Item != null) {
                    // read item.getThumbnail()
                    itemThumbnail = Item.getThumbnail();
                    // read item.getCommentsCount()
                    itemCommentsCount = Item.getCommentsCount();
                    // read item.getVideoDuration()
                    itemVideoDuration = Item.getVideoDuration();
                }


                // read item.getCommentsCount() != null
                itemCommentsCountJavaLangObjectNull = (itemCommentsCount) != (null);
                // read item.getVideoDuration() != null
                itemVideoDurationJavaLangObjectNull = (itemVideoDuration) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemCommentsCountJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemVideoDurationJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.getCommentsCount() != null ? VISIBLE : GONE
                itemCommentsCountVisibility = (itemCommentsCountJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
                // read item.getVideoDuration() != null ? VISIBLE : GONE
                itemVideoDurationVisibility = (itemVideoDurationJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
            }

                // The selection-mode object is read on every outer-block pass, because either a
                // new item or a change in the observed object can alter it; null yields false
                // through safeUnbox.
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
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read the selection foreground when in selection mode
                androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeFDrawableCompatBContainerGetContextRDrawableForeground2Null = androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeF ? DrawableLoader.load(this.mboundView3.getContext(), DrawableIds.selectionForeground) : null;
        }

        // Text and visibility are written together, so a null string is passed to setText while
        // its view is set to GONE; the thumbnail falls back to the grey600 color.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.getCommentsCount()
            TextBindingAdapter.setText(this.commentsCount, itemCommentsCount);
            // read item.getCommentsCount() != null ? VISIBLE : GONE
            this.commentsCount.setVisibility(itemCommentsCountVisibility);
            // read item.getThumbnail()
            ImageViewKt.loadWithGlide(this.mboundView4, itemThumbnail, ImageLoader.fromColor(ViewDataBinding.getColorFromResource(this.mboundView4, com.meltavex.events.feature.files.R.color.grey600)), null, null, null);
            // read item.getVideoDuration()
            TextBindingAdapter.setText(this.mboundView5, itemVideoDuration);
            // read item.getVideoDuration() != null ? VISIBLE : GONE
            this.mboundView5.setVisibility(itemVideoDurationVisibility);
        }
        // Only a full invalidation attaches the long-click listener to the outer card.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setForeground exists from API 23, so on older builds the container gets no selection
            // overlay.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 23) {
                this.mboundView3.setForeground(androidxDatabindingViewDataBindingSafeUnboxItemInSelectionModeFDrawableCompatBContainerGetContextRDrawableForeground2Null);
            }
        }
    }
}

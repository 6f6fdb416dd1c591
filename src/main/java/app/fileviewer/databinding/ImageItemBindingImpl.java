/*
 * Binds a CommentItem into a comment row of six views. setImageModel marks bit 0x1 and
 * invalidateAll marks bit 0x2; executeBindings snapshots and clears both. It then loads the owner
 * avatar, sets the created text as the title, the owner name as the detail and the message as
 * linked subtitle text. It shows the options icon only for owned items. A reusable ClickListener
 * carries the current item, so icon clicks reach its onOptionsClick.
 */
package app.fileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.CommentItem;
import app.binding2.ImageViewKt;
import app.binding2.TextViewKt;
import com.google.android.material.imageview.ShapeableImageView;
import resources.DrawableIds;
import fileviewer.BR;
import compat.DrawableCompat;
import bindingadapters.TextBindingAdapter;

public class ImageItemBindingImpl extends ImageItemBinding {
  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
    private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
    private final ConstraintLayout rootLayout;
  /**
   * Created on the first bind with an item and reused after that; each bind swaps in the current
   * item rather than allocating a new listener.
   */
  @Nullable
    private ClickListener clickListener;

  /**
   * All bits are set at construction, so the binding counts as pending until invalidateAll sets
   * 0x2.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("unchecked")
  public ImageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order from mapBindings: 0 root, 1 image, 2 options icon, 3 detail, 4 title, 5 subtitle.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    this.iconView.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.imageModel == variableId) {
      setImageModel((CommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageModel(@Nullable CommentItem ImageModel) {
    this.imageModel = ImageModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The locked read-and-clear lets a model set during binding trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean imageModelIsOwner = false;
    CharSequence imageModelGetMessage = null;
    String imageModelGetOwnerName = null;
    String imageModelGetOwnerAvatarUrl = null;
    int helperVisibility = 0;
    String imageModelName = null;
    String helperMessage = null;
    ClickListener imageModelOnClickListener = null;
    CommentItem imageModel = this.imageModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every value keeps its default: null texts and URL, no click listener,
        // and the icon INVISIBLE.
        if (imageModel != null) {
            // read imageModel.ownerName
            imageModelGetOwnerName = imageModel.getOwnerName();
            if (clickListener == null) {
                    clickListener = new ClickListener();
            }
            imageModelOnClickListener = clickListener.setModel(imageModel);
            // read imageModel.ownerAvatarUrl
            imageModelGetOwnerAvatarUrl = imageModel.getOwnerAvatarUrl();
            // read imageModel.isOwner
            imageModelIsOwner = imageModel.isOwner();
            // read imageModel.message
            imageModelGetMessage = imageModel.getMessage();
            // read imageModel.created
            imageModelName = imageModel.getCreated();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(imageModelIsOwner) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // Non-owners get INVISIBLE rather than GONE, so the icon still takes its layout space.
            if(imageModelIsOwner) {
                helperVisibility = View.VISIBLE;
            } else {
                helperVisibility = View.INVISIBLE;
            }

            // The message is a CharSequence; converting it to a String drops any spans it carried.
            if (imageModelGetMessage != null) {
                // read imageModel.message.toString()
                helperMessage = imageModelGetMessage.toString();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewKt.loadWithGlide(this.imageView, imageModelGetOwnerAvatarUrl, DrawableCompat.getDrawable(this.imageView.getContext(), DrawableIds.imagePlaceholder), null, null, null);
        // The title text is the item's getCreated value, and the detail text below is its owner
        // name.
        TextBindingAdapter.setText(this.titleText, imageModelName);
        // A null listener, when there is no item, clears the previous one so the icon keeps no
        // listener for an old item.
        this.iconView.setOnClickListener(imageModelOnClickListener);
        this.iconView.setVisibility(helperVisibility);
        TextViewKt.setLinkedText(this.subtitleText, helperMessage);
        TextBindingAdapter.setText(this.detailText, imageModelGetOwnerName);
    }
  }
  /**
   * Holds the bound item and forwards clicks to its onOptionsClick with the clicked view.
   */
  public static class ClickListener implements android.view.View.OnClickListener{
        private CommentItem model;
        public ClickListener setModel(CommentItem model) {
            this.model = model;
            // Returning null for a null item lets the caller set no listener at all instead of one
            // with no item to call.
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.model.onOptionsClick(arg0);
        }
    }
}

/*
 * Binds a NotificationItem to a card layout with image, title, subtitle and label views, and
 * routes card clicks to that item. Dirty bit 0x1 marks a new item and 0x2 a full refresh from x().
 * l() reloads all text and the image for either bit, but attaches the click listener only on a
 * full refresh. Clicks go through an IndexedClickListener built with this binding as handler and
 * source id 1, so handleClick reads whatever viewModel is current at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding2.ImageViewKt;
import app.notification.ui.NotificationItem;
import app.notifications.BR;
import app.resources.DrawableIds;
import app.ui.listener.IndexedClickListener;

public class ItemCardBinding extends ItemImageBinding implements IndexedClickListener.IndexedClickHandler {

  /**
   * There is no include or id table: all five views come back from n_2.A in slots 0 to 4 and are
   * cast by the constructor.
   */
  private static final n_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final TextView label;

  private final MaterialCardView card;

  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1;

  public ItemCardBinding(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, n_2.A(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCardBinding(androidx.databinding.e_2 bindingComponent,
      View root, Object[] bindings) {
    // 0 local fields means B() always returns false, so only setViewModel and x() set dirty bits.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.image.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.label = (TextView) bindings[4];
    this.label.setTag(null);
    K(root);
    // Created once per binding; handleClick ignores the source id it receives.
    this.clickListener = new IndexedClickListener(this, 1);
    x();
  }

  @Override
  public boolean w() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void x() {
    synchronized(this) {
        // 2 replaces the mask rather than ORing into it, so a pending item bit is absorbed by the
        // full refresh, which reads the item again anyway.
        mDirtyFlags = 2;
    }
    F();
  }

  @Override
  protected boolean B(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean L(int variableId, Object variable) {
    boolean variableSet = true;
    // The variable is registered under BR.item, although the setter is named setViewModel.
    if (BR.item == variableId) {
      setViewModel((NotificationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(NotificationItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    e(BR.item);
    super.F();
  }

  @Override
  public final void handleClick(int sourceId, View view) {
    NotificationItem viewModel = this.viewModel;
    // A click before any item is set, or after it is set to null, does nothing.
    if (viewModel != null) {
      viewModel.onClick();
    }
  }

  @Override
  protected void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationItem viewModel = this.viewModel;
    Drawable viewModelLabelIconInt5AndroidxAppcompatResourcesCom = null;
    String viewModelTitle = null;
    String viewModelSubtitle = null;
    String viewModelCard2 = null;
    String viewModelLabelIconInt50 = null;

    // 0x3 covers both bits; for example, a mask of 0x1 after setViewModel reads the item again and
    // redraws every view.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item all four strings stay null and are still passed to the views and the
        // image loader, together with the placeholder.
        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.subtitle
            viewModelSubtitle = viewModel.getSubtitle();
            // read viewModel.label
            viewModelCard2 = viewModel.getLabel();
            // read viewModel.imageUrl
            viewModelLabelIconInt50 = viewModel.getImageUrl();
        }
        // placeholder drawable for the image
        viewModelLabelIconInt5AndroidxAppcompatResourcesCom = j.a_2.b(image.getContext(), DrawableIds.image_placeholder);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewKt.loadWithGlide(this.image, viewModelLabelIconInt50, viewModelLabelIconInt5AndroidxAppcompatResourcesCom, null, null, null);
        Z1.d_2.c(this.title, viewModelTitle);
        Z1.d_2.c(this.subtitle, viewModelSubtitle);
        Z1.d_2.c(this.label, viewModelCard2);
    }
    // Only the full-refresh bit attaches the listener; it never changes, so setViewModel alone
    // does not reattach it.
    if ((dirtyFlags & 0x2L) != 0) {

        this.card.setOnClickListener(this.clickListener);
    }
  }
}

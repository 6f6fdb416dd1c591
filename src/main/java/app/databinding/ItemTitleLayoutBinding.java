/*
 * Binds a NotificationHeaderItem to a ConstraintLayout row by writing the item's date string into
 * the title view. Bit 0x1 marks a new item and bit 0x2 a full refresh from x(). l() copies and
 * clears the mask under the lock, then rewrites the title for either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.notification.ui.NotificationHeaderItem;
import app.notifications.BR;

public class ItemTitleLayoutBinding extends ItemTitleBinding {

  private static final n_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds =null;

  // views
  private final ConstraintLayout rootLayout;

  /**
   * -1 until the constructor's x() call sets it to 2.
   */
  private long mDirtyFlags = -1;

  public ItemTitleLayoutBinding(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, n_2.A(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTitleLayoutBinding(androidx.databinding.e_2 bindingComponent,
      View root, Object[] bindings) {
    // 0 local fields: the header item is not observed, so the title changes only through
    // setViewModel or x().
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    K(root);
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
    // The variable id is BR.headerItem; any other id is refused with false.
    if (BR.headerItem == variableId) {
      setViewModel((NotificationHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(NotificationHeaderItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    e(BR.headerItem);
    super.F();
  }

  @Override
  protected void l() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationHeaderItem viewModel = this.viewModel;
    String viewModelDateToString = null;

    // 0x3 covers both bits; with a null item the title is given null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.date
            viewModelDateToString = viewModel.getDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        Z1.d_2.c(this.title, viewModelDateToString);
    }
  }
}

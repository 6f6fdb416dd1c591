/*
 * Binding for a header layout whose text view is found by id. It stores a count through the count
 * variable but never writes it to a view, so l() only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.notifications.BR;
import app.notifications.ViewIds;

public class ItemCountBinding extends ItemHeaderBinding {

  private static final n_2.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The text view is found by its id and placed in slot 1, then passed up as text.
    sViewsWithIds.put(ViewIds.text, 1);
  }

  private long mDirtyFlags = -1;

  public ItemCountBinding(androidx.databinding.e_2 bindingComponent, View root) {
    // 2 slots: the root at 0 and the text view at 1.
    this(bindingComponent, root, n_2.A(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCountBinding(androidx.databinding.e_2 bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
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
    if (BR.count == variableId) {
      // The cast unboxes the value, so passing null for BR.count throws NullPointerException.
      setCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCount(int count) {
    // Stores the value without setting a dirty bit or calling F().
    this.count = count;
  }

  @Override
  protected void l() {
    synchronized(this) {
      // After x() sets the mask to 2, this only resets it to 0 so that w() reports false.
      mDirtyFlags = 0;
    }
  }
}

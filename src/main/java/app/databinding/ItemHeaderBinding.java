/*
 * Abstract binding base holding a text view and a root ConstraintLayout handed in by subclasses,
 * plus a count that ItemCountBinding fills in through setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class ItemHeaderBinding extends n_2 {

  public final TextView text;

  public final ConstraintLayout rootLayout;

  protected int count;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.rootLayout = rootLayout;
  }
}

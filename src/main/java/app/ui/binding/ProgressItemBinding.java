/*
 * Holds the nine views of the event item row, which a subclass fills from its mapped view array,
 * plus the item being shown. The subclass assigns viewModel in its setViewModel and reads these
 * public fields when binding. The fields are final, so each view reference is fixed once the
 * constructor has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.EventItem;

public abstract class ProgressItemBinding extends ViewDataBinding {
  // views
  public final ImageView avatarImage;
  public final ImageView iconImage;
  public final ImageButton menuButton;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final ImageView badgeImage;
  public final TextView countText;
  // variables
  protected EventItem viewModel;

  protected ProgressItemBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView avatarImage,
      ImageView iconImage,
      ImageButton menuButton,
      TextView labelOne,
      TextView labelTwo,
      TextView labelThree,
      TextView labelFour,
      ImageView badgeImage,
      TextView countText) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.menuButton = menuButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.badgeImage = badgeImage;
    this.countText = countText;
  }
}

/*
 * Holds the views shared by the editable card layout and the item it shows. A subclass casts its
 * mapped views, passes them to this constructor, and assigns viewModel when the item is set.
 * localFieldCount goes to ViewDataBinding and sets how many LiveData slots the subclass may
 * register.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.EditableEventItem;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputLayoutBinding extends ViewDataBinding {

  // views
  public final ImageButton backButton;
  public final TextInputLayout inputLayout;
  public final ImageView icon;
  public final TextView titleText;
  public final TextView subtitleText;

  // variables
  protected EditableEventItem viewModel;

  protected InputLayoutBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageButton backButton,
      TextInputLayout inputLayout,
      ImageView icon,
      TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.inputLayout = inputLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

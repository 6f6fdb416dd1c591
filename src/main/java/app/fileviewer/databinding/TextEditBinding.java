/*
 * Abstract binding base for the comment editor row: a text input and its layout, a clear button,
 * an avatar and the root, with an EventDetailViewModel as the bindable edit model.
 * FileViewerBindingImpl includes it as addCommentView, toggles its root visibility and passes the
 * shared view model in through setEditModel.
 */
package app.fileviewer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.eventdetail.EventDetailViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextEditBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Shared with the outer file viewer binding, which sets it whenever its own shareModel changes
   * or everything is invalidated.
   */
  @Bindable
  protected EventDetailViewModel editModel;

  protected TextEditBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextInputEditText editText, @NonNull ImageView clearButton,
      @NonNull TextInputLayout editLayout, @NonNull ShapeableImageView avatarView,
      @NonNull ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.clearButton = clearButton;
    this.editLayout = editLayout;
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
  }

  public abstract void setEditModel(@Nullable EventDetailViewModel editModel);
}

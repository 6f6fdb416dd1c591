/*
 * Abstract binding base for a comment row: an owner avatar image, a title, an options icon,
 * subtitle and detail texts, plus the bindable CommentItem. ImageItemBindingImpl reads that item
 * and fills each view.
 */
package app.fileviewer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import adapter.CommentItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Options icon; it is shown only when the item's isOwner is true and is wired to the item's
   * options click.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Assigned by setImageModel in the subclass, which marks it dirty and requests a rebind.
   */
  @Bindable
  protected CommentItem imageModel;

  protected ImageItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView imageView, @NonNull TextView titleText,
      @NonNull ImageView iconView, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}

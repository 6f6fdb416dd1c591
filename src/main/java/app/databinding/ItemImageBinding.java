/*
 * Abstract binding base for an item row. It keeps the image, title and subtitle views given by a
 * subclass, plus the NotificationItem that ItemCardBinding stores in setViewModel and reads in l()
 * and its click handler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.notification.ui.NotificationItem;

public abstract class ItemImageBinding extends n_2 {

  public final ShapeableImageView image;

  public final TextView title;

  public final TextView subtitle;

  protected NotificationItem viewModel;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }
}

/*
 * Abstract binding base holding one title view and the NotificationHeaderItem that
 * ItemTitleLayoutBinding stores in setViewModel and shows in l().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.notification.ui.NotificationHeaderItem;

public abstract class ItemTitleBinding extends n_2 {

  public final TextView title;

  protected NotificationHeaderItem viewModel;

  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}

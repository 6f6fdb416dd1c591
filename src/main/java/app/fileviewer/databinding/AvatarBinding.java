/*
 * Abstract data-binding base for an avatar row: it holds the CircleImageView and the bindable
 * MentionMemberItem, and AvatarBindingImpl fills its views from that model.
 */
package app.fileviewer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import adapter.MentionMemberItem;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Assigned through setAvatarModel in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected MentionMemberItem avatarModel;

  protected AvatarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }
}

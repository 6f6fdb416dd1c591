/*
 * Abstract data-binding base for a user row layout. It keeps the avatar, name and container views
 * that a subclass constructor hands over, plus the current UserItem, which subclasses store and
 * render in setItem.
 */
package app.fileviewer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapter.UserItem;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserInfoBinding extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final ConstraintLayout container;
    public final TextView nameView;
    protected UserItem item;

    protected UserInfoBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, TextView nameView, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.container = container;
    }

    /**
     * Implementations store the item and request a rebind; ViewFileInfoBinding does this by
     * setting its dirty bit 1.
     */
    public abstract void setItem(UserItem item);
}

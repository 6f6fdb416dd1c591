/*
 * Binds a UserItem to a file-info row: name, subtitle and an avatar loaded from a URL with a
 * placeholder. It observes no LiveData, so the only triggers are setItem (bit 1) and invalidateAll
 * (bit 2). Both request a rebind, and executeBindings then reads all three item values and writes
 * all three views together.
 */
package app.fileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.UserItem;
import app.binding2.ImageViewKt;
import de.hdodenhof.circleimageview.CircleImageView;
import design.DrawableIds;
import feature.BindingIds;
import compat.DrawableCompat;
import bindingadapters.TextBindingAdapter;

public class ViewFileInfoBinding extends UserInfoBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final TextView subtitleView;
    /**
     * Bit 1 means an item was set, bit 2 means a full refresh. It starts with all bits set; the
     * constructor's invalidateAll replaces that with 2.
     */
    private long dirtyFlags = -1L;

    public ViewFileInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds)
        );
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the constructor passes 0), so no observed field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        final int tmpVariableId = variableId;
        // Only the item variable is accepted; other ids return false.
        if (BindingIds.item == tmpVariableId) {
            setItem((UserItem) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(UserItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String itemName = null;
        UserItem item = this.item;
        String itemAvatar = null;
        String itemSubtitle = null;
        // Mask 3 means an item was set or a full refresh was asked for. A null item leaves name,
        // avatar URL and subtitle null, and those nulls are still passed to the setters below.
        if ((dirtyFlags & 3l) != 0L && item != null) {
            itemName = item.getName();
            itemAvatar = item.getAvatarUrl();
            itemSubtitle = item.getSubtitle();
        }

        if ((dirtyFlags & 3l) != 0L) {
            TextBindingAdapter.setText(this.subtitleView, itemSubtitle);

            CircleImageView circleImageView = avatarView;
            String urlAvatar = itemAvatar;

            ImageViewKt.loadWithGlide(
                circleImageView,
                urlAvatar,
                DrawableCompat.getDrawable(
                    circleImageView.getContext(), DrawableIds.userAvatarPlaceholder
                ),
                null,
                null,
                null
            );

            TextBindingAdapter.setText(nameView, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed; bit 2 alone still passes mask 3, so every view is
            // rewritten.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Indexes follow mapBindings: 0 container, 1 avatar, 2 name, 3 subtitle. The subtitle is not
     * one of the base class views, so this class keeps it.
     */
    private ViewFileInfoBinding(DataBindingComponent bindingComponents, View root, Object[] bindings) {
        super(
            bindingComponents,
            root,
            0,
            (CircleImageView) bindings[1],
            (TextView) bindings[2],
            (ConstraintLayout) bindings[0]
        );

        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);
        avatarView.setTag(null);
        nameView.setTag(null);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

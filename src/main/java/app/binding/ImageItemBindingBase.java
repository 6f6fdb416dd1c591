/*
 * Holds the thumbnail view and the nullable photo preview item for one list entry; a subclass
 * supplies the view and stores the item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.preview.PhotoPreviewAdapterItem;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    /**
     * Stays null until setItem stores an item.
     */
    @androidx.annotation.Nullable
    protected PhotoPreviewAdapterItem item;

    @androidx.annotation.NonNull
    public final ImageView thumbnail;

    protected ImageItemBindingBase(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

}

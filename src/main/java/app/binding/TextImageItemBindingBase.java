/*
 * Holds the views of a video preview list entry (thumbnail, title, icon and container) and the
 * nullable item they show; a subclass resolves the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.preview.VideoPreviewAdapterItem;

public abstract class TextImageItemBindingBase extends ViewDataBinding {

    /**
     * Stays null until the subclass stores an item, so readers check it first.
     */
    @androidx.annotation.Nullable
    protected VideoPreviewAdapterItem item;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final RelativeLayout rootContainer;

    @androidx.annotation.NonNull
    public final ImageView thumbnail;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * The parameter order (thumbnail, titleText, iconImage, rootContainer) differs from the field
     * order, and a subclass must follow this signature.
     */
    protected TextImageItemBindingBase(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull ImageView thumbnail, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull ImageView iconImage
        , @androidx.annotation.NonNull RelativeLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootContainer = rootContainer;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

}

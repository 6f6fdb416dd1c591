/*
 * Base for bindings that show a main image, a badge image and a label, with the event-detail view
 * model kept in the protected item field.
 */
package app.event.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.events.detail.EventDetailViewModel;

public abstract class AbstractTwoImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView label;

    protected EventDetailViewModel item;

    protected AbstractTwoImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView badgeImage, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.badgeImage = badgeImage;
        this.label = label;
    }


    /**
     * Declared abstract so that a caller holding only this base type can bind a view model, or
     * null as the annotation allows.
     */
    public abstract void setItem(@Nullable EventDetailViewModel Item);
}

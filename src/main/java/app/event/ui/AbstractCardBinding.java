/*
 * Base for card bindings: the constructor stores the layout's image and title views after the
 * superclass setup, and a subclass keeps the bound pending-file item in the protected item field.
 */
package app.event.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.filelist.FilePendingItem;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    protected FilePendingItem item;

    protected AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }


}

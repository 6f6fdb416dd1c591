/*
 * Base for card bindings with one image view, set by the constructor, and a protected item field
 * through which a subclass holds the uploading-file item it displays.
 */
package app.event.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.filelist.FileUploadingItem;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    protected FileUploadingItem item;

    protected AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }


}

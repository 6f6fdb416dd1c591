/*
 * Base for bindings with a single label text view, which the constructor stores after handing the
 * binding component, root and observed-field count to the superclass.
 */
package app.event.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }


}

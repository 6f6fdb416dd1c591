/*
 * Holds the image and two text views of an item detail layout together with the
 * ItemDetailViewModel they display; a subclass supplies setViewModel and the logic that moves data
 * into the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import viewmodels.ItemDetailViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    protected ItemDetailViewModel viewModel;

    public abstract void setViewModel(ItemDetailViewModel itemDetailViewModel);

    /**
     * The views arrive already found in the inflated root, and localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText2, TextView subtitleText2, ImageView iconImage2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.iconImage = iconImage2;
    }
}

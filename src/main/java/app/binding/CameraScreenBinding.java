/*
 * Declares the typed views and the nullable view model for a camera screen whose layout has a
 * camera preview, a tab row, an item list and a toggle switch. A concrete subclass resolves the
 * views and hands them to the constructor, so these fields are fixed from then on. The subclass
 * also implements setViewModel to store a model, which can be replaced or cleared at any time, and
 * to schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.viewmodel.CameraViewModel;

public abstract class CameraScreenBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView actionImage;

    @androidx.annotation.NonNull
    public final ImageView closeImage;

    @androidx.annotation.NonNull
    public final Guideline guideline;

    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final RecyclerView itemList;

    @androidx.annotation.NonNull
    public final PreviewView previewView;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final SwitchCompat toggleSwitch;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Read by the subclass on every binding pass and by its switch listener at event time. Null is
     * allowed: tabs and list then show, the switch reads unchecked and no items are passed.
     */
    @androidx.annotation.Nullable
    protected CameraViewModel viewModel;

    /**
     * The parameter order differs from the field order, with rootLayout second and previewView
     * last, so callers must follow this signature and not the field list. _localFieldCount sizes
     * the base class's table of observed values.
     */
    protected CameraScreenBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull ImageView actionImage, @androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull ImageView closeImage
        , @androidx.annotation.NonNull SwitchCompat toggleSwitch, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TabLayout tabLayout
        , @androidx.annotation.NonNull RecyclerView itemList, @androidx.annotation.NonNull ImageView logoImage, @androidx.annotation.NonNull Guideline guideline
        , @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.closeImage = closeImage;
        this.guideline = guideline;
        this.logoImage = logoImage;
        this.itemList = itemList;
        this.previewView = previewView;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the model, marks the model-derived bindings dirty and requests a
     * rebind. Null clears the model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CameraViewModel viewModel);

}

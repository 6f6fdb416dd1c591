/*
 * Typed handle for the photo row, pairing its single ImageView with a PickPhotoAdapterItem
 * variable. A subclass fills the view field once through the protected constructor and supplies
 * setPhotoItem. All inflate overloads funnel into inflateInternal with the same layout id. The
 * overloads without a component pass the default one and are the ones callers should use.
 */
package com.meltavex.events.feature.files_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_picker.R;

/**
 * Binding for the photo row layout; instances come from inflate or bind, which resolve
 * R.layout.item_pick_photo.
 */
public abstract class ItemPickPhotoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @Bindable
    protected com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem mPhotoItem;

    protected ItemPickPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Declared abstract, so whether setting an item triggers a rebind depends on the concrete
     * subclass.
     */
    public abstract void setPhotoItem(@Nullable com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem photoItem);

    @Nullable
    public com.meltavex.events.feature.files_picker.platform.ui.item.PickPhotoAdapterItem getPhotoItem() {
        return mPhotoItem;
    }

    @NonNull
    public static ItemPickPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the overload taking a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent with attachToRoot false lets the root take the parent's layout params
        // without being added to it.
        return ViewDataBinding.<ItemPickPhotoBinding>inflateInternal(inflater, R.layout.item_pick_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less path below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so parent layout params are not applied.
        return ViewDataBinding.<ItemPickPhotoBinding>inflateInternal(inflater, R.layout.item_pick_photo, null, false, component);
    }

    public static ItemPickPhotoBinding bind(@NonNull View view) {
        // Delegates with the default component to the casting overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_pick_photo; a view from another layout
        // gives a different binding type.
        return (ItemPickPhotoBinding)bind(component, view, R.layout.item_pick_photo);
    }
}

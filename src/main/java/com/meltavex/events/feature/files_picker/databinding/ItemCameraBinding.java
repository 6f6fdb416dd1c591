/*
 * Typed handle for the item_camera layout, exposing its FrameLayout root, its ImageView and a
 * CameraAdapterItem variable named photoItem. Instances come from the static inflate and bind
 * methods, which all resolve R.layout.item_camera. The concrete subclass passes the mapped views
 * to the protected constructor and implements setPhotoItem.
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

public abstract class ItemCameraBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout itemCameraRootLayout;

    @NonNull
    public final android.widget.ImageView itemCameraImageView;

    @Bindable
    protected com.meltavex.events.feature.files_picker.platform.ui.item.CameraAdapterItem mPhotoItem;

    protected ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout itemCameraRootLayout
        , android.widget.ImageView itemCameraImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCameraRootLayout = itemCameraRootLayout;
        this.itemCameraImageView = itemCameraImageView;
    }

    public abstract void setPhotoItem(@Nullable com.meltavex.events.feature.files_picker.platform.ui.item.CameraAdapterItem photoItem);

    @Nullable
    public com.meltavex.events.feature.files_picker.platform.ui.item.CameraAdapterItem getPhotoItem() {
        return mPhotoItem;
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, keeping all overloads on one inflateInternal path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false mean the returned root has no parent layout params;
        // an adapter that needs them should use the three-argument overload with its parent.
        return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, null, false, component);
    }

    public static ItemCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from item_camera.
        return (ItemCameraBinding)bind(component, view, R.layout.item_camera);
    }
}

/*
 * Base type for the video-picker row binding: it exposes the row's ImageView, keeps the bound
 * PickVideoAdapterItem in mVideoItem, and offers static inflate and bind entry points tied to
 * R.layout.item_pick_video. Each short overload forwards to a longer one with
 * DataBindingUtil.getDefaultComponent(), and the longer ones pass the layout id to
 * ViewDataBinding, which returns the binding for that layout. setVideoItem is abstract, so the
 * subclass that owns the dirty state decides how a new item triggers a rebind.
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

public abstract class ItemPickVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Marked bindable so that notifyPropertyChanged with the videoItem id reaches listeners;
     * getVideoItem only reads this field and never triggers a rebind.
     */
    @Bindable
    protected com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem mVideoItem;

    protected ItemPickVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        // The local field count goes straight to ViewDataBinding, and the view is kept final, so
        // it cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setVideoItem(@Nullable com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem videoItem);

    @Nullable
    public com.meltavex.events.feature.files_picker.platform.ui.item.PickVideoAdapterItem getVideoItem() {
        return mVideoItem;
    }

    @NonNull
    public static ItemPickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot through lets the caller choose whether the row is added to root now
        // or only uses root for layout parameters.
        return ViewDataBinding.<ItemPickVideoBinding>inflateInternal(inflater, R.layout.item_pick_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPickVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching mean the row is inflated detached, and the caller
        // must add it to a parent itself.
        return ViewDataBinding.<ItemPickVideoBinding>inflateInternal(inflater, R.layout.item_pick_video, null, false, component);
    }

    public static ItemPickVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an item_pick_video layout, since the lookup is keyed by
        // that layout id and the result is cast to this type.
        return (ItemPickVideoBinding)bind(component, view, R.layout.item_pick_video);
    }
}

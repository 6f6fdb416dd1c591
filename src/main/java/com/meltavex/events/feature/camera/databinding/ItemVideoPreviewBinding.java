/*
 * Declares the typed view holder for the video preview list item: it keeps final references to the
 * thumbnail image, duration text, video icon and information layout, plus the bound
 * VideoPreviewAdapterItem. Every static inflate and bind overload ends in the ViewDataBinding
 * inflate or bind helpers with R.layout.item_video_preview. The concrete subclass supplies setItem
 * and the logic that copies the item's values into these views.
 */
package com.meltavex.events.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.camera.R;
import com.meltavex.events.feature.camera.presentation.item.VideoPreviewAdapterItem;

public abstract class ItemVideoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView viewEventFileVideoDurationTextView;

    @NonNull
    public final ImageView viewEventFileVideoIconImageView;

    @NonNull
    public final RelativeLayout viewFilePreviewVideoInformationLayout;

    @Bindable
    protected VideoPreviewAdapterItem mItem;

    protected ItemVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView viewEventFileVideoDurationTextView,
            ImageView viewEventFileVideoIconImageView,
            RelativeLayout viewFilePreviewVideoInformationLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.viewEventFileVideoDurationTextView = viewEventFileVideoDurationTextView;
        this.viewEventFileVideoIconImageView = viewEventFileVideoIconImageView;
        this.viewFilePreviewVideoInformationLayout = viewFilePreviewVideoInformationLayout;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted, and the views are
     * then bound to null values.
     */
    public abstract void setItem(@Nullable VideoPreviewAdapterItem item);

    @Nullable
    public VideoPreviewAdapterItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; root and attachToRoot keep their
        // LayoutInflater meaning, so with attachToRoot false the root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoPreviewBinding>inflateInternal(inflater, R.layout.item_video_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ItemVideoPreviewBinding>inflateInternal(inflater, R.layout.item_video_preview, null, false, component);
    }
    @NonNull
    public static ItemVideoPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast holds only when that view came from
        // item_video_preview.
        return (ItemVideoPreviewBinding)bind(component, view, R.layout.item_video_preview);
    }
}

/*
 * Abstract binding for the item_photo_preview layout, exposing its ImageView and the
 * PhotoPreviewAdapterItem that row displays. Instances come from the static inflate and bind
 * helpers, which all delegate to ViewDataBinding with R.layout.item_photo_preview. The concrete
 * subclass implements setItem and turns the item into image and click bindings.
 */
package com.meltavex.events.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.camera.R;
import com.meltavex.events.feature.camera.presentation.item.PhotoPreviewAdapterItem;

public abstract class ItemPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Item most recently passed to setItem, null until one is set; the subclass reads it during
   * binding and when handling clicks.
   */
  @Bindable
  protected PhotoPreviewAdapterItem mItem;

  /**
   * _localFieldCount is the number of observable values the subclass watches; imageView must come
   * from the same inflated hierarchy as _root.
   */
  protected ItemPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations must accept null, which leaves the row with no item to show or forward clicks
   * to.
   */
  public abstract void setItem(@Nullable PhotoPreviewAdapterItem item);

  @Nullable
  public PhotoPreviewAdapterItem getItem() {
    return mItem;
  }

  /**
   * Inflates with the default DataBindingComponent; root gives layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoPreviewBinding>inflateInternal(inflater, R.layout.item_photo_preview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoPreviewBinding>inflateInternal(inflater, R.layout.item_photo_preview, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from item_photo_preview instead of inflating a new
   * one.
   */
  public static ItemPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoPreviewBinding)bind(component, view, R.layout.item_photo_preview);
  }
}

/*
 * Declares the view fields for the view_file_info layout (avatar image, owner name text and root
 * layout) and the ViewerAdapterItem slot, plus static inflate and bind methods that create the
 * binding. The concrete subclass fills the views from the item once setItem is called.
 */
package com.meltavex.events.feature.files_viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_viewer.R;
import com.meltavex.events.feature.files_viewer.platform.ui.item.ViewerAdapterItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewFileInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView viewFileInfoAvatarImage;

  @NonNull
  public final TextView viewFileInfoOwnerNameTextView;

  @NonNull
  public final ConstraintLayout viewFileInfoRootLayout;

  /**
   * The item read on each binding pass; it is null until setItem runs, and getItem returns it as
   * it is.
   */
  @Bindable
  protected ViewerAdapterItem mItem;

  /**
   * The three views arrive already resolved from the layout, and _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected ViewFileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView viewFileInfoAvatarImage, TextView viewFileInfoOwnerNameTextView,
      ConstraintLayout viewFileInfoRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFileInfoAvatarImage = viewFileInfoAvatarImage;
    this.viewFileInfoOwnerNameTextView = viewFileInfoOwnerNameTextView;
    this.viewFileInfoRootLayout = viewFileInfoRootLayout;
  }

  public abstract void setItem(@Nullable ViewerAdapterItem item);

  @Nullable
  public ViewerAdapterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<ViewFileInfoBinding>inflateInternal(inflater, R.layout.view_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ViewFileInfoBinding>inflateInternal(inflater, R.layout.view_file_info, null, false, component);
  }

  @NonNull
  public static ViewFileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already-inflated view; the cast assumes the view came from view_file_info.
    return (ViewFileInfoBinding)bind(component, view, R.layout.view_file_info);
  }
}

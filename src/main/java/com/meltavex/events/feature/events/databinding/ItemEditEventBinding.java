/*
 * Declares the typed binding for one editable event card. It exposes the delete button, name input
 * layout, cover image, and photo and video count views as final fields. It also holds the
 * EditEventAdapterItem the layout reads. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.item_edit_event, using the default binding component when none is given;
 * ItemEditEventBindingImpl implements setEventItem and wires the views.
 */
package com.meltavex.events.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.events.R;
import com.meltavex.events.feature.events.platform.ui.item.EditEventAdapterItem;

public abstract class ItemEditEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton itemEditEventDeleteButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout itemEditEventNameTextInputLayout;

  @NonNull
  public final ImageView itemEventCoverImageView;

  @NonNull
  public final TextView itemEventPhotosCountTextView;

  @NonNull
  public final TextView itemEventVideosCountTextView;

  /**
   * Null until setEventItem is called; getEventItem just returns it. The subclass's click and text
   * handlers do nothing while it is null.
   */
  @Bindable
  protected EditEventAdapterItem mEventItem;

  /**
   * _localFieldCount is how many LiveData fields the subclass observes; ItemEditEventBindingImpl
   * passes 2, for requestFocus and nameLiveData.
   */
  protected ItemEditEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton itemEditEventDeleteButton,
      com.google.android.material.textfield.TextInputLayout itemEditEventNameTextInputLayout,
      ImageView itemEventCoverImageView, TextView itemEventPhotosCountTextView,
      TextView itemEventVideosCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditEventDeleteButton = itemEditEventDeleteButton;
    this.itemEditEventNameTextInputLayout = itemEditEventNameTextInputLayout;
    this.itemEventCoverImageView = itemEventCoverImageView;
    this.itemEventPhotosCountTextView = itemEventPhotosCountTextView;
    this.itemEventVideosCountTextView = itemEventVideosCountTextView;
  }

  public abstract void setEventItem(@Nullable EditEventAdapterItem eventItem);

  @Nullable
  public EditEventAdapterItem getEventItem() {
    return mEventItem;
  }

  @NonNull
  public static ItemEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root at once. Pass false when a list container
    // will attach the returned view itself.
    return ViewDataBinding.<ItemEditEventBinding>inflateInternal(inflater, R.layout.item_edit_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds binding.getRoot() where it
    // belongs.
    return ViewDataBinding.<ItemEditEventBinding>inflateInternal(inflater, R.layout.item_edit_event, null, false, component);
  }

  public static ItemEditEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_edit_event root instead of inflating a new one, for example a view
    // already in the hierarchy.
    return (ItemEditEventBinding)bind(component, view, R.layout.item_edit_event);
  }
}

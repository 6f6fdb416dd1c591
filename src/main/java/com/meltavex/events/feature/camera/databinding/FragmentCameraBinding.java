/*
 * Abstract data-binding holder for the fragment_camera layout, giving typed access to the camera
 * screen's views and the CameraViewModel they are bound to. A concrete subclass fills the view
 * fields from the inflated hierarchy and implements setViewModel. Callers get an instance from one
 * of the static inflate or bind helpers, all of which end in ViewDataBinding using
 * R.layout.fragment_camera. They then set the view model so the layout's expressions have data to
 * read.
 */
package com.meltavex.events.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.meltavex.events.feature.camera.R;
import com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityCameraCaptureImageView;

  @NonNull
  public final ConstraintLayout activityCameraControlsLayout;

  @NonNull
  public final ImageView activityCameraFlashImageView;

  @NonNull
  public final SwitchCompat activityCameraInstantUploadSwitch;

  @NonNull
  public final TextView activityCameraInstantUploadTextView;

  @NonNull
  public final TabLayout activityCameraModesTabLayout;

  @NonNull
  public final RecyclerView activityCameraPreviewsRecyclerView;

  @NonNull
  public final ImageView activityCameraSwitchCameraImageView;

  @NonNull
  public final Guideline activityCameraTopGuideline;

  @NonNull
  public final TextView activityCameraVideoDurationTextView;

  @NonNull
  public final PreviewView fragmentCameraXViewFinder;

  /**
   * Last view model given to setViewModel, null until one is set; protected so the subclass can
   * read it while evaluating bindings, and returned unchanged by getViewModel.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass watches; each
   * view argument is stored as given and is expected to come from the same fragment_camera
   * hierarchy as _root.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityCameraCaptureImageView, ConstraintLayout activityCameraControlsLayout,
      ImageView activityCameraFlashImageView, SwitchCompat activityCameraInstantUploadSwitch,
      TextView activityCameraInstantUploadTextView, TabLayout activityCameraModesTabLayout,
      RecyclerView activityCameraPreviewsRecyclerView,
      ImageView activityCameraSwitchCameraImageView, Guideline activityCameraTopGuideline,
      TextView activityCameraVideoDurationTextView, PreviewView fragmentCameraXViewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCameraCaptureImageView = activityCameraCaptureImageView;
    this.activityCameraControlsLayout = activityCameraControlsLayout;
    this.activityCameraFlashImageView = activityCameraFlashImageView;
    this.activityCameraInstantUploadSwitch = activityCameraInstantUploadSwitch;
    this.activityCameraInstantUploadTextView = activityCameraInstantUploadTextView;
    this.activityCameraModesTabLayout = activityCameraModesTabLayout;
    this.activityCameraPreviewsRecyclerView = activityCameraPreviewsRecyclerView;
    this.activityCameraSwitchCameraImageView = activityCameraSwitchCameraImageView;
    this.activityCameraTopGuideline = activityCameraTopGuideline;
    this.activityCameraVideoDurationTextView = activityCameraVideoDurationTextView;
    this.fragmentCameraXViewFinder = fragmentCameraXViewFinder;
  }

  /**
   * Implementations must accept null, which leaves the bound expressions to fall back to their
   * default values.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the DataBindingComponent registered as default with DataBindingUtil; root supplies layout
   * parameters and, when attachToRoot is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, passed through
   * untouched to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * container itself.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean the layout root gets no parent layout parameters
    // at inflation time.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_camera instead of inflating a new one,
   * using the default binding component.
   */
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call produced a binding for this layout, which holds only
    // when the view really came from fragment_camera.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}

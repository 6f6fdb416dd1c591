/*
 * Typed handle for fragment_files_picker, exposing its RecyclerView, the extended upload button
 * and a FilesPickerViewModel variable. The static inflate and bind overloads all resolve
 * R.layout.fragment_files_picker through ViewDataBinding. The concrete subclass passes the mapped
 * views to the protected constructor and implements setViewModel. Button clicks reach the view
 * model through that subclass, so the button does nothing until a view model is set.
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

public abstract class FragmentFilesPickerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fragmentFilesPickerUploadButton;

    @Bindable
    protected com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel mViewModel;

    protected FragmentFilesPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fragmentFilesPickerUploadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.fragmentFilesPickerUploadButton = fragmentFilesPickerUploadButton;
    }

    public abstract void setViewModel(@Nullable com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel viewModel);

    @Nullable
    public com.meltavex.events.feature.files_picker.platform.ui.viewmodel.FilesPickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFilesPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so all overloads share one inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilesPickerBinding>inflateInternal(inflater, R.layout.fragment_files_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilesPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back unattached and gets no parent layout params.
        return ViewDataBinding.<FragmentFilesPickerBinding>inflateInternal(inflater, R.layout.fragment_files_picker, null, false, component);
    }

    public static FragmentFilesPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilesPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only for views inflated from
        // fragment_files_picker.
        return (FragmentFilesPickerBinding)bind(component, view, R.layout.fragment_files_picker);
    }
}

/*
 * Typed handle for the fragment_event_file_picker layout, holding its toolbar, its
 * StatefulRecyclerView and an EventFilePickerViewModel variable. Instances come only from the
 * static inflate and bind methods, which all resolve R.layout.fragment_event_file_picker through
 * ViewDataBinding. The concrete subclass fills the view fields through the protected constructor
 * and supplies setViewModel. Callers inflate or bind first, then set the view model before
 * bindings run.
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

public abstract class FragmentEventFilePickerBinding extends ViewDataBinding {

    /**
     * Final and non-null: assigned once in the constructor from the mapped view slot and never
     * replaced.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView recycler;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel mViewModel;

    protected FragmentEventFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , com.meltavex.events.base.platform.ui.widget.StatefulRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel viewModel);

    @Nullable
    public com.meltavex.events.feature.files_picker.platform.ui.viewmodel.EventFilePickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEventFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps every overload on one inflateInternal path with the
        // same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventFilePickerBinding>inflateInternal(inflater, R.layout.fragment_event_file_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEventFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and
        // without parent layout params.
        return ViewDataBinding.<FragmentEventFilePickerBinding>inflateInternal(inflater, R.layout.fragment_event_file_picker, null, false, component);
    }

    public static FragmentEventFilePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_event_file_picker.
        return (FragmentEventFilePickerBinding)bind(component, view, R.layout.fragment_event_file_picker);
    }
}

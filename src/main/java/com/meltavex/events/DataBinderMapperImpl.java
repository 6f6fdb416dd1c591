/*
 * Top-level data binding mapper for the app module. It binds no layouts of its own, lists the
 * fourteen module mappers it depends on, and turns binding-resource ids into property names. Its
 * layout map is empty, so both getDataBinder overloads return null for every layout id. The
 * id-to-name table is built in a nested holder class on first use.
 */
package com.meltavex.events;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with capacity 0 and never filled, so get returns the SparseIntArray default of 0 for
     * any key.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        // A new list is built on each call; the capacity of 14 matches the fourteen mappers added
        // below, from the library base adapters through each feature module to utils.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.auth.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.camera.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.comments.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.contact_support.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.events.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.files.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.files_picker.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.files_viewer.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.notification.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.users.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: any layout id, including one the base module binds, looks up 0 here, so the
        // check below returns null.
        int internalId = layoutIdMap.get(layoutId);
        if(internalId <= 0) {
            return null;
        }
        if(view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is rejected first so that views[0] below can't be read out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = layoutIdMap.get(layoutId);
        if(internalId <= 0) {
            return null;
        }
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No layouts are bound here, so no tag names one.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for keys without an entry: 7 yields "item", 15 yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder, so the table is built by class initialisation on the first conversion call
     * rather than when the mapper loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "attachmentItem");
            sKeys.put(2, "currentViewerItem");
            sKeys.put(3, "eventItem");
            sKeys.put(4, "fileItem");
            sKeys.put(5, "fragment");
            sKeys.put(6, "headerItem");
            sKeys.put(7, "item");
            sKeys.put(8, "memberItem");
            sKeys.put(9, "notificationItem");
            sKeys.put(10, "photoItem");
            sKeys.put(11, "planItem");
            sKeys.put(12, "videoItem");
            sKeys.put(13, "viewModel");
            sKeys.put(14, "visibility");
        }
    }
}

package com.meltavex.events.base;

import res.LayoutIds;

import bindings.ItemHeaderBindingImpl;
import bindings.ItemLoadingBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the base module's two item layouts; it returns null for any layout id it does not
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for missing keys, and 0 must
     * mean "not ours".
     */
    private static final int LAYOUT_ITEMHEADER = 1;

    private static final int LAYOUT_ITEMLOADING = 2;

    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(LayoutIds.item_header, LAYOUT_ITEMHEADER);
        layoutIdMap.put(LayoutIds.item_loading, LAYOUT_ITEMLOADING);
    }

    @Override
    public List collectDependencies() {
        // Capacity 3 matches the three dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int internalId = layoutIdMap.get(layoutId);
        // Only layouts registered in the static block reach the tag checks; others fall through to
        // null.
        if(internalId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(internalId) {
                case  LAYOUT_ITEMHEADER: {
                    // The tag must match this exact string; any other tag on a matching layout
                    // throws instead of returning null.
                    if("layout/item_header_0".equals(tag)) {
                        return new ItemHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOADING: {
                    if("layout/item_loading_0".equals(tag)) {
                        return new ItemLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = layoutIdMap.get(layoutId);
        // No merged-view bindings exist here, so a tagged array of a known layout still returns
        // null.
        if(internalId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

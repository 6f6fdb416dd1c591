/*
 * Binds the base module's two layouts, item_header and item_loading, to their generated binding
 * classes. A layout resource id is first mapped through layoutIdMap to a small internal id. The
 * view's root tag, which must exactly equal that layout's "_0" tag string, then picks the binding
 * to build. getLayoutId runs the reverse lookup from tag to resource id, and convertBrIdToString
 * names binding properties from a fixed table.
 */
package com.meltavex.events.base;

import com.meltavex.events.base.databinding.ItemHeaderBindingImpl;
import com.meltavex.events.base.databinding.ItemLoadingBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Integer;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for an unmapped layout, which
     * getDataBinder treats as not handled here.
     */
    private static final int LAYOUT_ITEMHEADER = 1;

    private static final int LAYOUT_ITEMLOADING = 2;

    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(com.meltavex.events.base.R.layout.item_header, LAYOUT_ITEMHEADER);
        layoutIdMap.put(com.meltavex.events.base.R.layout.item_loading, LAYOUT_ITEMLOADING);
    }

    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_header maps to 1, and a root tag of "layout/item_header_0" builds
        // ItemHeaderBindingImpl; any other tag throws IllegalArgumentException naming the layout.
        int internalId = layoutIdMap.get(layoutId);
        if(internalId > 0) {
            Object tag = view.getTag();
            // The tag decides which binding to build, so a mapped layout whose root has no tag
            // fails with RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(internalId) {
                case  LAYOUT_ITEMHEADER: {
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
        // For multi-root layouts only the first view's tag is checked, and neither layout here has
        // a case, so the result is null once the check passes.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = layoutIdMap.get(layoutId);
        if(internalId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0: "layout/item_loading_0" gives R.layout.item_loading,
        // but "layout/item_loading_1" gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Holds the same fifteen id-to-name pairs as the app-level mapper's table; ids outside 0
         * to 14 convert to null.
         */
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

    private static class InnerLayoutIdLookup {
        /**
         * Inverse of layoutIdMap, keyed by tag string; as a holder class, its map is built on the
         * first getLayoutId call with a non-null tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/item_header_0", com.meltavex.events.base.R.layout.item_header);
            sKeys.put("layout/item_loading_0", com.meltavex.events.base.R.layout.item_loading);
        }
    }
}

/*
 * Resolves the camera module's three data-binding layouts to their binding classes. A layout
 * resource id is first turned into a local constant through layoutIdMap, then the root view's tag
 * is checked against the expected layout tag before the binding is built. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. Binding variable ids become
 * names through InnerBrLookup, and collectDependencies names the mappers consulted for layouts
 * this one does not own.
 */
package com.meltavex.events.feature.camera;

import com.meltavex.events.feature.camera.databinding.FragmentCameraBindingImpl;
import com.meltavex.events.feature.camera.databinding.ItemPhotoPreviewBindingImpl;
import com.meltavex.events.feature.camera.databinding.ItemVideoPreviewBindingImpl;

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

/**
 * Mapper for the camera module's layouts; it returns null for any layout id it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for missing keys, and 0 must
     * mean "not ours".
     */
    private static final int LAYOUT_FRAGMENTCAMERA = 1;

    private static final int LAYOUT_ITEMPHOTOPREVIEW = 2;

    private static final int LAYOUT_ITEMVIDEOPREVIEW = 3;

    /**
     * Keys are resource layout ids and values the local constants 1 to 3; a lookup on any other id
     * gives 0.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    static {
        layoutIdMap.put(com.meltavex.events.feature.camera.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
        layoutIdMap.put(com.meltavex.events.feature.camera.R.layout.item_photo_preview, LAYOUT_ITEMPHOTOPREVIEW);
        layoutIdMap.put(com.meltavex.events.feature.camera.R.layout.item_video_preview, LAYOUT_ITEMVIDEOPREVIEW);
    }

    /**
     * Builds a fresh list of four dependency mappers on each call: the base adapters mapper and
     * three app module mappers.
     */
    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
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
            // A tag is required because the binding class is confirmed by comparing it with the
            // generated layout tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: a view inflated from item_photo_preview with tag
            // "layout/item_photo_preview_0" maps to 2 and yields an ItemPhotoPreviewBindingImpl;
            // the same id with any other tag throws IllegalArgumentException instead of returning
            // null.
            switch(internalId) {
                case  LAYOUT_FRAGMENTCAMERA: {
                    if("layout/fragment_camera_0".equals(tag)) {
                        return new FragmentCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTOPREVIEW: {
                    if("layout/item_photo_preview_0".equals(tag)) {
                        return new ItemPhotoPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOPREVIEW: {
                    if("layout/item_video_preview_0".equals(tag)) {
                        return new ItemVideoPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_preview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is no first root to inspect, so null is returned before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int internalId = layoutIdMap.get(layoutId);
        // For a known layout only the presence of a tag on the first view is checked; no binding
        // is built from a view array here, so the result is null either way.
        if(internalId > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null maps to 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_camera_0" returns the fragment_camera resource id; any other
        // string misses the map and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 14 have names; any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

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

    private static class InnerLayoutIdLookup {
        /**
         * Each key is the exact tag string tested in getDataBinder, so the two tables must be
         * edited together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_camera_0", com.meltavex.events.feature.camera.R.layout.fragment_camera);
            sKeys.put("layout/item_photo_preview_0", com.meltavex.events.feature.camera.R.layout.item_photo_preview);
            sKeys.put("layout/item_video_preview_0", com.meltavex.events.feature.camera.R.layout.item_video_preview);
        }
    }
}

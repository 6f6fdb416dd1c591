/*
 * Picks the binding class for views inflated from the five file picker layouts, and converts
 * between tags, layout ids and binding variable names. getDataBinder maps a layout id to a local
 * index 1–5, checks the view's tag, and builds the binding. getLayoutId maps a tag back to its id,
 * and convertBrIdToString reads a 15-entry name table identical to the files mapper's.
 * collectDependencies lists four other modules' mappers.
 */
package com.meltavex.events.feature.files_picker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files_picker.databinding.FragmentEventFilePickerBindingImpl;
import com.meltavex.events.feature.files_picker.databinding.FragmentFilesPickerBindingImpl;
import com.meltavex.events.feature.files_picker.databinding.ItemCameraBindingImpl;
import com.meltavex.events.feature.files_picker.databinding.ItemPickPhotoBindingImpl;
import com.meltavex.events.feature.files_picker.databinding.ItemPickVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1, because a miss in INTERNAL_LAYOUT_ID_LOOKUP returns 0.
     */
    private static final int LAYOUT_FRAGMENTEVENTPHOTOSPICKER = 1;

    private static final int LAYOUT_FRAGMENTPHOTOSPICKER = 2;

    private static final int LAYOUT_ITEMCAMERA = 3;

    /**
     * These indices only mean something inside this mapper. The viewer mapper reuses the name
     * LAYOUT_ITEMPHOTO with value 4 for a different layout, and here it stands for
     * item_pick_photo.
     */
    private static final int LAYOUT_ITEMPHOTO = 4;

    private static final int LAYOUT_ITEMVIDEO = 5;

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // Example: R.layout.item_camera maps to 3 and R.layout.item_pick_video maps to 5. The
        // capacity of 5 matches the entry count.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_file_picker, LAYOUT_FRAGMENTEVENTPHOTOSPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_picker, LAYOUT_FRAGMENTPHOTOSPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_photo, LAYOUT_ITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_video, LAYOUT_ITEMVIDEO);
    }

    /**
     * Returns new instances of the four mappers on each call. The capacity of 4 equals the number
     * added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: R.layout.item_pick_video gives 5. Tag "layout/item_pick_video_0" yields an
     * ItemPickVideoBindingImpl. A view tagged "layout/item_pick_photo_0" but passed with the video
     * layout id throws an IllegalArgumentException that names item_pick_video.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case returns or throws, so falling out of the switch cannot happen for the five
            // indices stored in the lookup.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTEVENTPHOTOSPICKER: {
                    if("layout/fragment_event_file_picker_0".equals(tag)) {
                        return new FragmentEventFilePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_event_file_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPHOTOSPICKER: {
                    if("layout/fragment_files_picker_0".equals(tag)) {
                        return new FragmentFilesPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_files_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAMERA: {
                    if("layout/item_camera_0".equals(tag)) {
                        return new ItemCameraBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTO: {
                    if("layout/item_pick_photo_0".equals(tag)) {
                        return new ItemPickPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if("layout/item_pick_video_0".equals(tag)) {
                        return new ItemPickVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_video is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Even for one of these five layouts with a tagged first view, this returns null. No binding
     * comes from the array path. The only possible outcomes are null or the missing-tag exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // No multi-view layouts here; only the tag is validated.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The HashMap match is exact and case-sensitive. "layout/item_camera_0" gives
     * R.layout.item_camera, while "Layout/item_camera_0" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Example: 10 gives "photoItem", 12 gives "videoItem", and any id outside 0–14 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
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

    /**
     * The five keys match the five tag checks in getDataBinder one for one.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/fragment_event_file_picker_0", R.layout.fragment_event_file_picker);
            sKeys.put("layout/fragment_files_picker_0", R.layout.fragment_files_picker);
            sKeys.put("layout/item_camera_0", R.layout.item_camera);
            sKeys.put("layout/item_pick_photo_0", R.layout.item_pick_photo);
            sKeys.put("layout/item_pick_video_0", R.layout.item_pick_video);
        }
    }
}

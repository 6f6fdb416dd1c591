package com.meltavex.events.feature.files_picker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.files.picker.FilesPickerIds;

import app.files.picker.databinding.FragmentEventFilePickerBinding;
import app.files.picker.databinding.FragmentFilesPickerBinding;
import app.files.picker.databinding.ItemCameraBinding;
import app.files.picker.databinding.ItemPickPhotoBinding;
import app.files.picker.databinding.ItemPickVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for the picker layouts. It returns null for layout ids it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1. The value 0 is what SparseIntArray.get returns for a missing id, and the
     * > 0 check relies on that.
     */
    private static final int LAYOUT_FRAGMENTEVENTPHOTOSPICKER = 1;

    private static final int LAYOUT_FRAGMENTPHOTOSPICKER = 2;

    private static final int LAYOUT_ITEMCAMERA = 3;

    private static final int LAYOUT_ITEMPHOTO = 4;

    private static final int LAYOUT_ITEMVIDEO = 5;

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesPickerIds.fragment_event_file_picker, LAYOUT_FRAGMENTEVENTPHOTOSPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesPickerIds.fragment_files_picker, LAYOUT_FRAGMENTPHOTOSPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesPickerIds.item_camera, LAYOUT_ITEMCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesPickerIds.item_pick_photo, LAYOUT_ITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesPickerIds.item_pick_video, LAYOUT_ITEMVIDEO);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 means the layout id is not registered in this module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Tags for registered layouts must exactly equal "layout/<name>_0". Any other non-null
            // tag throws IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout without a tag fails loudly rather than returning null, which
                // would hand it to another mapper.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTEVENTPHOTOSPICKER: {
                    if("layout/fragment_event_file_picker_0".equals(tag)) {
                        return new FragmentEventFilePickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_event_file_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPHOTOSPICKER: {
                    if("layout/fragment_files_picker_0".equals(tag)) {
                        return new FragmentFilesPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_files_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAMERA: {
                    if("layout/item_camera_0".equals(tag)) {
                        return new ItemCameraBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTO: {
                    if("layout/item_pick_photo_0".equals(tag)) {
                        return new ItemPickPhotoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if("layout/item_pick_video_0".equals(tag)) {
                        return new ItemPickVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pick_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that this module does not register.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The empty-input guard runs first so that views[0] is safe to read.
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
        // No registered layout here uses multiple roots, so the result is always null.
        return null;
    }
}

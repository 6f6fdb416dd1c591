package com.meltavex.events.feature.files_viewer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.fileviewer.FilesViewerIds;

import app.fileviewer.databinding.AvatarBindingImpl;
import app.fileviewer.databinding.FileViewerBindingImpl;
import app.fileviewer.databinding.ImageItemBindingImpl;
import app.fileviewer.databinding.PhotoViewBindingImpl;
import app.fileviewer.databinding.VideoViewBindingImpl;
import app.fileviewer.databinding.ViewAddCommentBinding;
import app.fileviewer.databinding.ViewFileInfoBinding;

/**
 * Binding mapper for the viewer layouts. Unknown ids return null so that other mappers can be
 * tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because 0 is the missing-key result of SparseIntArray.get.
     */
    private static final int LAYOUT_ACTIVITYVIEWER = 1;

    private static final int LAYOUT_ITEMCOMMENT = 2;

    private static final int LAYOUT_ITEMMENTIONMEMBER = 3;

    private static final int LAYOUT_ITEMPHOTO = 4;

    private static final int LAYOUT_ITEMVIDEO = 5;

    private static final int LAYOUT_VIEWADDCOMMENT = 6;

    private static final int LAYOUT_VIEWALBUMFILESBOTTOMSHEER = 7;

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesViewerIds.activity_viewer, LAYOUT_ACTIVITYVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesViewerIds.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesViewerIds.item_mention_member, LAYOUT_ITEMMENTIONMEMBER);
        // The layout item_photo_viewer maps to LAYOUT_ITEMPHOTO. The constant's name and the
        // layout name differ, but only the value pairs it with its case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesViewerIds.item_photo_viewer, LAYOUT_ITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesViewerIds.item_video_viewer, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesViewerIds.view_add_comment, LAYOUT_VIEWADDCOMMENT);
        // The layout view_file_info uses the index named LAYOUT_VIEWALBUMFILESBOTTOMSHEER. The
        // switch matches on the value 7, not on the name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(FilesViewerIds.view_file_info, LAYOUT_VIEWALBUMFILESBOTTOMSHEER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers below, which include the comments module
        // mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.comments.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered id yields 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag chooses the layout variant. Only the "_0" variant of each layout is accepted
            // here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout with no tag is an error, not a miss, so it throws.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYVIEWER: {
                    if("layout/activity_viewer_0".equals(tag)) {
                        return new FileViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENT: {
                    if("layout/item_comment_0".equals(tag)) {
                        // The tag check pairs item_comment with ImageItemBindingImpl. If the
                        // layout is renamed, the tag string and the message text must change
                        // together.
                        return new ImageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENTIONMEMBER: {
                    if("layout/item_mention_member_0".equals(tag)) {
                        return new AvatarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mention_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTO: {
                    if("layout/item_photo_viewer_0".equals(tag)) {
                        return new PhotoViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if("layout/item_video_viewer_0".equals(tag)) {
                        return new VideoViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWADDCOMMENT: {
                    if("layout/view_add_comment_0".equals(tag)) {
                        return new ViewAddCommentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_add_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALBUMFILESBOTTOMSHEER: {
                    if("layout/view_file_info_0".equals(tag)) {
                        return new ViewFileInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_file_info is invalid. Received: " + tag);
                }
            }
        }
        // Null signals that this module does not own the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guarding against null and empty input keeps the views[0] access in bounds.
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
}

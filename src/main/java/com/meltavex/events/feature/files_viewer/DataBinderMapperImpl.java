/*
 * Picks the binding class for views inflated from the seven viewer layouts, and converts between
 * tags, layout ids and binding variable names. A layout id becomes a local index 1–7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires the view's tag to equal "layout/<name>_0"
 * before building the binding, and returns null for ids it does not hold. getLayoutId maps tags
 * back to ids, and convertBrIdToString reads a fixed 15-entry table. collectDependencies lists
 * five mappers; it is the only one in this document that includes the comments module's mapper.
 */
package com.meltavex.events.feature.files_viewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.meltavex.events.feature.files_viewer.databinding.ActivityViewerBindingImpl;
import com.meltavex.events.feature.files_viewer.databinding.ItemCommentBindingImpl;
import com.meltavex.events.feature.files_viewer.databinding.ItemMentionMemberBindingImpl;
import com.meltavex.events.feature.files_viewer.databinding.ItemPhotoViewerBindingImpl;
import com.meltavex.events.feature.files_viewer.databinding.ItemVideoViewerBindingImpl;
import com.meltavex.events.feature.files_viewer.databinding.ViewAddCommentBindingImpl;
import com.meltavex.events.feature.files_viewer.databinding.ViewFileInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index 0 is never used, since it is what a lookup miss returns.
     */
    private static final int LAYOUT_ACTIVITYVIEWER = 1;

    private static final int LAYOUT_ITEMCOMMENT = 2;

    private static final int LAYOUT_ITEMMENTIONMEMBER = 3;

    /**
     * Within this mapper, LAYOUT_ITEMPHOTO and LAYOUT_ITEMVIDEO stand for item_photo_viewer and
     * item_video_viewer.
     */
    private static final int LAYOUT_ITEMPHOTO = 4;

    private static final int LAYOUT_ITEMVIDEO = 5;

    private static final int LAYOUT_VIEWADDCOMMENT = 6;

    /**
     * This index is paired with view_file_info, both in the lookup and in getDataBinder.
     */
    private static final int LAYOUT_VIEWALBUMFILESBOTTOMSHEER = 7;

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Seven entries fill the capacity of 7. A layout id missing here makes getDataBinder
        // return null instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mention_member, LAYOUT_ITEMMENTIONMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_viewer, LAYOUT_ITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_viewer, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_comment, LAYOUT_VIEWADDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_file_info, LAYOUT_VIEWALBUMFILESBOTTOMSHEER);
    }

    /**
     * Builds new mapper instances on every call. The list holds five entries, with capacity 5, and
     * includes the comments module's mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.comments.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: R.layout.view_file_info gives 7, and tag "layout/view_file_info_0" yields a
     * ViewFileInfoBindingImpl. Any other tag throws an IllegalArgumentException that names
     * view_file_info.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view is read only after the id is known to be this module's. So for a foreign
            // id, even a null view returns null without failing.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the seven cases returns or throws, and every index in the lookup has a case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYVIEWER: {
                    if("layout/activity_viewer_0".equals(tag)) {
                        return new ActivityViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENT: {
                    if("layout/item_comment_0".equals(tag)) {
                        // The tag check pairs item_comment with ItemCommentBindingImpl. If the
                        // layout is renamed, the tag string and the message text must change
                        // together.
                        return new ItemCommentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENTIONMEMBER: {
                    if("layout/item_mention_member_0".equals(tag)) {
                        return new ItemMentionMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mention_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTO: {
                    if("layout/item_photo_viewer_0".equals(tag)) {
                        return new ItemPhotoViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if("layout/item_video_viewer_0".equals(tag)) {
                        return new ItemVideoViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWADDCOMMENT: {
                    if("layout/view_add_comment_0".equals(tag)) {
                        return new ViewAddCommentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_add_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWALBUMFILESBOTTOMSHEER: {
                    if("layout/view_file_info_0".equals(tag)) {
                        return new ViewFileInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_file_info is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Null and empty arrays return null first. Otherwise only views[0] is checked: a missing tag
     * on a known layout throws, and every other input returns null.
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
     * Example: "layout/view_add_comment_0" gives R.layout.view_add_comment. A null tag returns 0
     * before the map is read.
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
     * Example: 2 gives "currentViewerItem". Ids outside 0–14 give null, because SparseArray.get
     * has no default here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Ids 0–14 are contiguous, matching the capacity of 15. The same table appears in each mapper
     * in this document.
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

    /**
     * The keys must stay identical to the tag strings compared in getDataBinder, or a tag accepted
     * there would map to 0 here.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_viewer_0", R.layout.activity_viewer);
            sKeys.put("layout/item_comment_0", R.layout.item_comment);
            sKeys.put("layout/item_mention_member_0", R.layout.item_mention_member);
            sKeys.put("layout/item_photo_viewer_0", R.layout.item_photo_viewer);
            sKeys.put("layout/item_video_viewer_0", R.layout.item_video_viewer);
            sKeys.put("layout/view_add_comment_0", R.layout.view_add_comment);
            sKeys.put("layout/view_file_info_0", R.layout.view_file_info);
        }
    }
}

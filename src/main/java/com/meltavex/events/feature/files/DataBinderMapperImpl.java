/*
 * Picks the binding class for a view inflated from one of this files module's nine layouts, and
 * converts between layout tags, layout resource ids and binding variable names. getDataBinder
 * turns a layout resource id into a local index 1–9 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * view's tag against the expected "layout/<name>_0" string, then builds the matching binding, and
 * returns null for ids outside the table. getLayoutId runs the reverse path from tag to resource
 * id, and convertBrIdToString reads a fixed table of variable names. collectDependencies lists
 * other modules' mappers, including the picker, viewer and notification mappers that follow. The
 * static tables are filled once when their class initializes, and the shown code never writes them
 * afterwards.
 */
package com.meltavex.events.feature.files;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.files.databinding.FragmentFilesBindingImpl;
import com.meltavex.events.feature.files.databinding.ItemActiveQuotaPlanBindingImpl;
import com.meltavex.events.feature.files.databinding.ItemFileBindingImpl;
import com.meltavex.events.feature.files.databinding.ItemFilePendingBindingImpl;
import com.meltavex.events.feature.files.databinding.ItemFileUploadFailedBindingImpl;
import com.meltavex.events.feature.files.databinding.ItemFileUploadingBindingImpl;
import com.meltavex.events.feature.files.databinding.ItemQuotaPlanBindingImpl;
import com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentBindingImpl;
import com.meltavex.events.feature.files.databinding.ViewFilesToolbarContentEditModeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not this module's layout". Each index must be unique and must have a case in
     * getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTFILES = 1;

    private static final int LAYOUT_ITEMACTIVEQUOTAPLAN = 2;

    private static final int LAYOUT_ITEMFILE = 3;

    private static final int LAYOUT_ITEMFILEPENDING = 4;

    private static final int LAYOUT_ITEMFILEUPLOADFAILED = 5;

    private static final int LAYOUT_ITEMFILEUPLOADING = 6;

    private static final int LAYOUT_ITEMQUOTAPLAN = 7;

    /**
     * The lookup below and getDataBinder both pair this index with view_files_toolbar_content.
     * That pairing, not the constant's name, decides which binding is built.
     */
    private static final int LAYOUT_VIEWDETAILSHEADERFRAGMENTEVENTS = 8;

    /**
     * In the same way, this index is paired with view_files_toolbar_content_edit_mode.
     */
    private static final int LAYOUT_VIEWDETAILSHEADERFRAGMENTFILES = 9;

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // The capacity of 9 matches the nine entries. A layout left out of this block is treated
        // as foreign, and getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_quota_plan, LAYOUT_ITEMACTIVEQUOTAPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_pending, LAYOUT_ITEMFILEPENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_upload_failed, LAYOUT_ITEMFILEUPLOADFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_uploading, LAYOUT_ITEMFILEUPLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quota_plan, LAYOUT_ITEMQUOTAPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_files_toolbar_content, LAYOUT_VIEWDETAILSHEADERFRAGMENTEVENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_files_toolbar_content_edit_mode, LAYOUT_VIEWDETAILSHEADERFRAGMENTFILES);
    }

    /**
     * Builds a new list, with new mapper instances, on every call, in the order the mappers are
     * added. The initial capacity of 9 equals the number added, so adding another mapper only lets
     * the list grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.camera.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.files_picker.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.files_viewer.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.notification.DataBinderMapperImpl());
        result.add(new com.meltavex.events.feature.users.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: R.layout.item_file gives local index 3. The tag must then equal
     * "layout/item_file_0", and an ItemFileBindingImpl is returned. With tag "layout/item_file_1",
     * an IllegalArgumentException is thrown instead. An id missing from the table gives index 0
     * and null, and the view is not read at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag fails at once with a RuntimeException, rather
            // than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a binding or throws. Because every index in the lookup has
            // a case, the final return null is reached only for ids missing from the table.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTFILES: {
                    if("layout/fragment_files_0".equals(tag)) {
                        return new FragmentFilesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIVEQUOTAPLAN: {
                    if("layout/item_active_quota_plan_0".equals(tag)) {
                        return new ItemActiveQuotaPlanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_active_quota_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILE: {
                    if("layout/item_file_0".equals(tag)) {
                        return new ItemFileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILEPENDING: {
                    if("layout/item_file_pending_0".equals(tag)) {
                        return new ItemFilePendingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_pending is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILEUPLOADFAILED: {
                    if("layout/item_file_upload_failed_0".equals(tag)) {
                        return new ItemFileUploadFailedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_upload_failed is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILEUPLOADING: {
                    if("layout/item_file_uploading_0".equals(tag)) {
                        return new ItemFileUploadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_file_uploading is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUOTAPLAN: {
                    if("layout/item_quota_plan_0".equals(tag)) {
                        return new ItemQuotaPlanBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quota_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDETAILSHEADERFRAGMENTEVENTS: {
                    if("layout/view_files_toolbar_content_0".equals(tag)) {
                        return new ViewFilesToolbarContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_files_toolbar_content is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDETAILSHEADERFRAGMENTFILES: {
                    if("layout/view_files_toolbar_content_edit_mode_0".equals(tag)) {
                        return new ViewFilesToolbarContentEditModeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_files_toolbar_content_edit_mode is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Variant for several root views. A null or empty array returns null before any lookup, and
     * only the first view's tag is read. For R.layout.item_file, an untagged first view throws,
     * while a tagged one still yields null.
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
     * Maps a tag back to its layout resource id. "layout/item_quota_plan_0" gives
     * R.layout.item_quota_plan. A null tag or an unlisted string such as
     * "layout/item_quota_plan_1" gives 0.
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
     * SparseArray.get returns null for a missing key. So id 4 gives "fileItem", while id 15 or any
     * negative id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Because this table sits in a nested class, it is built when sKeys is first read, not when
     * the outer mapper class is loaded.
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
     * The keys are the same tag strings that getDataBinder compares against. If a tag changes in
     * one place but not the other, getLayoutId and getDataBinder disagree.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/fragment_files_0", R.layout.fragment_files);
            sKeys.put("layout/item_active_quota_plan_0", R.layout.item_active_quota_plan);
            sKeys.put("layout/item_file_0", R.layout.item_file);
            sKeys.put("layout/item_file_pending_0", R.layout.item_file_pending);
            sKeys.put("layout/item_file_upload_failed_0", R.layout.item_file_upload_failed);
            sKeys.put("layout/item_file_uploading_0", R.layout.item_file_uploading);
            sKeys.put("layout/item_quota_plan_0", R.layout.item_quota_plan);
            sKeys.put("layout/view_files_toolbar_content_0", R.layout.view_files_toolbar_content);
            sKeys.put("layout/view_files_toolbar_content_edit_mode_0", R.layout.view_files_toolbar_content_edit_mode);
        }
    }
}

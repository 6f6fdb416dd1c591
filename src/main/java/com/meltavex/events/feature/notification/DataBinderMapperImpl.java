/*
 * Picks the binding class for views inflated from the four notification layouts, and converts
 * between tags, layout ids and binding variable names. getDataBinder maps a layout id to a local
 * index 1–4, validates the view's tag, and builds the matching binding. getLayoutId and
 * convertBrIdToString are plain table reads that return 0 or null when nothing matches.
 * collectDependencies lists four mappers from other modules.
 */
package com.meltavex.events.feature.notification;

import com.meltavex.events.feature.notification.databinding.FragmentNotificationsBindingImpl;
import com.meltavex.events.feature.notification.databinding.ItemNotificationBindingImpl;
import com.meltavex.events.feature.notification.databinding.ItemNotificationHeaderBindingImpl;
import com.meltavex.events.feature.notification.databinding.ViewEmptyNotificationsBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;



public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices begin at 1, because SparseIntArray.get returns 0 for an unknown layout id.
     */
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 1;

    private static final int LAYOUT_ITEMNOTIFICATION = 2;

    private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 3;

    private static final int LAYOUT_VIEWEMPTYNOTIFICATIONS = 4;

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // Four entries match the capacity of 4. For example, R.layout.item_notification_header
        // maps to 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_notifications, LAYOUT_VIEWEMPTYNOTIFICATIONS);
    }

    /**
     * Returns new instances of four mappers in a fixed order. The capacity of 4 equals the count.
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
     * Example: R.layout.item_notification_header gives 3, and tag
     * "layout/item_notification_header_0" yields an ItemNotificationHeaderBindingImpl. Tag
     * "layout/item_notification_0" with that id throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout with no tag is an error here, not a quiet null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if("layout/fragment_notifications_0".equals(tag)) {
                        // fragment_notifications binds to FragmentNotificationsBindingImpl. The
                        // pairing is set only by this tag check.
                        return new FragmentNotificationsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATION: {
                    if("layout/item_notification_0".equals(tag)) {
                        return new ItemNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATIONHEADER: {
                    if("layout/item_notification_header_0".equals(tag)) {
                        return new ItemNotificationHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEMPTYNOTIFICATIONS: {
                    if("layout/view_empty_notifications_0".equals(tag)) {
                        return new ViewEmptyNotificationsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty_notifications is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Only the first view's tag is checked, and known layouts still return null. This method never
     * builds a binding.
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
     * Example: "layout/view_empty_notifications_0" gives R.layout.view_empty_notifications. A null
     * or unlisted tag gives 0.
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
     * Example: 9 gives "notificationItem" and 6 gives "headerItem". An id outside 0–14 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The table is initialized on the first read of sKeys, not when the mapper loads.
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
     * The four keys are the tags checked in getDataBinder, so renaming a layout means updating
     * both.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
            sKeys.put("layout/item_notification_0", R.layout.item_notification);
            sKeys.put("layout/item_notification_header_0", R.layout.item_notification_header);
            sKeys.put("layout/view_empty_notifications_0", R.layout.view_empty_notifications);
        }
    }
}

package com.meltavex.events.feature.notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.notification.NotificationIds;

import app.databinding.ContentListWithEmptyBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCountBinding;
import app.databinding.ItemTitleLayoutBinding;

/**
 * Binding mapper for the notification layouts. Unknown ids return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1. SparseIntArray.get returns 0 for missing ids, and the > 0 test depends
     * on that.
     */
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 1;

    private static final int LAYOUT_ITEMNOTIFICATION = 2;

    private static final int LAYOUT_ITEMNOTIFICATIONHEADER = 3;

    private static final int LAYOUT_VIEWEMPTYNOTIFICATIONS = 4;

    // Maps layout resource ids to this module's local layout indices.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationIds.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationIds.item_notification, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationIds.item_notification_header, LAYOUT_ITEMNOTIFICATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationIds.view_empty_notifications, LAYOUT_VIEWEMPTYNOTIFICATIONS);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four dependency mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltavex.events.base.DataBinderMapperImpl());
        result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
        result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 here means that layoutId is not one of the four registered notification layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag must be exactly "layout/<name>_0". A null tag throws RuntimeException, and
            // any other tag throws IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if("layout/fragment_notifications_0".equals(tag)) {
                        // fragment_notifications binds to ContentListWithEmptyBinding. The pairing
                        // is set only by this tag check.
                        return new ContentListWithEmptyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATION: {
                    if("layout/item_notification_0".equals(tag)) {
                        return new ItemCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATIONHEADER: {
                    if("layout/item_notification_header_0".equals(tag)) {
                        return new ItemTitleLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEMPTYNOTIFICATIONS: {
                    if("layout/view_empty_notifications_0".equals(tag)) {
                        return new ItemCountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty_notifications is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unregistered ids. Registered ones either return a binding or throw.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read.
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

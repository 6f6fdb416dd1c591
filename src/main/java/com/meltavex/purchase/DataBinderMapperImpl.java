/*
 * Data binding mapper for the purchase module that owns no layouts itself and delegates to the
 * mappers of the modules it depends on. Because the layout lookup table is empty, both
 * getDataBinder overloads return null for every layout id. getLayoutId likewise returns 0 for
 * every tag. The binding framework then resolves bindings through the list from
 * collectDependencies. convertBrIdToString translates numeric binding-variable ids back to their
 * names.
 */
package com.meltavex.purchase;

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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An empty SparseIntArray returns 0 for any key, so this tag check is skipped and the method
    // falls through to null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 resolve to the names below; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds nine fresh mapper instances; the capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltavex.core_feature_toggling.DataBinderMapperImpl());
    result.add(new com.meltavex.core_resources.DataBinderMapperImpl());
    result.add(new com.meltavex.events.base.DataBinderMapperImpl());
    result.add(new com.meltavex.events.feature.camera.DataBinderMapperImpl());
    result.add(new com.meltavex.events.feature.files_viewer.DataBinderMapperImpl());
    result.add(new com.meltavex.events.feature.notification.DataBinderMapperImpl());
    result.add(new com.meltavex.events.feature.users.DataBinderMapperImpl());
    result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the name for an all-properties change; the rest are the module's variable names in
      // id order.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentViewerItem");
      sKeys.put(2, "fragment");
      sKeys.put(3, "headerItem");
      sKeys.put(4, "item");
      sKeys.put(5, "memberItem");
      sKeys.put(6, "notificationItem");
      sKeys.put(7, "photoItem");
      sKeys.put(8, "videoItem");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visibility");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

  }
}

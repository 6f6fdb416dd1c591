/*
 * Mapper for a module that registers no data-binding layouts: its layout lookups are empty, so
 * both getDataBinder overloads return null and getLayoutId returns 0 for every input. Only the
 * binding-variable names and the dependency list carry data, and they are returned to whatever
 * queries this mapper.
 */
package com.meltavex.events.feature.comments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty, so get always returns 0 and the tag checks below are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags return 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns a name only for ids 0 to 14, otherwise null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built per call, holding the base adapters mapper followed by three app module
    // mappers in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltavex.events.base.DataBinderMapperImpl());
    result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
    result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
    return result;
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
     * Holds no entries, so every non-null tag falls through to 0 in getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

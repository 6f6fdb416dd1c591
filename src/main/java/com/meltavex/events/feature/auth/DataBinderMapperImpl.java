/*
 * Maps this module's two layouts, the login screen and the security-code screen, to their
 * data-binding classes. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local constant. The root view's tag is then checked against the expected tag string
 * before the binding is created. getLayoutId goes the reverse way, from tag to resource id.
 * convertBrIdToString turns binding variable ids into names, and collectDependencies lists the
 * mappers of the modules this one relies on.
 */
package com.meltavex.events.feature.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavex.events.feature.R;
import com.meltavex.events.feature.databinding.FragmentLoginBindingImpl;
import com.meltavex.events.feature.databinding.FragmentVerifySecurityCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * the layout is not one of ours.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  private static final int LAYOUT_FRAGMENTVERIFYSECURITYCODE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_security_code, LAYOUT_FRAGMENTVERIFYSECURITYCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids come back as 0 and skip straight to returning null, which tells the
    // caller this mapper does not handle them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          // A view from fragment_login must carry exactly this tag; any other non-null tag raises
          // IllegalArgumentException instead of building a mismatched binding.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYSECURITYCODE: {
          if ("layout/fragment_verify_security_code_0".equals(tag)) {
            return new FragmentVerifySecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_security_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_login_0" yields R.layout.fragment_login, while an unknown tag
    // finds no entry and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 14, since SparseArray.get gives null when absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, one from the data-binding base adapters
    // library and four from other com.meltavex packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltavex.core_feature_toggling.DataBinderMapperImpl());
    result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
    result.add(new com.meltavex.events.base.DataBinderMapperImpl());
    result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all" and 1 to 14 hold the binding variable names in alphabetical order, so
     * convertBrIdToString(13) returns "viewModel".
     */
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_verify_security_code_0", R.layout.fragment_verify_security_code);
    }
  }
}

/*
 * Maps the users module's eight data-binding layouts (the three fragment_delete_account layouts,
 * fragment_member, fragment_members, fragment_profile, fragment_share_invite_url and item_member)
 * to their binding classes. Each lookup runs in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource layout id into a local constant 1 to 8, and the switch in getDataBinder then insists
 * the root view's tag equals that layout's generated tag before building the binding. getLayoutId
 * reverses the tag step through InnerLayoutIdLookup, and InnerBrLookup supplies variable names by
 * id. Both static tables are filled once at class load and only read afterward.
 */
package com.meltavex.events.feature.users;

import com.meltavex.events.feature.users.databinding.FragmentDeleteAccountBindingImpl;
import com.meltavex.events.feature.users.databinding.FragmentDeleteAccountSuccessBindingImpl;
import com.meltavex.events.feature.users.databinding.FragmentDeleteAccountVerificationBindingImpl;
import com.meltavex.events.feature.users.databinding.FragmentMemberBindingImpl;
import com.meltavex.events.feature.users.databinding.FragmentMembersBindingImpl;
import com.meltavex.events.feature.users.databinding.FragmentProfileBindingImpl;
import com.meltavex.events.feature.users.databinding.FragmentShareInviteUrlBindingImpl;
import com.meltavex.events.feature.users.databinding.ItemMemberBindingImpl;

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
   * Constants run 1 to 8 in the order the static block registers them; 0 is left for unknown
   * layouts because SparseIntArray.get returns 0 when a key is absent.
   */
  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTSUCCESS = 2;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTVERIFICATION = 3;

  private static final int LAYOUT_FRAGMENTMEMBER = 4;

  private static final int LAYOUT_FRAGMENTMEMBERS = 5;

  private static final int LAYOUT_FRAGMENTPROFILE = 6;

  private static final int LAYOUT_FRAGMENTSHAREINVITEURL = 7;

  private static final int LAYOUT_ITEMMEMBER = 8;

  /**
   * Sized for the eight layouts registered below; a new layout needs an entry here, a constant, a
   * switch case and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.fragment_delete_account_success, LAYOUT_FRAGMENTDELETEACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.fragment_delete_account_verification, LAYOUT_FRAGMENTDELETEACCOUNTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.fragment_members, LAYOUT_FRAGMENTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.fragment_share_invite_url, LAYOUT_FRAGMENTSHAREINVITEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavex.events.feature.users.R.layout.item_member, LAYOUT_ITEMMEMBER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids outside the table skip the tag check and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every owned layout needs its root tag, so an untagged view fails here before any case is
      // picked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the fragment_members id maps to 5 and needs tag "layout/fragment_members_0";
      // passing the fragment_member id with that tag picks case 4, the tag comparison fails, and
      // IllegalArgumentException is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        // The delete-account layouts share a prefix, so each case compares the full tag with
        // equals; "layout/fragment_delete_account_0" never matches
        // "layout/fragment_delete_account_success_0".
        case  LAYOUT_FRAGMENTDELETEACCOUNTSUCCESS: {
          if ("layout/fragment_delete_account_success_0".equals(tag)) {
            return new FragmentDeleteAccountSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNTVERIFICATION: {
          if ("layout/fragment_delete_account_verification_0".equals(tag)) {
            return new FragmentDeleteAccountVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERS: {
          if ("layout/fragment_members_0".equals(tag)) {
            return new FragmentMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREINVITEURL: {
          if ("layout/fragment_share_invite_url_0".equals(tag)) {
            return new FragmentShareInviteUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_invite_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table: every registered id either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view, so null comes back before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The empty switch means the array overload never builds a binding; for a known layout it
      // only demands a tag on the first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags return 0, the same as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_member_0" gives the item_member resource id, while
    // "layout/item_member_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names exist for ids 0 to 14; other ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates a new list of four mappers on each call, in the same order every time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltavex.events.base.DataBinderMapperImpl());
    result.add(new com.meltavex.events.core.resources.DataBinderMapperImpl());
    result.add(new com.meltavex.events.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is "_all" and ids 1 to 14 are the variable names in alphabetical order; an id with no
     * entry gives null.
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
    /**
     * Holds the same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; the tag strings
     * must match those compared in getDataBinder character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_delete_account_0", com.meltavex.events.feature.users.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_delete_account_success_0", com.meltavex.events.feature.users.R.layout.fragment_delete_account_success);
      sKeys.put("layout/fragment_delete_account_verification_0", com.meltavex.events.feature.users.R.layout.fragment_delete_account_verification);
      sKeys.put("layout/fragment_member_0", com.meltavex.events.feature.users.R.layout.fragment_member);
      sKeys.put("layout/fragment_members_0", com.meltavex.events.feature.users.R.layout.fragment_members);
      sKeys.put("layout/fragment_profile_0", com.meltavex.events.feature.users.R.layout.fragment_profile);
      sKeys.put("layout/fragment_share_invite_url_0", com.meltavex.events.feature.users.R.layout.fragment_share_invite_url);
      sKeys.put("layout/item_member_0", com.meltavex.events.feature.users.R.layout.item_member);
    }
  }
}

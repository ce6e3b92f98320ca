/*
 * Turns layout tags and layout ids into binding objects for the app's screens. getLayoutId reads a
 * tag such as "layout/fragment_menu_0" and gives back the matching layout id. getDataBinder takes
 * that id and calls the matching binding class's static bind with the view and binding component.
 * Both lookups cover the same 26 layouts, 5 activities and 21 fragments, and each answers 0 or
 * null for anything it does not know. convertBrIdToString is a separate lookup that turns a
 * binding-variable id into its name by indexing a fixed array.
 */
package android.databinding;

import android.view.View;

import com.zenmelio.backroom.databinding.ActivityHomeBinding;
import com.zenmelio.backroom.databinding.ActivityLoginNewLayoutBinding;
import com.zenmelio.backroom.databinding.ActivityPasswordRecoverLayoutBinding;
import com.zenmelio.backroom.databinding.ActivitySplashLayoutBinding;
import com.zenmelio.backroom.databinding.ActivitySupportLayoutBinding;
import com.zenmelio.backroom.databinding.FragmentAccountDetailBinding;
import com.zenmelio.backroom.databinding.FragmentAccountUsageBinding;
import com.zenmelio.backroom.databinding.FragmentAccountViewBinding;
import com.zenmelio.backroom.databinding.FragmentAddContactBinding;
import com.zenmelio.backroom.databinding.FragmentAddEftBinding;
import com.zenmelio.backroom.databinding.FragmentAddNoteBinding;
import com.zenmelio.backroom.databinding.FragmentAddTicketBinding;
import com.zenmelio.backroom.databinding.FragmentBillingBinding;
import com.zenmelio.backroom.databinding.FragmentBillingHistoryBinding;
import com.zenmelio.backroom.databinding.FragmentCurrentServicesBinding;
import com.zenmelio.backroom.databinding.FragmentCustomerInfoBinding;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;
import com.zenmelio.backroom.databinding.FragmentMenuBinding;
import com.zenmelio.backroom.databinding.FragmentNotificationsBinding;
import com.zenmelio.backroom.databinding.FragmentSearchTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;
import com.zenmelio.backroom.databinding.FragmentToolsBinding;
import com.zenmelio.backroom.databinding.FragmentViewAllBillingActivityBinding;
import com.zenmelio.backroom.databinding.FragmentViewAllTicketsBinding;
import com.zenmelio.backroom.databinding.FragmentWebResourcesBinding;

/**
 * Holds no instance state, so every lookup depends only on its arguments.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Each case calls that layout's own binding class, so the layout id fully decides the returned
   * type. To add a layout, add a case here and a matching tag case in getLayoutId, or the new
   * layout can be found by tag but never bound.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case com.zenmelio.backroom.R.layout.activity_home:
        return ActivityHomeBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.activity_login_new_layout:
        return ActivityLoginNewLayoutBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.activity_password_recover_layout:
        return ActivityPasswordRecoverLayoutBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.activity_splash_layout:
        return ActivitySplashLayoutBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.activity_support_layout:
        return ActivitySupportLayoutBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_account_detail:
        return FragmentAccountDetailBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_account_usage:
        return FragmentAccountUsageBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_account_view:
        return FragmentAccountViewBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_add_contact:
        return FragmentAddContactBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_add_eft:
        return FragmentAddEftBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_add_note:
        return FragmentAddNoteBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_add_ticket:
        return FragmentAddTicketBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_billing:
        return FragmentBillingBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_billing_history:
        return FragmentBillingHistoryBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_current_services:
        return FragmentCurrentServicesBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_customer_info:
        return FragmentCustomerInfoBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_dashboard:
        return FragmentDashboardBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_menu:
        return FragmentMenuBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_notifications:
        return FragmentNotificationsBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_search_tickets:
        return FragmentSearchTicketsBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_support_tickets:
        return FragmentSupportTicketsBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_ticket_detail:
        return FragmentTicketDetailBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_tools:
        return FragmentToolsBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_view_all_billing_activity:
        return FragmentViewAllBillingActivityBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_view_all_tickets:
        return FragmentViewAllTicketsBinding.bind(view, bindingComponent);
      case com.zenmelio.backroom.R.layout.fragment_web_resources:
        return FragmentWebResourcesBinding.bind(view, bindingComponent);
    }
    // Any layout id without a case ends here, so callers get null rather than an exception and
    // must check for it.
    return null;
  }
  /**
   * None of the layouts listed here is bound from an array of root views, so this overload returns
   * null for every id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * The result is a layout resource id, or 0 when the tag is null or matches none of the known
   * tags.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The switch on hashCode narrows the search to one candidate in a single jump. The equals
    // check inside each case then confirms it, because another string with the same hash must not
    // be taken for that layout. For example, "layout/fragment_menu_0" hashes to -982038214, passes
    // equals and returns R.layout.fragment_menu. A colliding string fails equals, breaks out and
    // returns 0.
    final int code = tag.hashCode();
    switch(code) {
      // Each case label is the hashCode of the exact tag string tested below it. If a tag string
      // is changed, its label must change with it, or that case can never be reached.
      case -1963734062: {
        if(tag.equals("layout/fragment_view_all_billing_activity_0")) {
          return com.zenmelio.backroom.R.layout.fragment_view_all_billing_activity;
        }
        break;
      }
      case -1771944010: {
        if(tag.equals("layout/fragment_customer_info_0")) {
          return com.zenmelio.backroom.R.layout.fragment_customer_info;
        }
        break;
      }
      case -1740298615: {
        if(tag.equals("layout/fragment_add_contact_0")) {
          return com.zenmelio.backroom.R.layout.fragment_add_contact;
        }
        break;
      }
      case -1646018222: {
        if(tag.equals("layout/fragment_account_view_0")) {
          return com.zenmelio.backroom.R.layout.fragment_account_view;
        }
        break;
      }
      case -1603640447: {
        if(tag.equals("layout/fragment_web_resources_0")) {
          return com.zenmelio.backroom.R.layout.fragment_web_resources;
        }
        break;
      }
      case -1558282341: {
        if(tag.equals("layout/fragment_dashboard_0")) {
          return com.zenmelio.backroom.R.layout.fragment_dashboard;
        }
        break;
      }
      case -1498583490: {
        if(tag.equals("layout/fragment_support_tickets_0")) {
          return com.zenmelio.backroom.R.layout.fragment_support_tickets;
        }
        break;
      }
      case -1426930434: {
        if(tag.equals("layout/fragment_account_detail_0")) {
          return com.zenmelio.backroom.R.layout.fragment_account_detail;
        }
        break;
      }
      case -1260895381: {
        if(tag.equals("layout/fragment_add_note_0")) {
          return com.zenmelio.backroom.R.layout.fragment_add_note;
        }
        break;
      }
      case -1019085412: {
        if(tag.equals("layout/fragment_add_eft_0")) {
          return com.zenmelio.backroom.R.layout.fragment_add_eft;
        }
        break;
      }
      case -982038214: {
        if(tag.equals("layout/fragment_menu_0")) {
          return com.zenmelio.backroom.R.layout.fragment_menu;
        }
        break;
      }
      case -939181226: {
        if(tag.equals("layout/activity_support_layout_0")) {
          return com.zenmelio.backroom.R.layout.activity_support_layout;
        }
        break;
      }
      case -826504469: {
        if(tag.equals("layout/fragment_ticket_detail_0")) {
          return com.zenmelio.backroom.R.layout.fragment_ticket_detail;
        }
        break;
      }
      case -386860437: {
        if(tag.equals("layout/fragment_search_tickets_0")) {
          return com.zenmelio.backroom.R.layout.fragment_search_tickets;
        }
        break;
      }
      case -325086209: {
        if(tag.equals("layout/fragment_current_services_0")) {
          return com.zenmelio.backroom.R.layout.fragment_current_services;
        }
        break;
      }
      case -280305577: {
        if(tag.equals("layout/fragment_billing_history_0")) {
          return com.zenmelio.backroom.R.layout.fragment_billing_history;
        }
        break;
      }
      case -183718395: {
        if(tag.equals("layout/fragment_add_ticket_0")) {
          return com.zenmelio.backroom.R.layout.fragment_add_ticket;
        }
        break;
      }
      case -92332970: {
        if(tag.equals("layout/fragment_account_usage_0")) {
          return com.zenmelio.backroom.R.layout.fragment_account_usage;
        }
        break;
      }
      case -60489590: {
        if(tag.equals("layout/fragment_view_all_tickets_0")) {
          return com.zenmelio.backroom.R.layout.fragment_view_all_tickets;
        }
        break;
      }
      case -54146577: {
        if(tag.equals("layout/fragment_notifications_0")) {
          return com.zenmelio.backroom.R.layout.fragment_notifications;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return com.zenmelio.backroom.R.layout.activity_home;
        }
        break;
      }
      case 478738242: {
        if(tag.equals("layout/fragment_billing_0")) {
          return com.zenmelio.backroom.R.layout.fragment_billing;
        }
        break;
      }
      case 542515963: {
        if(tag.equals("layout/activity_login_new_layout_0")) {
          return com.zenmelio.backroom.R.layout.activity_login_new_layout;
        }
        break;
      }
      case 934683976: {
        if(tag.equals("layout/activity_splash_layout_0")) {
          return com.zenmelio.backroom.R.layout.activity_splash_layout;
        }
        break;
      }
      case 1826112546: {
        if(tag.equals("layout/fragment_tools_0")) {
          return com.zenmelio.backroom.R.layout.fragment_tools;
        }
        break;
      }
      case 2043029967: {
        if(tag.equals("layout/activity_password_recover_layout_0")) {
          return com.zenmelio.backroom.R.layout.activity_password_recover_layout;
        }
        break;
      }
    }
    // This is reached when the tag's hash has no case, or when the hash matches but the text does
    // not.
    return 0;
  }
  /**
   * The id is used directly as an index into sKeys. For example, 0 gives "_all" and 7 gives
   * "viewModel". Any negative id, or any id of 8 or more, fails the bounds check and gives null
   * instead of an ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * As a nested static holder, the array is built only when InnerBrLookup is first touched, which
   * is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * The entries are in ascending string order, with "_all" first. An id's name is simply its
     * position, so inserting a name shifts every id after it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"fragment"
      ,"handler"
      ,"loginmodel"
      ,"lostmodel"
      ,"model"
      ,"supportModel"
      ,"viewModel"};
  }
}

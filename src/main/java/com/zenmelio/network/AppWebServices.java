/*
 * Holds the base URL and the relative endpoint paths that ApiService's annotations name; interface
 * fields are implicitly public static final, and because these are compile-time constants they can
 * be used as annotation values.
 */
package com.zenmelio.network;

public interface AppWebServices {
    /**
     * Ends in "/", which Retrofit requires of a base URL; the relative paths below are resolved
     * after it.
     */
    String BASE_URL = "https://api.service.example/";

    String API_USER_LOGIN = "services/auth/login";

    String API_FORGOT_PASSWORD = "services/auth/forgot_password";

    String API_ACCOUNTS_CATEGORY = "services/backroom/accounts/list_category";
    String API_ACCOUNTS = "services/backroom/accounts/categories";
    String API_ACCOUNTS_DETAILS = "services/backroom/accounts/view";
    String API_TICKETS_ALL = "services/backroom/tickets/all";
    String API_CLOSED_TICKETS = "services/backroom/tickets/closed";
    String API_OPEN_TICKETS = "services/backroom/tickets/open";
    String API_TICKETS_DETAIL = "services/backroom/tickets/view";
   String API_NOTIFICATION = "services/backroom/notifications/feed";
    String API_NOTIFICATION_COUNT = "services/backroom/notifications/feed/total_new";
String API_NOTIFICATION_VIEW = "services/backroom/notifications/feed/tag_viewed";
    String API_TICKETS_DETAIL_CLOSE = "services/backroom/tickets/close/{id}";
    String API_TICKET_STAT = "services/backroom/tickets/stats";
    String API_REFRESH_TOKEN = "services/auth/token_refresh";
    String API_ACCOUNTS_DETAIL_VIEW = "services/backroom/accounts/view/{account_id}/actions/{id}/execute";
    String API_SEARCH_TICKET = "services/backroom/tickets/search";
    String API_CLOSE_TICKET = "services/backroom/tickets/action_close";
    String API_ADD_TICKET = "services/backroom/tickets/create";
    String API_BILLING = "services/backroom/billing/total_balance";
    String API_COMPANY_CONTACT = "services/backroom/company/contacts";
    String API_TICKET_RECENT = "services/backroom/tickets/recent";
    /**
     * The leading slash makes Retrofit resolve from the host root rather than below the base URL's
     * path; since BASE_URL's path is just "/", the result is the same as without it.
     */
    String API_ADD_NOTE = "/services/backroom/tickets/add_note";
    String API_GET_CONTACTS = "services/backroom/contacts";
    String API_ADD_CONTACT = "/services/backroom/tickets/add_contact";
    String API_BILLING_ACTIVITY = "services/backroom/billing/activity";
    String API_BILLING_HISTORY = "services/backroom/billing/history";
    String API_ACCOUNT_USAGE = "services/backroom2/accounts/usage";
    String API_TOOL_ACTION = "services/backroom2/accounts/tools/action";
    String API_ACCOUNTS_DETAILS_View_2 = "services/backroom2/accounts/view";
    String API_WEB_RESOURCES="services/backroom2/accounts/web_resource";

}

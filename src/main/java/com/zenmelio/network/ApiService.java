/*
 * Declares the backend endpoints as a Retrofit interface; Retrofit generates the implementation,
 * resolving each AppWebServices path against the base URL it was built with, and callers run the
 * returned Call with execute or enqueue. Every method except login, forgotPassword and
 * refreshToken takes a @HeaderMap, whose entries go out as request headers. @FormUrlEncoded POSTs
 * send their @Field arguments as a form body, @Query arguments are appended to the URL, and @Path
 * arguments replace the matching {name} placeholder. Null @Field and @Query values are left out,
 * while a null @Path value makes Retrofit throw.
 */
package com.zenmelio.network;

import com.zenmelio.api.response.accounts.AccountsResponse;
import com.zenmelio.api.response.accountscategory.AccountsCategoryResponse;
import com.zenmelio.api.response.accountsdetail.AccountsDetailResponse;
import com.zenmelio.api.response.accountsview2.AccountViewResponse;
import com.zenmelio.api.response.accountusage.AccountUsageResponse;
import com.zenmelio.api.response.addcontacts.AddContactResponse;
import com.zenmelio.api.response.addnote.AddNoteResponse;
import com.zenmelio.api.response.billing.BillingResponse;
import com.zenmelio.api.response.billingactivity.BillingActivityResponse;
import com.zenmelio.api.response.billinghistory.BillingHistoryResponse;
import com.zenmelio.api.response.closeticket.CloseTicketResponse;
import com.zenmelio.api.response.companycontact.CompanyContactResponse;
import com.zenmelio.api.response.contacts.ContactsResponse;
import com.zenmelio.api.response.createticket.CreateTicketResponse;
import com.zenmelio.api.response.forgot.ForgotResponse;
import com.zenmelio.api.response.newlogin.LoginResponse;
import com.zenmelio.api.response.newticketdetail.NewTicketDetailResponse;
import com.zenmelio.api.response.notification.NotificationResponse;
import com.zenmelio.api.response.notificationcount.NotificationCountResponse;
import com.zenmelio.api.response.notificationview.NotificationViewResponse;
import com.zenmelio.api.response.recentticket.RecentTicketResponse;
import com.zenmelio.api.response.refresh.RefreshResponse;
import com.zenmelio.api.response.request.RequestResponse;
import com.zenmelio.api.response.searchticket.SearchTicketResponse;
import com.zenmelio.api.response.ticketdetails.TicketsDetailResponse;
import com.zenmelio.api.response.tickets.TicketsResponse;
import com.zenmelio.api.response.ticketstat.TicketStatResponse;
import com.zenmelio.api.response.toolaction.ToolActionResponse;
import com.zenmelio.api.response.webresources.WebresourcesResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * List of OnWebService calls
 * <br>
 */
public interface ApiService {
    // Login Call
    @FormUrlEncoded
    @POST(AppWebServices.API_USER_LOGIN)
    Call<LoginResponse> login(@Field("username") String user, @Field("password") String pwd, @Field("brand") String brand, @Field("userinfo") boolean userinfo);

    // Forgot Call
    @FormUrlEncoded
    @POST(AppWebServices.API_FORGOT_PASSWORD)
    Call<ForgotResponse> forgotPassword(@Field("username") String username, @Field("brand_id") String brand_id);

    //Accounts Category Call
    @FormUrlEncoded
    @POST(AppWebServices.API_ACCOUNTS_CATEGORY)
    Call<AccountsCategoryResponse> accountsCategory(@HeaderMap Map<String, String> headers, @Field("id") String key);

    //Accounts  Call
    @GET(AppWebServices.API_ACCOUNTS)
    Call<AccountsResponse> accounts(@HeaderMap Map<String, String> headers);

    //AccountsDetail Call
    @GET(AppWebServices.API_ACCOUNTS_DETAILS)
    Call<AccountsDetailResponse> accountsDetail(@HeaderMap Map<String, String> headers, @Query("id") String key);

    //All Tickets  Call
    @GET(AppWebServices.API_TICKETS_ALL)
    Call<TicketsResponse> ticketsAll(@HeaderMap Map<String, String> headers);

    //closed Tickets  Call
    @GET(AppWebServices.API_CLOSED_TICKETS)
    Call<TicketsResponse> ticketsClosed(@HeaderMap Map<String, String> headers);

    //Open Tickets  Call
    @GET(AppWebServices.API_OPEN_TICKETS)
    Call<TicketsResponse> ticketsOpen(@HeaderMap Map<String, String> headers);

    //Ticket detail  Call
    @GET(AppWebServices.API_TICKETS_DETAIL)
    Call<TicketsDetailResponse> ticketsDetail(@HeaderMap Map<String, String> headers, @Query("id") String key);

    //Ticket Detail close  Call
    @POST(AppWebServices.API_TICKETS_DETAIL_CLOSE)
    Call<RequestResponse> ticketsDetailClose(@HeaderMap Map<String, String> headers, @Path("id") String key);

    //Ticket stat call
    @GET(AppWebServices.API_TICKET_STAT)
    Call<TicketStatResponse> ticketStat(@HeaderMap Map<String, String> headers);

    //Refresh Token call
    @FormUrlEncoded
    @POST(AppWebServices.API_REFRESH_TOKEN)
    Call<RefreshResponse> refreshToken(@Field("token") String token, @Field("add") Integer add, @Field("force") Boolean forcedRefresh);

    //Accounts Detail View Call
    @GET(AppWebServices.API_ACCOUNTS_DETAIL_VIEW)
    Call<AccountsDetailResponse> accountsDetailView(@HeaderMap Map<String, String> headers, @Path("account_id") String accountId, @Path("id") String actionId);

    //Ticket Search call
    @GET(AppWebServices.API_SEARCH_TICKET)
    Call<SearchTicketResponse> ticketSearch(@HeaderMap Map<String, String> headers, @Query("q") String query);

    //Close ticket call
    @FormUrlEncoded
    @POST(AppWebServices.API_CLOSE_TICKET)
    Call<CloseTicketResponse> closeTickets(@HeaderMap Map<String, String> headers, @Field("ticket_id") String key);

    //create ticket call
    @FormUrlEncoded
    @POST(AppWebServices.API_ADD_TICKET)
    Call<CreateTicketResponse> addTicket(@HeaderMap Map<String, String> headers, @Field("ticket_type") int type, @Field("short_description") String shortdes, @Field("note") String notes, @Field("contact_ids") String contacts);

    // Billing call
    @GET(AppWebServices.API_BILLING)
    Call<BillingResponse> getBilling(@HeaderMap Map<String, String> headers);

    // Company Contact call
    @GET(AppWebServices.API_COMPANY_CONTACT)
    Call<CompanyContactResponse> getCompanyContacts(@HeaderMap Map<String, String> headers);

    //Ticket Recent call
    @GET(AppWebServices.API_TICKET_RECENT)
    Call<RecentTicketResponse> ticketsRecent(@HeaderMap Map<String, String> headers, @Query("total") String total);

    //Add Note call
    @FormUrlEncoded
    @POST(AppWebServices.API_ADD_NOTE)
    Call<AddNoteResponse> addNote(@HeaderMap Map<String, String> headers, @Field("ticket_id") String ticketId, @Field("note") String notes);

    //Get Contacts call
    @GET(AppWebServices.API_GET_CONTACTS)
    Call<ContactsResponse> getContacts(@HeaderMap Map<String, String> headers);

    //Add Contact call
    @FormUrlEncoded
    @POST(AppWebServices.API_ADD_CONTACT)
    Call<AddContactResponse> addContacts(@HeaderMap Map<String, String> headers, @Field("ticket_id") String ticketId, @Field("contact_id") String contactId);

    //Billing Activity call
    @GET(AppWebServices.API_BILLING_ACTIVITY)
    Call<BillingActivityResponse> getBillingActivity(@HeaderMap Map<String, String> headers);

    //Billing History call
    @GET(AppWebServices.API_BILLING_HISTORY)
    Call<BillingHistoryResponse> getBillingHistory(@HeaderMap Map<String, String> headers, @Query("page") String _page);

    //Get Account Usage call
    @GET(AppWebServices.API_ACCOUNT_USAGE)
    Call<AccountUsageResponse> getAccountUsgae(@HeaderMap Map<String, String> headers, @Query("id") String _id, @Query("page") String pageno);

    // ToolAction Call
    @FormUrlEncoded
    @POST(AppWebServices.API_TOOL_ACTION)
    Call<ToolActionResponse> toolAction(@HeaderMap Map<String, String> headers, @Field("action_id") String actionId, @Field("function") String function_name);

    // Account View 2 Call
    @GET(AppWebServices.API_ACCOUNTS_DETAILS_View_2)
    Call<AccountViewResponse> accountsDetailView2(@HeaderMap Map<String, String> headers, @Query("id") String id);

    /**
     * Headers-only GET whose body is converted to WebresourcesResponse, the type whose Data
     * entries ViewHolderWebResources shows by name; it adds no parameters, so every call with the
     * same headers sends the same request.
     */
    @GET(AppWebServices.API_WEB_RESOURCES)
    Call<WebresourcesResponse> webResources(@HeaderMap Map<String, String> headers);

    /**
     * Paged feed: pageno becomes the page query parameter, so "2" requests
     * services/backroom/notifications/feed?page=2; the value is sent as text, and a null pageno
     * drops the parameter so no page number is sent at all.
     */
    @GET(AppWebServices.API_NOTIFICATION)
    Call<NotificationResponse> getNotifications(@HeaderMap Map<String, String> headers, @Query("page") String pageno);

    /**
     * Takes only headers and targets the total_new path under the same feed, so the count can be
     * fetched without loading any page of notifications.
     */
    @GET(AppWebServices.API_NOTIFICATION_COUNT)
    Call<NotificationCountResponse> getNotificationsCount(@HeaderMap Map<String, String> headers);

    /**
     * Form-encoded POST to the tag_viewed path with the notification id in the id field; with a
     * null id the body carries no fields.
     */
    @FormUrlEncoded
    @POST(AppWebServices.API_NOTIFICATION_VIEW)
    Call<NotificationViewResponse> notificationView(@HeaderMap Map<String, String> headers, @Field("id") String id);

    /**
     * Uses the same path and id query as ticketsDetail, so the two methods send identical requests
     * and differ only in the type the response body is converted into, NewTicketDetailResponse
     * here.
     */
    @GET(AppWebServices.API_TICKETS_DETAIL)
    Call<NewTicketDetailResponse> newticketsDetail(@HeaderMap Map<String, String> headers, @Query("id") String key);
}

/*
 * Drives a single ticket's detail screen. viewTicket stores the id and starts two asynchronous
 * requests, the ticket detail and the company contact list. Each request is tagged with a request
 * code, and onSuccess and onFailure use that code to route the reply. Contacts from the detail
 * reply and from the company list are cached in two lists, and both are handed to the listener
 * when the user picks a contact. Closing a ticket first asks for confirmation and then sends the
 * stored id. Every outcome goes through dataListener, so replies that arrive before
 * setTicketDetailViewListener reach no one.
 */
package com.zenmelio.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.closeticket.CloseTicketResponse;
import com.zenmelio.api.response.companycontact.CompanyContactResponse;
import com.zenmelio.api.response.newticketdetail.NewTicketDetailResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class TicketDetailViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "TicketDetailViewModel";
    /**
     * Every use is null-checked, so callbacks that fire while it is unset are silently dropped.
     */
    private TicketDetailViewListener dataListener;
    public ObservableInt dataTicketVisibility;
    public ObservableInt progressTicketVisibility;
    private Context context;
    /**
     * Set only by viewTicket; closeTicket sends it unchanged and onClickAddNote does nothing while
     * it is null.
     */
    private String id;
    private ProgressDialog mProgressDialog;
    /**
     * Contacts attached to this ticket, filled only from a successful detail reply whose
     * collection is non-empty; it stays null otherwise, and an empty later reply keeps the earlier
     * list.
     */
    private ArrayList<Object> mDataContacts;
    /**
     * Company-wide contacts, filled under the same non-empty rule; whether it is non-empty decides
     * if onClickContact can answer without a request.
     */
    private ArrayList<Object> mCompanyContacts;
    /**
     * Set when a contact tap had to start a fetch, so the next company-contact reply opens the
     * picker; that reply clears it, even if it is the one started by viewTicket.
     */
    private boolean isSelectContact = false;

    public TicketDetailViewModel(Context context) {
        this.context = context;
        // The spinner shows and the content stays hidden until the detail reply arrives.
        progressTicketVisibility = new ObservableInt(View.VISIBLE);
        dataTicketVisibility = new ObservableInt(View.GONE);
    }

    public void setTicketDetailViewListener(TicketDetailViewListener dataListener) {
        this.dataListener = dataListener;
    }

    public void viewTicket(String id) {
        this.id = id;
        getTicketDetail(id);
        // This runs in parallel with the detail request, and the two replies can arrive in either
        // order.
        getCompanyContacts();
    }

    /**
     * Keeps the two views mutually exclusive: true gives spinner VISIBLE and content GONE, false
     * gives the reverse.
     */
    public void showLoaderTicketDetail(boolean isVisible) {
        progressTicketVisibility.set(isVisible ? View.VISIBLE : View.GONE);
        dataTicketVisibility.set(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Each call replaces mProgressDialog. The dialog cannot be cancelled, so only the dismiss() in
     * onSuccess or onFailure removes it.
     */
    private void showProgressDialog(String msg, int maxSize) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(maxSize);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void onClickCloseTicket(View view, TicketDetailViewModel viewModel) {
        showCloseDialog();
    }

    public void onClickContact(View view, TicketDetailViewModel viewModel) {
        // With a cached non-empty company list the picker opens at once, even if mDataContacts is
        // still null; otherwise the list is fetched under a blocking dialog.
        if (mCompanyContacts != null && mCompanyContacts.size() > 0) {
            if (dataListener != null)
                dataListener.onSelectContact(mCompanyContacts, mDataContacts);
        } else {
            isSelectContact = true;
            showProgressDialog("Getting contacts...", 100);
            getCompanyContacts();
        }
    }

    public void onClickAddNote(View view, TicketDetailViewModel viewModel) {
        // Without an id from viewTicket there is no ticket to attach a note to, so the tap is
        // ignored.
        if (id != null)
            if (dataListener != null)
                dataListener.onAddNote(id);
    }

    /**
     * The confirmation cannot be dismissed by tapping outside it; only the positive button reaches
     * closeTicket, and the negative button just closes the dialog.
     */
    public void showCloseDialog() {
        new MaterialDialog.Builder(context)
                .title("Alert")
                .content("Are you sure you want to close this ticket?")
                .positiveText(ZenmelioApplication.getAppResources().getString(R.string.btn_yes))
                .negativeText(ZenmelioApplication.getAppResources().getString(R.string.btn_no))
                .cancelable(false)
                .positiveColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .negativeColor(ZenmelioApplication.getAppResources().getColor(R.color.app_abs_bg))
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        closeTicket();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * The spinner is turned on before the request so it stays visible until the TICKETS_DETAIL
     * reply or failure turns it off.
     */
    private void getTicketDetail(String id) {
        showLoaderTicketDetail(true);
        ApiService apiService = new RestClient().getApiService();
        // Each request builds a new RestClient and sends the token header produced by AppUtil.
        Call<NewTicketDetailResponse> call = apiService.newticketsDetail(AppUtil.getTokenHeader(context), id);
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE, context));
    }

    private void getCompanyContacts() {
        ApiService apiService = new RestClient().getApiService();
        Call<CompanyContactResponse> call = apiService.getCompanyContacts(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.COMPANY_CONTACT_REQUEST_CODE, context));
    }

    /**
     * The blocking dialog shown here is dismissed by whichever callback receives the close reply.
     */
    private void closeTicket() {
        showProgressDialog("Closing ticket...", 100);
        ApiService apiService = new RestClient().getApiService();
        Call<CloseTicketResponse> call = apiService.closeTickets(AppUtil.getTokenHeader(context), id);
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.CLOSE_TICKET_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        // Every response dismisses the blocking dialog, even a response to a request that did not
        // show it.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // The spinner is hidden whatever the status, so a failed status still shows the content
        // area.
        if (serverResponse.getRequestCode() == ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE) {
            showLoaderTicketDetail(false);
            NewTicketDetailResponse ticketDetailResponse = (NewTicketDetailResponse) serverResponse;
            if (ticketDetailResponse.getStatus().equalsIgnoreCase("success")) {
                // Only a non-empty contact collection replaces mDataContacts.
                if (ticketDetailResponse.getData().getContactColl() != null && ticketDetailResponse.getData().getContactColl().size() > 0) {
                    mDataContacts = new ArrayList<>();
                    mDataContacts.addAll(ticketDetailResponse.getData().getContactColl());
                }
                if (dataListener != null)
                    dataListener.onTicketDetail(ticketDetailResponse);
            } else {
                if (dataListener != null)
                    dataListener.onFailure(serverResponse);
            }
        }
        // The status is compared case-insensitively, so "SUCCESS" also counts as success.
        if (serverResponse.getRequestCode() == ServerRequestCodes.CLOSE_TICKET_REQUEST_CODE) {
            CloseTicketResponse closeTicketResponse = (CloseTicketResponse) serverResponse;
            if (closeTicketResponse.getStatus().equalsIgnoreCase("success")) {
                if (dataListener != null)
                    dataListener.onTicketClose();
            } else {
                if (dataListener != null)
                    dataListener.onFailure(serverResponse);
            }
        }
        if (serverResponse.getRequestCode() == ServerRequestCodes.COMPANY_CONTACT_REQUEST_CODE) {
            CompanyContactResponse companyContactResponse = (CompanyContactResponse) serverResponse;
            if (companyContactResponse.getStatus().equalsIgnoreCase("success")) {
                // An empty or null list keeps any earlier mCompanyContacts.
                if (companyContactResponse.getData() != null && companyContactResponse.getData().size() > 0) {
                    mCompanyContacts = new ArrayList<>();
                    mCompanyContacts.addAll(companyContactResponse.getData());
                }
                // The picker opens only if both lists are non-empty. For a ticket with no
                // contacts, mDataContacts stays null, so the dialog is dismissed and nothing else
                // happens, with no failure callback.
                if (isSelectContact) {
                    isSelectContact = false;
                    if (mDataContacts != null && mDataContacts.size() > 0
                            && mCompanyContacts != null && mCompanyContacts.size() > 0) {
                        if (dataListener != null)
                            dataListener.onSelectContact(mCompanyContacts, mDataContacts);
                    }
                }
            } else {
                if (dataListener != null)
                    dataListener.onFailure(serverResponse);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse serverResponse) {
        // the blocking progress dialog is not cancelable, so it must be dismissed here as well
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // Only the detail request controls the spinner, so it is the only one restored here; every
        // failure is still forwarded.
        if (serverResponse.getRequestCode() == ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE)
            showLoaderTicketDetail(false);
        if (dataListener != null)
            dataListener.onFailure(serverResponse);
    }

    @Override
    public void destroy() {
        // Only the Context is released; the listener and the cached lists stay set.
        context = null;
    }

    /**
     * Callbacks through which the screen receives results and user actions.
     */
    public interface TicketDetailViewListener {
        void onTicketDetail(NewTicketDetailResponse newTicketDetailResponse);

        void onFailure(ServerResponse serverResponse);

        void onTicketClose();

        void onAddNote(String ticketId);

        void onSelectContact(ArrayList<Object> companyContacts, ArrayList<Object> contacts);
    }
}

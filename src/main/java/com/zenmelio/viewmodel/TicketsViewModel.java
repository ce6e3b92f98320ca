/*
 * Backs a tickets summary screen. The constructor immediately requests the ticket statistics and
 * the open-ticket list. Both replies come back through onSuccess and onFailure, routed by request
 * code. Three ObservableInt fields switch among a spinner, the list and a no-result view. A
 * successful non-empty list is cached in mDataTickets, which stops loadTickets from fetching again
 * and is what "view all" hands to the listener. Replies that arrive before setRequestResponse
 * reach no listener.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.tickets.TicketsResponse;
import com.zenmelio.api.response.ticketstat.TicketStatResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;

public class TicketsViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "TicketsViewModel";
    private Context context;
    public ObservableInt listTicketVisibility;
    public ObservableInt progressTicketVisibility;
    public ObservableInt noResultTicketVisibility;
    /**
     * Null until the first successful non-empty reply, and never cleared afterwards.
     */
    private ArrayList<Object> mDataTickets;
    private onRequestResponse dataListener;

    public TicketsViewModel(Context context) {
        this.context = context;
        progressTicketVisibility = new ObservableInt(View.VISIBLE);
        listTicketVisibility = new ObservableInt(View.GONE);
        noResultTicketVisibility = new ObservableInt(View.GONE);
        getTicketStat();
        // The field is always null at this point, so the constructor always requests the open
        // list.
        if (mDataTickets == null)
            getOpenTickets();
    }

    public void setRequestResponse(onRequestResponse dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Passes null if no list has been loaded successfully yet.
     */
    public void onClickViewAll(View view, TicketsViewModel viewModel) {
        if (dataListener != null)
            dataListener.onViewAll(mDataTickets);
    }

    public void onClickNewTicket(View view, TicketsViewModel viewModel) {
        if (dataListener != null)
            dataListener.onNewTicket();
    }

    /**
     * Fetches only when nothing is cached; an empty or failed reply leaves the cache null, so the
     * next call tries again.
     */
    public void loadTickets() {
        if (mDataTickets == null)
            getOpenTickets();
    }

    public void showLoaderTickets(boolean isVisible) {
        progressTicketVisibility.set(isVisible ? View.VISIBLE : View.GONE);
        listTicketVisibility.set(isVisible ? View.GONE : View.VISIBLE);

    }

    /**
     * This method and showLoaderTickets both set listTicketVisibility, so the later call wins.
     * getOpenTickets calls this first, which leaves the list GONE, the spinner VISIBLE and
     * no-result GONE.
     */
    public void showNoResultTickets(boolean isVisible) {
        noResultTicketVisibility.set(isVisible ? View.VISIBLE : View.GONE);
        listTicketVisibility.set(isVisible ? View.GONE : View.VISIBLE);
    }

    public void getOpenTickets() {
        showNoResultTickets(false);
        showLoaderTickets(true);
        ApiService apiService = new RestClient().getApiService();
        Call<TicketsResponse> call = apiService.ticketsOpen(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(TicketsViewModel.this, ServerRequestCodes.TICKETS_OPEN_REQUEST_CODE, context));
    }

    private void getTicketStat() {
        ApiService apiService = new RestClient().getApiService();
        Call<TicketStatResponse> call = apiService.ticketStat(AppUtil.getTokenHeader(context));
        call.enqueue(new RestCallback<>(TicketsViewModel.this, ServerRequestCodes.TICKET_STAT_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        if (serverResponse.getRequestCode() == ServerRequestCodes.TICKETS_OPEN_REQUEST_CODE) {
            // This makes the list VISIBLE; an empty result then calls showNoResultTickets(true),
            // which hides the list again and shows the no-result view.
            showLoaderTickets(false);
            TicketsResponse ticketsResponse = (TicketsResponse) serverResponse;
            try {
                // initList runs before the status and data are read; a JSONException is only
                // printed, and processing continues with whatever data is present.
                ticketsResponse.initList();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (ticketsResponse.getStatus().equalsIgnoreCase("success")) {
                if (ticketsResponse.getData() != null && ticketsResponse.getData().getTicketColl() != null && ticketsResponse.getData().getTicketColl().size() > 0) {
                    mDataTickets = new ArrayList<>();
                    mDataTickets.addAll(ticketsResponse.getData().getTicketColl());
                    if (dataListener != null)
                        dataListener.onTicketAdapter(mDataTickets);
                } else
                    showNoResultTickets(true);
            } else {
                showNoResultTickets(true);
                if (dataListener != null)
                    dataListener.onFailure(serverResponse);
            }
        }
        // A success with null data calls no listener method at all.
        if (serverResponse.getRequestCode() == ServerRequestCodes.TICKET_STAT_REQUEST_CODE) {
            TicketStatResponse ticketStatResponse = (TicketStatResponse) serverResponse;
            if (ticketStatResponse.getStatus().equalsIgnoreCase("success")) {
                if (ticketStatResponse.getData() != null) {
                    if (dataListener != null)
                        dataListener.onTicketStat(ticketStatResponse);
                }
            } else {
                if (dataListener != null)
                    dataListener.onFailure(serverResponse);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse serverResponse) {
        // Only the open-list request owns the spinner and the list area, so only it switches to
        // the no-result view.
        if (serverResponse.getRequestCode() == ServerRequestCodes.TICKETS_OPEN_REQUEST_CODE) {
            showLoaderTickets(false);
            showNoResultTickets(true);
        }
        if (dataListener != null)
            dataListener.onFailure(serverResponse);
    }

    @Override
    public void destroy() {
        // Only the Context is released; the cached tickets and the listener remain.
        context = null;
    }

    public interface onRequestResponse {
        void onTicketAdapter(ArrayList<Object> mDataTickets);

        void onTicketStat(TicketStatResponse ticketStatResponse);

        void onFailure(ServerResponse serverResponse);

        void onNewTicket();

        void onViewAll(ArrayList<Object> mDataTickets);
    }
}

/*
 * Drives the all-tickets screen. It shows a list passed in by the caller, or fetches tickets from
 * the server when that list is null or empty, and hands the result to the registered listener.
 * Three observable ints hold the View visibility of the progress bar, the list and the no-result
 * box for a layout to bind. Each show method sets the list to the opposite of its own element.
 * Server replies return through the ServerConnectListener callbacks, filtered by the tickets
 * request code.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.tickets.TicketsResponse;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;

public class AllTicketsViewModel implements ViewModel, ServerConnectListener {
    private static final String TAG = "DashboardViewModel";
    private Context context;
    private DataListenerAllTickets dataListener;
    private ArrayList<Object> mDataTickets;
    public ObservableInt progressTicketVisibility;
    public ObservableInt listTicketVisibility;
    public ObservableInt noResultTicketVisibility;

    public AllTicketsViewModel(Context context) {
        this.context = context;
        // Starts in the loading state, with the progress bar visible and both the list and the
        // no-result box gone, until loadTickets or a server reply changes it.
        this.progressTicketVisibility = new ObservableInt(View.VISIBLE);
        this.listTicketVisibility = new ObservableInt(View.GONE);
        this.noResultTicketVisibility = new ObservableInt(View.GONE);
    }

    public void setDataListenerTicket(DataListenerAllTickets dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * A non-empty list is used directly with no request and is kept by reference, not copied. A
     * null or empty list falls through to a network fetch.
     */
    public void loadTickets(ArrayList<Object> tickets) {
        if (tickets != null && tickets.size() > 0) {
            mDataTickets = tickets;
            showNoResultTickets(false);
            showLoaderTickets(false);
            if (dataListener != null)
                dataListener.onTicketAdapter(tickets);
        } else {
            getAllTickets();
        }
    }

    // Show loader
    public void showLoaderTickets(boolean isShow) {
       /*
        * Check to display progress bar
        */
        progressTicketVisibility.set(isShow ? View.VISIBLE : View.GONE);
        // Hiding the loader makes the list visible even when no-result was just shown, so the
        // order of show calls decides the final list visibility.
        listTicketVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // Show no result found
    public void showNoResultTickets(boolean isShow) {
       /*
        * Check to display No result box
        */
        noResultTicketVisibility.set(isShow ? View.VISIBLE : View.GONE);
        listTicketVisibility.set(isShow ? View.GONE : View.VISIBLE);
    }

    // All Tickets
    private void getAllTickets() {
        // No-result is cleared first and the loader is shown last. This leaves only the progress
        // bar visible, with both the list and the no-result box gone.
        showNoResultTickets(false);
        showLoaderTickets(true);
        ApiService apiService = new RestClient().getApiService();
        Call<TicketsResponse> call = apiService.ticketsAll(AppUtil.getTokenHeader(context));
        // The request code tags the reply, so onSuccess and onFailure can tell it apart from other
        // requests reported to this listener type.
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.TICKETS_ALL_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse baseResponse) {
        if (baseResponse.getRequestCode() == ServerRequestCodes.TICKETS_ALL_REQUEST_CODE) {
            showLoaderTickets(false);
            TicketsResponse response = (TicketsResponse) baseResponse;
            // A JSONException from initList is only printed, and processing continues with
            // whatever ticket collection the response holds afterwards.
            try {
                response.initList();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (response.getStatus().equalsIgnoreCase("success")) {
                // Data, its ticket collection and a non-zero size must all hold, or the no-result
                // box shows. The tickets are copied into a fresh list that replaces any earlier
                // one.
                if (response.getData() != null && response.getData().getTicketColl() != null && response.getData().getTicketColl().size() > 0) {
                    mDataTickets = new ArrayList<>();
                    mDataTickets.addAll(response.getData().getTicketColl());
                    if (dataListener != null)
                        dataListener.onTicketAdapter(mDataTickets);
                } else {
                    showNoResultTickets(true);
                }
            } else {
                // A non-success status shows the no-result box and also reports the response to
                // the listener as a failure.
                showNoResultTickets(true);
                if (dataListener != null)
                    dataListener.onFailure(baseResponse);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse baseResponse) {
        if (baseResponse.getRequestCode() == ServerRequestCodes.TICKETS_ALL_REQUEST_CODE) {
            // The loader is hidden before no-result is shown, so the list ends GONE. The reverse
            // order would leave it VISIBLE.
            showLoaderTickets(false);
            showNoResultTickets(true);
        }
        // The listener hears about failures for any request code, not only tickets.
        if (dataListener != null)
            dataListener.onFailure(baseResponse);
    }

    @Override
    public void destroy() {
        // Only the context is released; the listener and the cached tickets stay referenced.
        context = null;
    }

    // Callback to the listener
    public interface DataListenerAllTickets {
        void onFailure(ServerResponse baseResponse);

        void onTicketAdapter(ArrayList<Object> mDataList);
    }

}

/*
 * Runs a ticket search against the server and drives the spinner, list and no-result views through
 * ObservableInt fields, starting with only the no-result view showing. searchCall holds the latest
 * Retrofit call, and each new search or cancel click cancels it. onSuccess fills the cached ticket
 * list and hands it to the DataListenerSearchTicket; failures are also passed to the listener.
 * setSearchTicketsBinding supplies the views that onClickCancel and showNoResultTickets write to.
 */
package com.zenmelio.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.searchticket.SearchTicketResponse;
import com.zenmelio.backroom.databinding.FragmentSearchTicketsBinding;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class SearchTicketsViewModel implements ViewModel, ServerConnectListener {

    private static final String TAG = "SearchTicketViewModel";
    public ObservableInt progressTicketVisibility;
    public ObservableInt listTicketVisibility;
    public ObservableInt noResultTicketVisibility;
    private ArrayList<Object> mDataTickets;
    private DataListenerSearchTicket dataListener;
    private Context context;
    private FragmentSearchTicketsBinding searchTicketsBinding;
    /**
     * Holds the latest queued search so it can be cancelled; it is not cleared after a reply.
     */
    private Call<SearchTicketResponse> searchCall;

    public SearchTicketsViewModel(Context context) {
        this.context = context;

        // Starts in the empty state, with only the no-result view visible.
        progressTicketVisibility = new ObservableInt(View.GONE);
        listTicketVisibility = new ObservableInt(View.GONE);
        noResultTicketVisibility = new ObservableInt(View.VISIBLE);
    }

    public void setSearchTicketsBinding(FragmentSearchTicketsBinding searchTicketsBinding) {
        this.searchTicketsBinding = searchTicketsBinding;
    }

    public void setDataListenerTicket(DataListenerSearchTicket dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Cancels a search still waiting for its reply, resets to the empty state and hands the
     * listener an empty list. tvNoResult is cleared after showNoResultTickets has written its
     * message, so the cancelled state shows a blank message. setSearchTicketsBinding must have
     * been called first.
     */
    public void onClickCancel(View view, SearchTicketsViewModel searchTicketsViewModel) {
        if (searchCall != null) searchCall.cancel();
        showLoaderTickets(false);
        showNoResultTickets(true);
        searchTicketsBinding.etSearch.setText("");
        searchTicketsBinding.tvNoResult.setText("");
        if (mDataTickets == null) {
            mDataTickets = new ArrayList<>();
        } else {
            mDataTickets.clear();
        }
        if (dataListener != null) {
            dataListener.onTicketAdapter(mDataTickets);
        }
    }

    /**
     * Empties the cached list in place before querying, so a listener holding that list object
     * sees it cleared. A successful reply later assigns a new list to the field.
     */
    public void searchTicket(String search) {
        if (mDataTickets == null) {
            mDataTickets = new ArrayList<>();
        } else {
            mDataTickets.clear();
        }
        getSearchTickets(search);
    }

    public void showLoaderTickets(boolean show) {
        progressTicketVisibility.set(show ? View.VISIBLE : View.GONE);
        listTicketVisibility.set(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Whatever show is, tvNoResult is set to "No tickets found." once the binding exists, so
     * hiding the view also rewrites its text.
     */
    public void showNoResultTickets(boolean show) {
        noResultTicketVisibility.set(show ? View.VISIBLE : View.GONE);
        listTicketVisibility.set(show ? View.GONE : View.VISIBLE);
        if (searchTicketsBinding != null) {
            searchTicketsBinding.tvNoResult.setText("No tickets found.");
        }
    }

    /**
     * Re-delivers cached tickets to the listener. With no cache yet it does nothing and leaves the
     * initial no-result state.
     */
    public void loadTickets() {
        if (mDataTickets != null) {
            showNoResultTickets(false);
            showLoaderTickets(false);
            if (dataListener != null) {
                dataListener.onTicketAdapter(mDataTickets);
            }
        }
    }

    /**
     * Request code 10020 pairs this call with its checks in onSuccess and onFailure. An earlier
     * search still waiting for its reply is cancelled, so only the latest one answers.
     */
    private void getSearchTickets(String search) {
        if (searchCall != null) searchCall.cancel();
        // The no-result view is switched off first and the loader second, so the loader decides
        // listTicketVisibility and the list stays hidden while waiting.
        showNoResultTickets(false);
        showLoaderTickets(true);
        ApiService apiService = new RestClient().getApiService();
        Call<SearchTicketResponse> call = apiService.ticketSearch(AppUtil.getTokenHeader(context), search);
        searchCall = call;
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.SEARCH_TICKET_REQUEST_CODE, context));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.SEARCH_TICKET_REQUEST_CODE) {
            showLoaderTickets(false);
            SearchTicketResponse ticketsResponse = (SearchTicketResponse) response;
            if (ticketsResponse.getStatus().equalsIgnoreCase("success")) {
                if (ticketsResponse.getData() != null && ticketsResponse.getData().size() > 0) {
                    // A new list is assigned here, so the one cleared by searchTicket stays empty;
                    // the listener must use the list passed in this call.
                    mDataTickets = new ArrayList<>();
                    mDataTickets.addAll(ticketsResponse.getData());
                    if (dataListener != null) {
                        dataListener.onTicketAdapter(mDataTickets);
                    }
                } else {
                    // A success with no data shows the no-result message; the cached list stays
                    // empty, as searchTicket left it.
                    showNoResultTickets(true);
                }
            } else {
                showNoResultTickets(true);
                if (dataListener != null) {
                    dataListener.onFailure(response);
                }
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (response.getRequestCode() == ServerRequestCodes.SEARCH_TICKET_REQUEST_CODE) {
            showLoaderTickets(false);
            showNoResultTickets(true);
        }
        if (dataListener != null) {
            dataListener.onFailure(response);
        }
    }

    @Override
    public void destroy() {
        context = null;
    }

    /**
     * onTicketAdapter receives an empty list after a cancel click and the newly built list after a
     * successful search.
     */
    public interface DataListenerSearchTicket {
        void onTicketAdapter(ArrayList<Object> list);

        void onFailure(ServerResponse response);
    }
}

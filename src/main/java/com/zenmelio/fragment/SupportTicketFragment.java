/*
 * Support-ticket home screen. It previews at most three tickets and shows a ticket count and a
 * total, with actions that open search, all tickets or a new ticket. TicketsViewModel and
 * TicketsHandler each get this fragment as their listener. They report loaded tickets, stats,
 * failures and user actions through its callback methods. Each navigation goes through
 * NewHomeActivity.onReplaceFragment, so the host activity must be a NewHomeActivity.
 * UPDATE_TICKET_DETAIL broadcasts make the view model load the tickets again.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.SupportTicketAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.tickets.TicketColl;
import com.zenmelio.api.response.ticketstat.TicketStatResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentSupportTicketsBinding;
import com.zenmelio.handlers.TicketsHandler;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventObserver;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.TicketsViewModel;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class SupportTicketFragment extends Fragment implements TicketsHandler.DataListenerTicket, TicketsViewModel.onRequestResponse, EventObserver {

    private FragmentSupportTicketsBinding ticketsBinding;
    private TicketsViewModel ticketsViewModel;
    private TicketsHandler ticketsHandler;
    private SupportTicketAdapter mAdapterTicket;
    /**
     * mDataTicket holds the rows shown, at most three; mDataTicketAll holds the full latest
     * result.
     */
    private ArrayList<Object> mDataTicket, mDataTicketAll;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (ticketsBinding == null) {
            ticketsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_tickets, container, false);
            view = ticketsBinding.getRoot();
        }
        // The view model is created and bound once; when the view is built again, it is asked to
        // reload the tickets.
        if (ticketsViewModel == null) {
            ticketsViewModel = new TicketsViewModel(getActivity());
            ticketsViewModel.setRequestResponse(this);
            ticketsBinding.setModel(ticketsViewModel);

        } else {
            ticketsViewModel.loadTickets();
        }
        // The handler is bound once to receive the search, view-all and new-ticket actions.
        if (ticketsHandler == null) {
            ticketsHandler = new TicketsHandler(getActivity());
            ticketsHandler.setDataListenerTicket(this);
            ticketsBinding.setHandler(ticketsHandler);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTicketListView();
        // Registers for the UPDATE_TICKET_DETAIL events that broadCastEvent handles.
        EventsListeners.getInstance().registerListeners(this,ListinerCategory.UPDATE_TICKET_DETAIL);
        ticketsBinding.lvTickets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is checked against the shown preview list. A non-TicketColl item opens
                // the detail fragment with an empty bundle.
                if (mDataTicket != null && mDataTicket.size() > position) {
                    Bundle bundle = new Bundle();
                    if (mDataTicket.get(position) instanceof TicketColl) {
                        TicketColl model = (TicketColl) mDataTicket.get(position);
                        bundle.putSerializable(AppBundleKeys.TICKET_ID.getKey(), model.getTicket());
                    }
                    TicketDetailFragment ticketDetailFragment = new TicketDetailFragment();
                    ticketDetailFragment.setArguments(bundle);
                    ((NewHomeActivity) getActivity()).onReplaceFragment(ticketDetailFragment, "Ticket Detail");
                }
            }
        });
    }

    private void setupTicketListView() {
        if (mDataTicket == null) {
            mDataTicket = new ArrayList<>();
        }
        if (mDataTicketAll == null) {
            mDataTicketAll = new ArrayList<>();
        }
        if (mAdapterTicket == null) {
            mAdapterTicket = new SupportTicketAdapter(getActivity(), mDataTicket);
            ticketsBinding.lvTickets.setAdapter(mAdapterTicket);
        }
    }

    @Override
    public void onSearch() {
        SearchTicketFragment ticketFragment = new SearchTicketFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(ticketFragment, "Search Tickets");
    }

    @Override
    public void onFailure(ServerResponse mServerResponse) {
        Snackbar.make(ticketsBinding.rlRoot, mServerResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onTicketAdapter(ArrayList<Object> mData) {
        // The count shows the full result size even though at most three rows are listed.
        ticketsBinding.tvStats.setText(mData.size() + "");
        if (mAdapterTicket == null) {
            setupTicketListView();
        }
        // With 5 tickets, tvStats shows "5", the list shows items 0 to 2, and mDataTicketAll keeps
        // all 5. With 2 tickets, both are shown.
        if (mData != null && mData.size() >= 3) {
            mDataTicket.clear();
            mDataTicket.add(mData.get(0));
            mDataTicket.add(mData.get(1));
            mDataTicket.add(mData.get(2));

        } else {
            mDataTicket.clear();
            mDataTicket.addAll(mData);
        }
        mDataTicketAll.clear();
        mDataTicketAll.addAll(mData);
        mAdapterTicket.setData(mDataTicket);
        mAdapterTicket.notifyDataSetChanged();
    }

    @Override
    public void onViewAll(ArrayList<Object> mData) {
        // Opens AllTicketFragment with no arguments; the list passed in is not handed to it.
        AllTicketFragment ticketFragment = new AllTicketFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(ticketFragment, "All Tickets");
    }

    @Override
    public void onNewTicket() {
        NewTicketFragment ticketFragment = new NewTicketFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(ticketFragment, "New Ticket");

    }

    @Override
    public void onTicketStat(TicketStatResponse mServerResponse) {
        // The total is written only when the response includes it; otherwise tvAllTicket keeps its
        // previous text.
        if (mServerResponse.getData().getTotal_tickets() != null) {
            ticketsBinding.tvAllTicket.setText(mServerResponse.getData().getTotal_tickets().getTotal() + "");
        }
    }

    @Override
    public void broadCastEvent(ListinerCategory tabType, ChangeEvents event, Bundle bundle) {
        // Reloads only for the UPDATE_TICKET_DETAIL category and event together, and only once the
        // view model exists.
        if (tabType == ListinerCategory.UPDATE_TICKET_DETAIL && event == ChangeEvents.UPDATE_TICKET_DETAIL) {
            if (ticketsViewModel != null) {
                ticketsViewModel.getOpenTickets();
            }
        }
    }
}

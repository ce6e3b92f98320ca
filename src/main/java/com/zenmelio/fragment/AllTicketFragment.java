/*
 * Lists support tickets passed in through the fragment arguments and opens the detail screen for a
 * tapped ticket. getData hands the list to AllTicketsViewModel, which sends the entries back
 * through onTicketAdapter, where the adapter's backing list is refilled in place. A tap takes the
 * Ticket out of the TicketColl at that row and stores it in a new Bundle. NewHomeActivity then
 * replaces the current fragment with a TicketDetailFragment titled "Ticket Detail".
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.SupportTicketAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.tickets.Ticket;
import com.zenmelio.api.response.tickets.TicketColl;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentViewAllTicketsBinding;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.AllTicketsViewModel;

import java.util.ArrayList;

/**
 * {@link Fragment} subclass which implements all the functions related
 * to ticket fragment screen
 */
@SuppressLint("NewApi")
public class AllTicketFragment extends Fragment implements AllTicketsViewModel.DataListenerAllTickets,
        AdapterView.OnItemClickListener {

    private AllTicketsViewModel allTicketsViewModel;
    private FragmentViewAllTicketsBinding viewAllTicketsBinding;
    private View view;
    private SupportTicketAdapter mAdapter;
    /**
     * Backing list for mAdapter; onItemClick casts each item to TicketColl, so every entry has to
     * be one.
     */
    private ArrayList<Object> mDataTickets;

    public AllTicketFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        viewAllTicketsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_all_tickets, container, false);
        allTicketsViewModel = new AllTicketsViewModel(getActivity());
        allTicketsViewModel.setDataListenerTicket(this);
        viewAllTicketsBinding.setModel(allTicketsViewModel);
        view = viewAllTicketsBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener and the list are set up before getData, so mDataTickets and mAdapter exist
        // if loadTickets reports back right away.
        viewAllTicketsBinding.lvTickets.setOnItemClickListener(this);
        // Setup the list
        setupServiceListView();
        // Load the data passed in the arguments
        getData();
    }

    /**
     * Read the ticket list from the fragment arguments
     */
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The Serializable is cast without a check; a missing key or a missing bundle passes
            // null to the view model.
            allTicketsViewModel.loadTickets((ArrayList<Object>) bundle.getSerializable(AppBundleKeys.TICKETS.getKey()));
        } else {
            allTicketsViewModel.loadTickets(null);
        }
    }

    /**
     * Intialize the list view.
     */
    private void setupServiceListView() {
        mDataTickets = new ArrayList<>();
        mAdapter = new SupportTicketAdapter(getActivity(), mDataTickets);
        viewAllTicketsBinding.lvTickets.setAdapter(mAdapter);
    }

    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(viewAllTicketsBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onTicketAdapter(ArrayList<Object> mData) {
        // The adapter is null only if this callback comes before onActivityCreated.
        if (mAdapter == null) {
            setupServiceListView();
        }
        // clear then addAll copies the entries, so the adapter keeps its own list object and is
        // not affected by later adds or removals on mData.
        mDataTickets.clear();
        mDataTickets.addAll(mData);
        mAdapter.setData(mDataTickets);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null list or a position past the end of the list does nothing.
        if (mDataTickets != null && mDataTickets.size() > position) {
            TicketColl ticketColl = (TicketColl) mDataTickets.get(position);
            Ticket ticket = ticketColl.getTicket();
            Bundle bundle = new Bundle();
            // The value stored under TICKET_ID is the Serializable Ticket object itself, not a
            // string id.
            bundle.putSerializable(AppBundleKeys.TICKET_ID.getKey(), ticket);
            TicketDetailFragment ticketDetailFragment = new TicketDetailFragment();
            ticketDetailFragment.setArguments(bundle);
            ((NewHomeActivity) getActivity()).onReplaceFragment(ticketDetailFragment, "Ticket Detail");
        }
    }
}

/*
 * Shows the details of one ticket. onCreateView inflates the data-bound layout and wires a
 * TicketDetailViewModel that reports back through the listener methods below. onActivityCreated
 * builds empty contact and note lists with their adapters, and then getData reads the Ticket from
 * the arguments and asks the view model for its details. onTicketDetail fills the text fields and,
 * for each list, shows either the list or its no-results panel. Closing a ticket broadcasts update
 * events and goes back, and the contact and note actions open replacement fragments. Each
 * getActivity() cast requires the host to be a NewHomeActivity.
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

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.NewContactAdapter;
import com.zenmelio.adapter.NoteAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.newticketdetail.NewTicketDetailResponse;
import com.zenmelio.api.response.tickets.Ticket;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentTicketDetailBinding;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.TicketDetailViewModel;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class TicketDetailFragment extends Fragment implements TicketDetailViewModel.TicketDetailViewListener {

    private FragmentTicketDetailBinding ticketDetailBinding;
    private TicketDetailViewModel ticketDetailViewModel;
    private View view;
    private Ticket ticket;
    /**
     * Backing lists handed to the adapters once; onTicketDetail clears and refills these same
     * instances rather than replacing them, so the adapters keep pointing at live data.
     */
    private ArrayList<Object> mDataNote, mDataContact;
    private NoteAdapter mAdapterNote;
    private NewContactAdapter mAdapterContact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ticketDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, container, false);
        ticketDetailViewModel = new TicketDetailViewModel(getActivity());
        ticketDetailViewModel.setTicketDetailViewListener(this);
        ticketDetailBinding.setModel(ticketDetailViewModel);
        view = ticketDetailBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lists and adapters must exist before getData requests details, because
        // onTicketDetail writes into mDataContact and mDataNote.
        contactList();
        noteList();
        getData();
        ticketDetailBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewHomeActivity) getActivity()).onBackPressed();
            }
        });
    }

    /**
     * Reads the Ticket stored as a Serializable under the TICKET_ID key and keeps it for
     * onSelectContact. With no arguments or no ticket, nothing is requested and the title keeps
     * its layout value.
     */
    public void getData() {
        Bundle args = getArguments();
        if (args != null) {
            ticket = (Ticket) args.getSerializable(AppBundleKeys.TICKET_ID.getKey());
            if (ticket != null) {
                // For example, a ticket id of 42 gives the title "Ticket #42".
                ticketDetailBinding.toolbarTitle.setText("Ticket #" + ticket.getId());
                ticketDetailViewModel.viewTicket(ticket.getId());
            }
        }
    }


    private void contactList() {
        mDataContact = new ArrayList<>();
        mAdapterContact = new NewContactAdapter(getActivity(), mDataContact);
        ticketDetailBinding.lvContacts.setAdapter(mAdapterContact);
    }

    private void noteList() {
        mDataNote = new ArrayList<>();
        mAdapterNote = new NoteAdapter(getActivity(), mDataNote);
        ticketDetailBinding.lvNotes.setAdapter(mAdapterNote);
    }


    @Override
    public void onFailure(ServerResponse response) {
        // Shows the server's message as a short snackbar anchored on the root layout.
        Snackbar.make(ticketDetailBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onTicketClose() {
        // Notifies both the dashboard and detail listeners, with no data bundle, before popping
        // back so those screens can refresh.
        EventsListeners.getInstance().broadCastEvent(ListinerCategory.UPDATE_TICKET_DASHBOARD, ChangeEvents.UPDATE_TICKET_DASHBOARD, null);
        EventsListeners.getInstance().broadCastEvent(ListinerCategory.UPDATE_TICKET_DETAIL, ChangeEvents.UPDATE_TICKET_DETAIL, null);
        ((NewHomeActivity) getActivity()).onBackPressed();
    }

    @Override
    public void onSelectContact(ArrayList<Object> mCompanyData, ArrayList<Object> mData) {
        // Hands the stored ticket id and the company and contact lists from the view model to
        // AddContactFragment; ArrayList is Serializable, but its elements must be too for the
        // bundle to serialize.
        AddContactFragment frag = new AddContactFragment();
        Bundle args = new Bundle();
        args.putString(AppBundleKeys.TICKET_ID.getKey(), ticket.getId());
        args.putSerializable(AppBundleKeys.COMPANY_LIST.getKey(), mCompanyData);
        args.putSerializable(AppBundleKeys.CONTACT_LIST.getKey(), mData);
        frag.setArguments(args);
        ((NewHomeActivity) getActivity()).onReplaceFragment(frag, "Add Contact");
    }


    @Override
    public void onAddNote(String id) {
        // Unlike onSelectContact, this uses the id passed in by the callback rather than the
        // stored ticket.
        AddNoteFragment frag = new AddNoteFragment();
        Bundle args = new Bundle();
        args.putString(AppBundleKeys.TICKET_ID.getKey(), id);
        frag.setArguments(args);
        ((NewHomeActivity) getActivity()).onReplaceFragment(frag, "Add Note");
    }

    @Override
    public void onTicketDetail(NewTicketDetailResponse response) {
        // A null data block leaves the whole screen untouched, while a null ticket inside it only
        // skips the text fields and the lists still update.
        if (response.getData() != null) {
            if (response.getData().getTicket() != null) {
                ticketDetailBinding.tvDescription.setText(response.getData().getTicket().getShortDescription());
                ticketDetailBinding.tvTicketOpened.setText(response.getData().getTicket().getOpened());
                ticketDetailBinding.tvStatus.setText(response.getData().getTicket().getStatus());
                // Hours are always shown as "0"; the bill is the cost prefixed with a dollar sign,
                // so a cost of 25 shows as "$25".
                ticketDetailBinding.tvHours.setText("0");
                ticketDetailBinding.tvBill.setText("$" + response.getData().getTicket().getCost());
            }

            // A null or empty contact collection hides the list and shows the no-results panel;
            // the earlier entries stay in mDataContact but are not visible.
            if (response.getData().getContactColl() != null && response.getData().getContactColl().size() > 0) {
                ticketDetailBinding.lvContacts.setVisibility(View.VISIBLE);
                ticketDetailBinding.llNoResultContacts.setVisibility(View.GONE);
                mDataContact.clear();
                mDataContact.addAll(response.getData().getContactColl());
                mAdapterContact.setData(mDataContact);
                mAdapterContact.notifyDataSetChanged();
            } else {
                ticketDetailBinding.lvContacts.setVisibility(View.GONE);
                ticketDetailBinding.llNoResultContacts.setVisibility(View.VISIBLE);
            }

            // Notes follow the same rule as contacts: the list is shown only when the collection
            // has at least one entry.
            if (response.getData().getTicketNoteColl() != null && response.getData().getTicketNoteColl().size() > 0) {
                ticketDetailBinding.lvNotes.setVisibility(View.VISIBLE);
                ticketDetailBinding.llNoResultNotes.setVisibility(View.GONE);
                mDataNote.clear();
                mDataNote.addAll(response.getData().getTicketNoteColl());
                mAdapterNote.setData(mDataNote);
                mAdapterNote.notifyDataSetChanged();
            } else {
                ticketDetailBinding.lvNotes.setVisibility(View.GONE);
                ticketDetailBinding.llNoResultNotes.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Shows the form for creating a support ticket and reports the handler's outcome. The handler
 * checks the input and calls back with a field error, a failure message, a chosen type or contact,
 * or success. On success it notifies both the dashboard's recent-ticket list and any ticket-detail
 * listeners through EventsListeners, then closes itself with a back press.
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

import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.createticket.CreateTicketResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAddTicketBinding;
import com.zenmelio.handlers.AddTicketHandler;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.viewmodel.AddTicketViewModel;

/**
 * New Ticket Fragment - Details for Creating ticket
 */
@SuppressLint("NewApi")
public class NewTicketFragment extends Fragment implements
        AddTicketHandler.OnClickListener {

    private AddTicketViewModel addTicketViewModel;
    private AddTicketHandler addTicketHandler;
    private View view;
    private FragmentAddTicketBinding addTicketBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A new binding, model and handler are made on each view creation, so the form starts
        // empty every time.
        addTicketBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_ticket, container, false);

        addTicketViewModel = new AddTicketViewModel(getActivity());
        addTicketHandler = new AddTicketHandler(getActivity());
        addTicketHandler.setOnClickListener(this);
        addTicketBinding.setModel(addTicketViewModel);
        addTicketBinding.setHandler(addTicketHandler);

        view = addTicketBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The back arrow acts as the system back button, closing this screen without creating a
        // ticket.
        addTicketBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });
    }

    @Override
    public void onTicketSuccess(CreateTicketResponse response) {

        // Need to update the Dashboard Recent Ticket list and TicketDetail page
        EventsListeners.getInstance().broadCastEvent(
                ListinerCategory.UPDATE_TICKET_DASHBOARD,
                ChangeEvents.UPDATE_TICKET_DASHBOARD, null);

        // A second broadcast for ticket-detail listeners; each category reaches only the observers
        // registered for it.
        EventsListeners.getInstance().broadCastEvent(
                ListinerCategory.UPDATE_TICKET_DETAIL,
                ChangeEvents.UPDATE_TICKET_DETAIL, null);

        // The screen closes only after both broadcasts have been sent.
        getActivity().onBackPressed();

    }

    @Override
    public void onServerFailure(ServerResponse response) {
        // Server failures carry their text in the ServerResponse, while onFailure below gets a
        // plain message.
        Snackbar.make(addTicketBinding.rlRoot, response.getMessage(),
                Snackbar.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure(String message) {
        Snackbar.make(addTicketBinding.rlRoot, message, Snackbar.LENGTH_SHORT)
                .show();

    }

    @Override
    public void onSubjectError(String message) {
        // Shows the validation message on the subject field and moves focus there so the user can
        // correct it.
        addTicketBinding.etSubject.setError(message);
        addTicketBinding.etSubject.requestFocus();

    }

    @Override
    public void onDetailsError(String message) {
        // Same treatment for the details field.
        addTicketBinding.etDetail.setError(message);
        addTicketBinding.etDetail.requestFocus();

    }

    @Override
    public void onTypeSelect(String etTicketType) {
        // Displays the ticket type the handler reports as chosen.
        addTicketBinding.tvTicketType
                .setText(etTicketType);

    }

    @Override
    public void onContactSelect(String etContacts) {
        // Displays the contact the handler reports as chosen.
        addTicketBinding.tvContacts
                .setText(etContacts);

    }

}

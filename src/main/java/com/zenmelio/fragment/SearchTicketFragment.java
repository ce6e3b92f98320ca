/*
 * Searches tickets by text and opens a tapped result in a TicketDetailFragment hosted by
 * NewHomeActivity. The binding and the view model are created once and reused when the view is
 * built again; on later builds the view model is asked to reload. onActivityCreated then attaches
 * the item click handler, the adapter and the search-field listeners. The view model reports
 * results through onTicketAdapter and errors through onFailure. Results are copied into
 * mDataTickets, the list shared by the adapter and the click handler.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.SearchTicketAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.searchticket.SearchTicketResponse;
import com.zenmelio.api.response.tickets.Ticket;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentSearchTicketsBinding;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.SearchTicketsViewModel;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class SearchTicketFragment extends Fragment implements SearchTicketsViewModel.DataListenerSearchTicket, AdapterView.OnItemClickListener {

    private FragmentSearchTicketsBinding searchTicketsBinding;
    private SearchTicketsViewModel searchTicketsViewModel;
    private SearchTicketAdapter mAdapter;
    private ArrayList<Object> mDataTickets;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On later calls the existing binding is kept and its root view is returned again.
        if (searchTicketsBinding == null) {
            searchTicketsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tickets, container, false);
            view = searchTicketsBinding.getRoot();
        }
        if (searchTicketsViewModel == null) {
            searchTicketsViewModel = new SearchTicketsViewModel(getActivity());
            searchTicketsViewModel.setDataListenerTicket(this);
            searchTicketsBinding.setModel(searchTicketsViewModel);
            searchTicketsViewModel.setSearchTicketsBinding(searchTicketsBinding);

        }else {
            searchTicketsViewModel.loadTickets();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        searchTicketsBinding.lvTickets.setOnItemClickListener(this);
        setupServiceListView();
        changeIconSearch();
        editTextListener();
    }

    private void setupServiceListView() {
        // The list and the adapter are created together, and only once. Later calls keep them, so
        // the results already shown are not lost.
        if (mAdapter == null && mDataTickets == null) {
            mDataTickets = new ArrayList<>();
            mAdapter = new SearchTicketAdapter(getActivity(), mDataTickets);
            searchTicketsBinding.lvTickets.setAdapter(mAdapter);
        }
    }

    private void editTextListener() {
        searchTicketsBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the field becomes empty after holding text. Deleting the last of
                // "ab" gives length 0 with before 2, which cancels the search; typing into an
                // empty field does not.
                if (s.length() == 0 && before > 0) {
                    if (searchTicketsViewModel != null)
                        searchTicketsViewModel.onClickCancel(getView(), searchTicketsViewModel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    private void changeIconSearch() {
        searchTicketsBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchTicketsBinding.etSearch.setImeActionLabel("Search", EditorInfo.IME_ACTION_SEARCH);
        searchTicketsBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The key event is null when the action comes from the soft keyboard's action button
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    AppUtil.hideSoftKeyboard(getActivity());

                    // Only an exactly empty field is rejected. Text made only of spaces is still
                    // passed to searchTicket.
                    if (searchTicketsBinding.etSearch.getText().toString().equalsIgnoreCase("")) {
                        searchTicketsBinding.etSearch.setError("Enter ticket description");
                        searchTicketsBinding.etSearch.requestFocus();
                    } else {
                        searchTicketsViewModel.searchTicket(searchTicketsBinding.etSearch.getText().toString());
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        searchTicketsBinding.etSearch.setTag("search");
    }

    @Override
    public void onFailure(ServerResponse mServerResponse) {
        Snackbar.make(searchTicketsBinding.rlRoot, mServerResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onTicketAdapter(ArrayList<Object> mData) {

        if (mAdapter == null) {
            setupServiceListView();
        }
        mDataTickets.clear();
        mDataTickets.addAll(mData);
        mAdapter.setData(mDataTickets);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The size check keeps a stale position from reading past the list's end.
        if (mDataTickets != null && mDataTickets.size() > position) {
            Bundle bundle = new Bundle();
            // The whole Ticket object is stored under the TICKET_ID key. For an item of any other
            // type, the detail fragment opens with an empty bundle.
            if (mDataTickets.get(position) instanceof SearchTicketResponse.Data) {
                Ticket model = ((SearchTicketResponse.Data) mDataTickets.get(position)).getTicket();
                bundle.putSerializable(AppBundleKeys.TICKET_ID.getKey(), model);
            }
            TicketDetailFragment ticketDetailFragment = new TicketDetailFragment();
            ticketDetailFragment.setArguments(bundle);
            ((NewHomeActivity) getActivity()).onReplaceFragment(ticketDetailFragment, "Ticket Detail");
        }
    }
}

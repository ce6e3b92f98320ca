/*
 * Hosts the note form for one ticket. The ticket id from the arguments goes into AddNoteViewModel,
 * and an AddNoteHandler bound to the layout calls back into this fragment. A server success pops
 * back to the previous screen, a server failure shows its message in a Snackbar, and a validation
 * error is shown on the comment field.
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
import com.zenmelio.api.ServerResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAddNoteBinding;
import com.zenmelio.handlers.AddNoteHandler;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.AddNoteViewModel;

/**
 * {@link Fragment} subclass which implements all the functions related
 * to Add Note Fragment
 */
@SuppressLint("NewApi")
public class AddNoteFragment extends Fragment implements AddNoteHandler.OnClickListener {

    private FragmentAddNoteBinding addNoteBinding;
    private AddNoteViewModel addNoteViewModel;
    private View view;
    private AddNoteHandler addNoteHandler;

    /**
     * Constructor
     */
    public AddNoteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        addNoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_note, container, false);
        addNoteViewModel = new AddNoteViewModel(getActivity());
        addNoteHandler = new AddNoteHandler(getActivity());
        // The handler gets this fragment as its listener before it is bound to the layout, so its
        // callbacks have a target as soon as the layout can trigger them.
        addNoteHandler.setOnClickListener(this);
        addNoteBinding.setModel(addNoteViewModel);
        addNoteBinding.setHandler(addNoteHandler);
        view = addNoteBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Load the data passed in the arguments
        getData();
    }

    /**
     * Read the ticket id from the fragment arguments
     */
    public void getData() {
        Bundle bundle = getArguments();
        // Without arguments no ticket id is set on the view model; a missing key passes null.
        if (bundle != null) {
            addNoteViewModel.setTicketId(bundle.getString(AppBundleKeys.TICKET_ID.getKey()));
        }
    }

    @Override
    public void onServerSuccess(ServerResponse response) {
        ((NewHomeActivity) getActivity()).onBackPressed();
    }

    @Override
    public void onServerFailure(ServerResponse response) {
        Snackbar.make(addNoteBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onNoteError(String error) {
        // setError shows the message on the comment field, and requestFocus moves input there so
        // the error is in view.
        addNoteBinding.etComment.setError(error);
        addNoteBinding.etComment.requestFocus();
    }
}

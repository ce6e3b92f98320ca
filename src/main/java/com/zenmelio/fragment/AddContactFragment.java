/*
 * Shows a selectable list of company contacts for one ticket and sends the chosen contacts to the
 * server. getData passes the lists from the arguments to the view model, which returns the
 * prepared list through onAddContactAdapter. That callback fills the adapter's backing list and
 * rebuilds mSelectedUsers from the items already marked selected. Row taps flip an item's selected
 * flag and keep mSelectedUsers in step. onClickAdd joins the selected cids into one
 * comma-separated string for addContacts, and the result comes back through onSuccess or
 * onFailure, which close the progress dialog; a success status pops back to the previous screen.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.AddContactAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.addcontacts.AddContactResponse;
import com.zenmelio.api.response.companycontact.CompanyContactResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentAddContactBinding;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.AddContactViewModel;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * {@link Fragment} subclass which implements all the functions related
 * to add contact screen
 */
@SuppressLint("NewApi")
public class AddContactFragment extends Fragment implements AddContactViewModel.AddContactListener,
        AdapterView.OnItemClickListener, ServerConnectListener {

    private AddContactViewModel addContactViewModel;
    private FragmentAddContactBinding addContactBinding;
    private AddContactAdapter mAdapter;
    /**
     * Set only from the arguments in getData; while it is null, onClickAdd does nothing at all,
     * not even a message.
     */
    private String ticketId;
    private ProgressDialog mProgressDialog;
    /**
     * Backing list given to mAdapter at setup; it is cleared and refilled in place, so the adapter
     * keeps seeing the same object.
     */
    private ArrayList<Object> mCompanyContacts;
    /**
     * Holds the same item objects as mCompanyContacts, so remove in onItemClick finds the tapped
     * item through ArrayList's equals lookup.
     */
    private ArrayList<Object> mSelectedUsers;
    private View view;

    /**
     * Constructor
     */
    public AddContactFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attach set to false because the fragment manager adds the returned root to
        // the container itself.
        addContactBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_contact, container, false);
        addContactViewModel = new AddContactViewModel(getActivity());
        addContactViewModel.setAddContactListener(this);
        addContactBinding.setModel(addContactViewModel);
        view = addContactBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The click listener and the list are set up before getData, so mCompanyContacts and
        // mAdapter exist if loadAccounts reports back through onAddContactAdapter right away.
        addContactBinding.lvContacts.setOnItemClickListener(this);
        // Setup the list
        setupServiceListView();
        // Load the data passed in the arguments
        getData();
    }

    /**
     * Read the ticket id and contact lists from the fragment arguments
     */
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ticketId = bundle.getString(AppBundleKeys.TICKET_ID.getKey());
            // Both lists are read as Serializable and cast without a check; a missing key gives
            // null for that list.
            addContactViewModel.loadAccounts((ArrayList<Object>) bundle.getSerializable(AppBundleKeys.COMPANY_LIST.getKey()),
                    (ArrayList<Object>) bundle.getSerializable(AppBundleKeys.CONTACT_LIST.getKey()));
        } else {
            // Without arguments the view model is still called, with two nulls.
            addContactViewModel.loadAccounts(null, null);
        }
    }

    /**
     * Intialize the list view.
     */
    private void setupServiceListView() {
        mCompanyContacts = new ArrayList<>();
        mAdapter = new AddContactAdapter(getActivity(), mCompanyContacts);
        addContactBinding.lvContacts.setAdapter(mAdapter);
    }

    /**
     * Function to create the progress dialog
     */
    private void showProgressDialog(String title, int progress) {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(title);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(progress);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog cannot be dismissed by the user. Only onSuccess or onFailure dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void onClickAdd() {
        String contacts_id;
        if (ticketId != null) {
            if (mSelectedUsers != null && mSelectedUsers.size() > 0) {
                // Example: selected items with cids 12, 7 and 30 give "12,7,30"; the comma is
                // skipped after the last item, so a single selection gives just its cid.
                StringBuilder str = new StringBuilder();
                for (int i = 0; i < mSelectedUsers.size(); i++) {
                    str.append(((CompanyContactResponse.Data) mSelectedUsers.get(i)).getCid());
                    if (i + 1 != mSelectedUsers.size()) {
                        str.append(",");
                    }
                }
                contacts_id = str.toString();
                addContacts(contacts_id);
            } else {
                // Reached when mSelectedUsers is null or empty.
                showSnackBar("Please select a contact");
            }
        }
    }

    /**
     * @param contact_id contacts to be added to the corresponding ticket
     */
    private void addContacts(String contact_id) {
        // Each call creates a new dialog and stores it in mProgressDialog for the callbacks to
        // dismiss.
        showProgressDialog("Adding contacts...", 100);
        ApiService service = new RestClient().getApiService();
        Call<AddContactResponse> call = service.addContacts(AppUtil.getTokenHeader(getActivity()), ticketId, contact_id);
        // The request code tags the response so onSuccess can tell which call it answers;
        // RestCallback reports back to this fragment as its ServerConnectListener.
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.ADD_CONTACTS_REQUEST_CODE, getActivity()));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        // The dialog exists only after addContacts has run.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // A response with any other request code only closes the dialog.
        if (response.getRequestCode() == ServerRequestCodes.ADD_CONTACTS_REQUEST_CODE) {
            AddContactResponse addContactResponse = (AddContactResponse) response;
            // The status is compared without case, so "SUCCESS" also counts; any other status
            // shows the server message and keeps this screen open.
            if (addContactResponse.getStatus().equalsIgnoreCase("success")) {
                ((NewHomeActivity) getActivity()).onBackPressed();
            } else {
                showSnackBar(response.getMessage());
            }
        }
    }

    /**
     * Custom method to show error msg
     */
    public void showSnackBar(String msg) {
        Snackbar.make(addContactBinding.rlRoot, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        Snackbar.make(addContactBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(ServerResponse response) {
        Snackbar.make(addContactBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onAddContactAdapter(ArrayList<Object> mData) {
        // The adapter is null only when this runs before onActivityCreated has set up the list.
        if (mAdapter == null) {
            setupServiceListView();
        }
        // Rebuilt from scratch on each call, so earlier selections carry over only through the
        // items' own selected flags.
        mSelectedUsers = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (((CompanyContactResponse.Data) mData.get(i)).isSelected())
                mSelectedUsers.add(mData.get(i));
        }
        mCompanyContacts.clear();
        mCompanyContacts.addAll(mData);
        mAdapter.setData(mCompanyContacts);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // temp is the same list object as mCompanyContacts, not a copy, so the flag change lands
        // directly on the adapter's data.
        ArrayList<Object> temp = mCompanyContacts;
        // Example: tapping an unselected row sets its flag and appends it to mSelectedUsers;
        // tapping it again clears the flag and removes it.
        if (((CompanyContactResponse.Data) temp.get(position)).isSelected()) {
            ((CompanyContactResponse.Data) temp.get(position)).setSelected(false);
            mSelectedUsers.remove(temp.get(position));
        } else {
            ((CompanyContactResponse.Data) temp.get(position)).setSelected(true);
            mSelectedUsers.add(temp.get(position));
        }
        mAdapter.setData(temp);
        mAdapter.notifyDataSetChanged();
        mCompanyContacts = temp;
    }
}

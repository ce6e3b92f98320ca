/*
 * Collects a subject, details, a ticket type and one or more company contacts, then creates a
 * ticket through ApiService.addTicket. The type comes from a bottom sheet built from the
 * ticket_type string array. Contacts are fetched by onClickContact; when the reply reaches
 * onSuccess they are offered in a multi-choice dialog, and the choice fills contacts and
 * contacts_id. onClickAddTicket checks all four inputs before calling createTicket. Both requests
 * use this handler as ServerConnectListener and are told apart in onSuccess by request code, while
 * each failure path ends in onFailure, which closes the spinner and informs the OnClickListener.
 */
package com.zenmelio.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.companycontact.CompanyContactResponse;
import com.zenmelio.api.response.createticket.CreateTicketResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppUtil;
import com.zenmelio.viewmodel.AddTicketViewModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AddTicketHandler implements ServerConnectListener {
    private Context mContext;
    private OnClickListener dataListener;
    private ProgressDialog mProgressDialog;
    private AddTicketViewModel ticketViewModel;
    /**
     * Ticket type sent to the server. It is 0 until the user picks one, then the picked list
     * position plus one.
     */
    private int type = 0;
    /**
     * The chosen contacts' display names joined by commas. onClickAddTicket treats null or empty
     * as no contact chosen.
     */
    private String contacts = null;
    /**
     * The chosen contact ids joined by commas, in the same order as contacts, and sent as
     * contact_ids.
     */
    private String contacts_id = null;
    private String[] arr;

    /**
     * Static, so the latest chosen ids are shared by every instance. It is cleared and refilled on
     * each confirmed selection.
     */
    public static ArrayList<String> mArr_Ids = null;

    /**
     * Indices of the last confirmed selection, passed back to the dialog as preselected items when
     * it opens again.
     */
    private Integer[] selected;

    /**
     * Contacts from the last successful fetch, in the order the dialog lists them, so a dialog
     * index maps straight to an entry here.
     */
    private ArrayList<Object> mCompanyContacts;

    private Map<String, String> values = new HashMap<String, String>();

    public AddTicketHandler(Context context) {
        mContext = context;
    }

    public void setOnClickListener(OnClickListener dataListener) {
        this.dataListener = dataListener;
    }

    public void onClickType(View view, AddTicketViewModel ticketViewModel) {
        AppUtil.hideSoftKeyboard((Activity) mContext);
        showTicketType();
    }

    /**
     * The spinner opened here is closed in onSuccess or onFailure when the contact request
     * returns. The contact dialog opens only after a successful reply.
     */
    public void onClickContact(View view, AddTicketViewModel ticketViewModel) {
        AppUtil.hideSoftKeyboard((Activity) mContext);
        showProgressDialog("Getting contacts...", 100);
        getCompanyContacts();
    }

    public void onClickAddTicket(View view, AddTicketViewModel ticketViewModel) {
        this.ticketViewModel = ticketViewModel;
        // Checks run in the order subject, details, type, contact, and only the first missing
        // input is reported. Subject and details use their own callbacks, while a missing type or
        // contact goes through onFailure(String).
        if (ticketViewModel != null && ticketViewModel.getEditTextSubject() != null && !ticketViewModel.getEditTextSubject().equalsIgnoreCase("")) {
            if (ticketViewModel.getEditTextDetail() != null && !ticketViewModel.getEditTextDetail().equalsIgnoreCase("")) {
                if (type != 0) {
                    if(contacts != null && !contacts.equalsIgnoreCase("")) {
                        createTicket(ticketViewModel.getEditTextSubject(), ticketViewModel.getEditTextDetail());
                    } else {
                        if (dataListener != null) {
                            dataListener.onFailure("Please select contact");
                        }
                    }
                } else {
                    if (dataListener != null) {
                        dataListener.onFailure("Please select ticket type");
                    }
                }
            } else {
                if (dataListener != null) {
                    dataListener.onDetailsError("Enter details");
                }
            }
        } else {
            if (dataListener != null) {
                dataListener.onSubjectError("Enter subject");
            }
        }
    }

    private void showTicketType() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, android.R.id.text1,
                ZenmelioApplication.getAppResources().getStringArray(R.array.ticket_type));
        DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // Shifts the position by one, so the first item (position 0) becomes type
                        // 1 and 0 stays free to mean nothing chosen.
                        type = position + 1;
                        if (dataListener != null) {
                            dataListener.onTypeSelect(item.toString());
                        }
                        dialog.dismiss();
                    }
                })
                .setExpanded(false)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    private void showContacts(String[] array) {
        new MaterialDialog.Builder(mContext)
                .title("Select Contact")
                .items(array)
                .itemsCallbackMultiChoice(selected, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // Runs when the user confirms. which holds the chosen dialog indices and
                        // text their labels, in matching order.
                        selected = which;

                        StringBuilder contactNames = new StringBuilder();

                        StringBuilder contactIds = new StringBuilder();

                        if (mArr_Ids == null) {
                            mArr_Ids = new ArrayList<>();
                        } else {
                            mArr_Ids.clear();
                        }

                        // Joins names and ids with commas and no trailing comma. For example,
                        // picking indices 0 and 2 whose cids are 7 and 9 gives contacts_id "7,9"
                        // and adds "7" and "9" to mArr_Ids.
                        for (int i = 0; i < which.length; i++) {
                            contactNames.append(text[i]);
                            contactIds.append("" + ((CompanyContactResponse.Data) (mCompanyContacts.get(which[i]))).getCid());
                            if (i + 1 != which.length) {
                                contactNames.append(",");
                                contactIds.append(",");
                            }
                            mArr_Ids.add("" + ((CompanyContactResponse.Data) (mCompanyContacts.get(which[i]))).getCid());
                        }
                        contacts = contactNames.toString();
                        contacts_id = contactIds.toString();
                        if (dataListener != null) {
                            dataListener.onContactSelect(contacts);
                        }
                        return true;
                    }
                })
                .positiveText("Select")
                .cancelable(true)
                .show();
    }

    private void showProgressDialog(String message, int progress) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(progress);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public interface OnClickListener {

        public void onServerFailure(ServerResponse serverResponse);

        public void onSubjectError(String error);

        public void onDetailsError(String error);

        public void onTypeSelect(String type);

        public void onContactSelect(String contacts);

        public void onTicketSuccess(CreateTicketResponse createTicketResponse);

        public void onFailure(String message);
    }

    /**
     * Sends type, subject, details and contacts_id as they currently stand; onClickAddTicket is
     * the path that checks them first.
     */
    public void createTicket(String subject, String details) {
        showProgressDialog("Creating new ticket...", 100);
        AppUtil.hideSoftKeyboard((Activity) mContext);
        values = new HashMap<String, String>();
        values.put("short_description", subject);
        values.put("note", details);
        values.put("ticket_type", type + "");
        values.put("contact_ids",contacts_id);
        ApiService apiService = new RestClient().getApiService();
        // The type goes as the int field, so a choice at list position 2 is sent as 3.
        Call<CreateTicketResponse> call = apiService.addTicket(AppUtil.getTokenHeader(mContext), type, subject, details, contacts_id);
        call.enqueue(new RestCallback<>(AddTicketHandler.this, ServerRequestCodes.CREATE_TICKET_REQUEST_CODE, mContext));
    }

    private void getCompanyContacts() {
        ApiService apiService = new RestClient().getApiService();
        Call<CompanyContactResponse> call = apiService.getCompanyContacts(AppUtil.getTokenHeader(mContext));
        call.enqueue(new RestCallback<>(AddTicketHandler.this, ServerRequestCodes.COMPANY_CONTACT_REQUEST_CODE, mContext));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // A create reply whose status is not "success" (compared ignoring case) is handed to
        // onFailure and reported as a server failure.
        if (response.getRequestCode() == ServerRequestCodes.CREATE_TICKET_REQUEST_CODE) {
            CreateTicketResponse createTicketResponse = (CreateTicketResponse) response;
            if (createTicketResponse.getStatus().equalsIgnoreCase("success")) {
                if (dataListener != null) {
                    dataListener.onTicketSuccess(createTicketResponse);
                }
            } else {
                onFailure(response);
            }
        }

        if (response.getRequestCode() == ServerRequestCodes.COMPANY_CONTACT_REQUEST_CODE) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            CompanyContactResponse companyContactResponse = (CompanyContactResponse) response;
            if (companyContactResponse.getStatus().equalsIgnoreCase("success")) {
                // A fresh list is built for each reply, so contacts from an earlier fetch are
                // dropped. With no data the list stays empty and the dialog opens with no items.
                mCompanyContacts = new ArrayList<>();
                if (companyContactResponse.getData() != null && companyContactResponse.getData().size() > 0) {
                    mCompanyContacts.addAll(companyContactResponse.getData());
                }
                arr = new String[mCompanyContacts.size()];
                for (int i = 0; i < mCompanyContacts.size(); i++) {
                    // Each label is the first name, a space, then the last name, at the same index
                    // as its contact in mCompanyContacts.
                    arr[i] = ((CompanyContactResponse.Data) (mCompanyContacts.get(i))).getFname() + " " + ((CompanyContactResponse.Data) (mCompanyContacts.get(i))).getLname();
                }
                showContacts(arr);
            } else {
                onFailure(response);
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (dataListener != null) {
            dataListener.onServerFailure(response);
        }
    }
}

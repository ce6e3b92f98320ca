/*
 * Loads one ticket's details from the server and lists that ticket's contacts. The ticket id and
 * type come from the hosting activity's intent extras. A refresh starts either from a swipe or
 * from a REFRESH_CONTACT event broadcast through EventsListeners. onSuccess sets ticketType from
 * the ticket's status, rebuilds mArrContactCollList and posts UPDATE_UI_CONTACT, and the handler
 * then builds a new TicketContactsAdapter. The listener registration made in onCreateView is
 * removed in onDestroyView.
 */
package com.zenmelio.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zenmelio.adapter.TicketContactsAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.ticketdetails.TicketsDetailResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventObserver;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.network.ApiService;
import com.zenmelio.network.RestCallback;
import com.zenmelio.network.RestClient;
import com.zenmelio.network.ServerCodes.ServerRequestCodes;
import com.zenmelio.network.ServerConnectListener;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class ContactsFragment extends Fragment implements ServerConnectListener, SwipeRefreshLayout.OnRefreshListener, EventObserver {

    /**
     * Message codes for the handler; only UPDATE_UI_CONTACT is acted on in handleMessage.
     */
    private final int UPDATE_UI_CONTACT = 2;
    private static final String OPEN_TAB = "Open";
    private static final String CLOSED_TAB = "Closed";
    private View view;
    private TicketContactsAdapter mTicketContactsAdaptor;
    private Context mContext;
    private ListView mHolderContactsData;
    private ArrayList<Object> mArrContactCollList;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar mProgressBar;
    /**
     * ticketId is sent with every detail request; ticketType starts as the intent extra and is
     * overwritten from the ticket status on each success.
     */
    private String ticketId, ticketType;
    private String error_Msg;
    private boolean fg_close = false;
    boolean flagContacts = false;
    private final int ERROR = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_contacts, container, false);
        initUiComponents();
        initListener();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getData must run first so ticketId is set; with no extras, ticketId stays null and the
        // request is sent with null.
        getData();
        getTicketDetail();
    }


    /**
     * Initialize view and other UI components
     */
    public void initUiComponents() {
        mHolderContactsData = (ListView) view.findViewById(R.id.lv_fragment_contacts);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar_fragment_contacts);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_contacts);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public void getData() {
        final Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            ticketId = extras.getString(AppBundleKeys.TICKET_ID.getKey());
            ticketType = extras.getString(AppBundleKeys.TICKET_TYPE.getKey());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.REFRESH_CONTACT);
    }

    public void initListener() {

        // Runs on every onCreateView: any existing registration is removed, then this fragment
        // registers for REFRESH_CONTACT events.
        EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.REFRESH_CONTACT);
        EventsListeners.getInstance().registerListeners(this, ListinerCategory.REFRESH_CONTACT);

    }

    private void showContactsUpdatedUI() {
        // A new adapter is created over the current list on each update, and the list becomes
        // visible once the progress bar is hidden.
        mTicketContactsAdaptor = new TicketContactsAdapter(getActivity(), mArrContactCollList);
        mProgressBar.setVisibility(View.INVISIBLE);
        mHolderContactsData.setAdapter(mTicketContactsAdaptor);
        mHolderContactsData.setVisibility(View.VISIBLE);
        if (mTicketContactsAdaptor != null) {
            mTicketContactsAdaptor.notifyDataSetChanged();
        }
    }

    /**
     * Shared by the swipe handler and the event broadcast; it only re-sends the request, and the
     * list is redrawn from onSuccess.
     */
    public void showRefreshUi() {
        getTicketDetail();
    }

    private void getTicketDetail() {
        final ApiService mApiService = new RestClient().getApiService();
        // The request carries the user's token header and the ticket id read in getData.
        Call<TicketsDetailResponse> responseCall = mApiService.ticketsDetail(AppUtil.getTokenHeader(getActivity()), ticketId);
        responseCall.enqueue(new RestCallback(this, ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE, getActivity()));

    }

    @Override
    public void onSuccess(ServerResponse response) {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The spinner and progress bar are cleared on any success response, before the request
        // code is checked.
        mProgressBar.setVisibility(View.GONE);

        if (response.getRequestCode() == ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE) {
            TicketsDetailResponse ticketResponse = (TicketsDetailResponse) response;
            if (ticketResponse.getStatus().equalsIgnoreCase("success")) {
                // A ticket whose status is "Complete" (any letter case) becomes CLOSED_TAB; any
                // other status, or null data, becomes OPEN_TAB.
                if (ticketResponse.getData() != null && ticketResponse.getData().getTicket().getStatus().equalsIgnoreCase("Complete")) {
                    ticketType = CLOSED_TAB;
                } else {
                    ticketType = OPEN_TAB;
                }

                // The list is rebuilt from scratch on each success, so stale contacts are dropped;
                // with null data it stays empty.
                mArrContactCollList = new ArrayList<>();
                if (ticketResponse.getData() != null) {
                    mArrContactCollList.addAll(ticketResponse.getData().getContactColl());
                }

                handler.sendEmptyMessage(UPDATE_UI_CONTACT);
            } else {
                // A non-success status shows the server message and leaves the current list
                // unchanged.
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onFailure(ServerResponse response) {
        // Failure stops the swipe spinner and shows the server message in a Snackbar; the message
        // is also kept in error_Msg before ERROR is posted.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        error_Msg = response.getMessage();
        handler.sendEmptyMessage(ERROR);
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI_CONTACT) {
                showContactsUpdatedUI();
            }
        }
    };

    /**
     * swipe refresh case
     */
    @Override
    public void onRefresh() {
        showRefreshUi();
    }
    @Override
    public void broadCastEvent(ListinerCategory ticketListinerCategory, ChangeEvents changeEvent, Bundle data) {
        // Acts only when both the category and the event are REFRESH_CONTACT and a data bundle is
        // present; it starts the spinner itself because no swipe took place.
        if (ticketListinerCategory == ListinerCategory.REFRESH_CONTACT && changeEvent == ChangeEvents.REFRESH_CONTACT) {
            if (data != null) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
                showRefreshUi();
            }
        }
    }


}

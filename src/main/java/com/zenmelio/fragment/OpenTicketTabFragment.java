/*
 * Shows the user's open tickets in a swipe-to-refresh list. A REST request fills it when the
 * activity is created, when the user swipes, and when a REFRESH_OPEN event is broadcast. The
 * RestCallback reports to onSuccess or onFailure. These store the result in mArrTickets or
 * error_Msg and post a message to the handler, which chooses between the list, the no-ticket text
 * and an error toast. The adapter and the row click listener both read mArrTickets. The event
 * listener is registered in onCreateView and unregistered in onDestroyView.
 */
package com.zenmelio.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Fade;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelio.activity.TicketDetailActivity;
import com.zenmelio.adapter.TicketsOpenAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.tickets.TicketColl;
import com.zenmelio.api.response.tickets.TicketsResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.base.ZenmelioApplication;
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
import com.zenmelio.utility.RecyclerViewItemClickListner;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;

public class OpenTicketTabFragment extends Fragment implements View.OnClickListener, ServerConnectListener, EventObserver {

    private Context mContext;
    private View viewRoot;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tv_no_ticket;
    private LinearLayout mHolderLoading;
    private RecyclerView mHolderData;
    private View view;
    private final String TAG = "Open Ticket Fragment";
    private TicketsOpenAdapter mTicketsAdaptor;
    /**
     * Null until the first successful response, which the handler treats like an empty list. After
     * that, each successful response replaces it with a new list.
     */
    private ArrayList<Object> mArrTickets;

    /**
     * Message codes sent to the handler: UPDATE_UI after a successful load, ERROR after a failed
     * request.
     */
    private final int UPDATE_UI = 1;
    private final int ERROR = 2;
    /**
     * Set in onFailure just before ERROR is sent, so the handler reads the message of that
     * failure.
     */
    private String error_Msg;
    private static final String Open_TAB = "OPEN";
    /**
     * The no-argument Handler is tied to the looper of the thread that creates the fragment, so
     * the callbacks' messages are handled there in order.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI) {
                // A null list and an empty list both lead to the no-ticket text instead of an
                // empty RecyclerView.
                if (mArrTickets == null || (mArrTickets != null && mArrTickets.isEmpty())) {
                    showNoTicketMessage(true);
                } else {
                    showUpdatedUI();
                }
            } else if (msg.what == ERROR) {
                showLoader(false);
                showNoTicketMessage(true);
                // Concatenating with "" turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(mContext, "" + error_Msg, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * view must be assigned before initUIComponents and onRecyclerItemClick, because both look up
     * children through it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.tab_fragment_closed_ticket, container, false);
        mContext = getActivity();
        initUIComponents();
        initListener();
        onRecyclerItemClick();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        showLoader(true);
        getOpenTickets();
    }

    private void initUIComponents() {

        mContext = getActivity();

        viewRoot = view.findViewById(R.id.rl_root);
        mHolderLoading = (LinearLayout) view.findViewById(R.id.ui_center_loading);
        mHolderData = (RecyclerView) view.findViewById(R.id.lv_dedicated_accounts);
        tv_no_ticket = (TextView) view.findViewById(R.id.tv_no_ticket);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.closed_ticket_swipe);
        // A swipe only starts a new request. The spinner it shows is stopped in onSuccess or
        // onFailure.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showRefreshUi();
            }
        });

        // The RecyclerView shows nothing without a layout manager; this one stacks rows
        // vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHolderData.setLayoutManager(mLayoutManager);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initListener, so refresh broadcasts stop reaching this
        // fragment once its views are destroyed.
        EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.REFRESH_OPEN);
    }

    public void initListener() {
        EventsListeners.getInstance().registerListeners(this, ListinerCategory.REFRESH_OPEN);
    }

    /**
     * Builds a new adapter over mArrTickets on each update instead of refreshing the old one. The
     * adapter therefore shows the same list object the click handler indexes.
     */
    private void showUpdatedUI() {

        showLoader(false);
        tv_no_ticket.setVisibility(View.GONE);

        mTicketsAdaptor = new TicketsOpenAdapter(mContext, mArrTickets);
        mHolderData.setAdapter(mTicketsAdaptor);
        mTicketsAdaptor.notifyDataSetChanged();
    }

    public void showRefreshUi() {
        getOpenTickets();
    }

    /**
     * Switches between the loading panel and the list. The no-ticket text is left as it is.
     */
    public void showLoader(boolean isShowLoader) {
        mHolderLoading.setVisibility(isShowLoader ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(isShowLoader ? View.GONE : View.VISIBLE);
    }

    public void showNoTicketMessage(boolean shouldShow) {
        tv_no_ticket.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
        mHolderLoading.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    /**
     * A tapped row opens TicketDetailActivity with the ticket's short description, its id and the
     * "OPEN" tab type as extras.
     */
    public void onRecyclerItemClick() {
        mHolderData.addOnItemTouchListener(new RecyclerViewItemClickListner(getActivity(), new RecyclerViewItemClickListner.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Bundle bundle = new Bundle();
                // position indexes mArrTickets directly, so that list must match what the
                // adapter shows. Every item is cast to TicketColl.
                bundle.putString(AppBundleKeys.TICKET_NAME.getKey(), ((TicketColl) mArrTickets.get(position)).getTicket().getShortDescription());
                bundle.putString(AppBundleKeys.TICKET_ID.getKey(), ((TicketColl) mArrTickets.get(position)).getTicket().getId());
                bundle.putString(AppBundleKeys.TICKET_TYPE.getKey(), Open_TAB);
                Intent intent = new Intent(mContext, TicketDetailActivity.class);
                intent.putExtras(bundle);


                // From Lollipop on, the tapped row view is the shared element for both transition
                // names, and the window background is set to the app colour before the detail
                // screen starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),

                            new Pair<View, String>(view, getString(R.string.transition_tic_name)),
                            new Pair<View, String>(view, getString(R.string.transition_tic_number)));


                    getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(ZenmelioApplication.getAppResources().getColor(R.color.app_color)));

                    ActivityCompat.startActivity(getActivity(), intent, options.toBundle());


                    // The fade leaves out the status bar and navigation bar backgrounds.
                    Transition fade = new Fade();
                    fade.excludeTarget(android.R.id.statusBarBackground, true);
                    fade.excludeTarget(android.R.id.navigationBarBackground, true);

                    getActivity().getWindow().setExitTransition(fade);
                    getActivity().getWindow().setEnterTransition(fade);
                } else {
                    startActivity(intent);
                }

            }
        }));

    }

    /**
     * Creates a new RestClient for each request and sends the user's token header. The request
     * code passed to RestCallback is what onSuccess switches on.
     */
    private void getOpenTickets() {
        ApiService mApiService = new RestClient().getApiService();
        Call<TicketsResponse> mServerRequest = mApiService.ticketsOpen(AppUtil.getTokenHeader(getActivity()));
        mServerRequest.enqueue(new RestCallback<>(this, ServerRequestCodes.TICKETS_OPEN_REQUEST_CODE, getActivity()));
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        // The loader and the refresh spinner are stopped for every response, before the request
        // code is checked.
        showLoader(false);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        switch (serverResponse.getRequestCode()) {
            case ServerRequestCodes.TICKETS_OPEN_REQUEST_CODE:
                TicketsResponse response = (TicketsResponse) serverResponse;
                try {
                    // initList parses the response. A JSONException is only printed, and the
                    // status check below still runs.
                    response.initList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The status is compared to "success" ignoring case. Any other status shows the
                // server message in a snackbar and leaves mArrTickets and the list unchanged.
                if (response.getStatus().equalsIgnoreCase("success")) {

                    // If data or the collection is null, the list is left empty and UPDATE_UI is
                    // still sent.
                    mArrTickets = new ArrayList<>();
                    if ((response.getData() != null) && (response.getData().getTicketColl() != null)) {
                        mArrTickets.addAll(response.getData().getTicketColl());
                    }
                    // The list is shown by posting UPDATE_UI to the handler, not by updating views
                    // directly here.
                    handler.sendEmptyMessage(UPDATE_UI);
                } else {
                    Snackbar.make(viewRoot, serverResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(ServerResponse serverResponse) {
        showLoader(false);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The failure message is shown twice: in this snackbar and in the toast that the ERROR
        // message triggers.
        Snackbar.make(viewRoot, serverResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
        error_Msg = serverResponse.getMessage();
        handler.sendEmptyMessage(ERROR);
    }

    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void broadCastEvent(ListinerCategory tabType, ChangeEvents event, Bundle bundle) {

        if (tabType == ListinerCategory.REFRESH_OPEN && event == ChangeEvents.REFRESH_OPEN) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    showRefreshUi();
                }
        }
    }
}

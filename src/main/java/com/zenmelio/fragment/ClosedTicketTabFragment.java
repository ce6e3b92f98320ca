/*
 * Shows the user's closed tickets in a vertical list and fetches them when the activity is created
 * and again on each swipe-to-refresh. getClosedTickets queues a request whose RestCallback reports
 * back to onSuccess or onFailure. Those methods stop the loaders, rebuild mArrTickets from the
 * response and post UPDATE_UI or ERROR to the handler. The handler then shows either the no-ticket
 * message, a fresh adapter or an error toast. Tapping a row opens TicketDetailActivity for that
 * ticket. The view fields are assigned in onCreateView, so every view method depends on that
 * having run first.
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

public class ClosedTicketTabFragment extends Fragment implements View.OnClickListener, ServerConnectListener {

    private final String TAG = "AccountsFragment";
    /**
     * Message codes for the handler; the two values must differ for handleMessage to tell them
     * apart.
     */
    private final int UPDATE_UI = 1;
    private final int ERROR = 2;
    /**
     * Passed to the detail screen as the ticket type, so that screen knows the ticket came from
     * this tab.
     */
    private static final String CLOSED_TAB = "CLOSED";
    private Context mContext;

    private View view, viewRoot;
    private TextView mTvNoTicket;
    private LinearLayout mHolderLoading;
    private RecyclerView mHolderData;
    private TicketsOpenAdapter mTicketsAdaptor;
    /**
     * Null until the first successful response; each success replaces it with a new list rather
     * than clearing the old one.
     */
    private ArrayList<Object> mArrTickets;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set in onFailure and read later by the handler when it builds the ERROR toast.
     */
    private String error_Msg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_fragment_closed_ticket, container, false);
        // Must run before onRecyclerItemClick, because that method attaches its listener to
        // mHolderData, which is only assigned here.
        initUIComponents();
        onRecyclerItemClick();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // The centre loader is shown only for this first load; a swipe refresh relies on the swipe
        // spinner instead.
        showLoader(true);
        getClosedTickets();
    }

    /**
     * Initialize view and other UI components
     */
    private void initUIComponents() {
        mContext = getActivity();
        viewRoot = view.findViewById(R.id.rl_root);
        mTvNoTicket = (TextView) view.findViewById(R.id.tv_no_ticket);
        mHolderLoading = (LinearLayout) view.findViewById(R.id.ui_center_loading);
        mHolderData = (RecyclerView) view.findViewById(R.id.lv_dedicated_accounts);
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.closed_ticket_swipe);
        // A swipe re-sends the request without showing the centre loader. The swipe spinner is
        // stopped in onSuccess, onFailure and showUpdatedUI.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showRefreshUi();
            }
        });
        // A vertical LinearLayoutManager lays the tickets out as a single-column list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHolderData.setLayoutManager(mLayoutManager);
    }

    /**
     * Public method for other class to show loader
     *
     * @param shouldShow
     */
    public void showLoader(boolean shouldShow) {
        // The loader and the list are exclusive: true shows the loader and hides the list, and
        // false does the reverse.
        mHolderLoading.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    /**
     * private method to handle action after API request response
     */
    private void showUpdatedUI() {
        showLoader(false);
        mTvNoTicket.setVisibility(View.GONE);
        // A new adapter is built over the current mArrTickets on every update instead of reusing
        // the previous one.
        mTicketsAdaptor = new TicketsOpenAdapter(mContext, mArrTickets);
        mHolderData.setAdapter(mTicketsAdaptor);
        mTicketsAdaptor.notifyDataSetChanged();
        // Stops the swipe spinner when this update came from a pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only re-sends the request; the list is redrawn later from the network callbacks.
     */
    public void showRefreshUi() {
        getClosedTickets();
    }

    /**
     * display no ticket message
     *
     * @param shouldShow
     */
    public void showNoTicketMessage(boolean shouldShow) {
        // True shows the message and hides both the list and the loader; false hides the message
        // and makes both the list and the loader visible.
        mTvNoTicket.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
        mHolderLoading.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Recycle view item click listner
     */
    public void onRecyclerItemClick() {
        // The clicked position indexes mArrTickets directly. The list must therefore match
        // the adapter's order and hold only TicketColl entries.
        mHolderData.addOnItemTouchListener(new RecyclerViewItemClickListner(getActivity(), new RecyclerViewItemClickListner.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle extras = new Bundle();
                // The id and short description are both read from the Ticket inside the clicked
                // TicketColl and passed as extras alongside the tab type.
                extras.putString(AppBundleKeys.TICKET_ID.getKey(),((TicketColl)mArrTickets.get(position)).getTicket().getId());
                extras.putString(AppBundleKeys.TICKET_TYPE.getKey(),CLOSED_TAB);
                extras.putString(AppBundleKeys.TICKET_NAME.getKey(),((TicketColl)mArrTickets.get(position)).getTicket().getShortDescription());
                Intent intent = new Intent(mContext, TicketDetailActivity.class);
                intent.putExtras(extras);

                // Shared-element transitions need API 21 or later; older devices get a plain
                // startActivity with the same intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            new Pair<>(view, getString(R.string.transition_tic_name)),new Pair<>(view, getString(R.string.transition_tic_number)));
                    // The window background is set to the app colour before the activity starts,
                    // so that colour shows behind the transition.
                    getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(ZenmelioApplication.getAppResources().getColor(R.color.app_color)));
                    ActivityCompat.startActivity(getActivity(), intent, options.toBundle());

                    // The fade leaves the status bar and navigation bar backgrounds out of the
                    // animation, and it is applied to both the exit and the enter transitions of
                    // this window.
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
     * Start request for closed tickets
     */
    private void getClosedTickets() {
        // A new RestClient is built for each request; the call carries the user's token header
        // from AppUtil.
        final ApiService mApiService = new RestClient().getApiService();
        Call<TicketsResponse> responseCall = mApiService.ticketsClosed(AppUtil.getTokenHeader(getActivity()));
        // The request code tags the response so onSuccess can tell it apart from other responses;
        // both callbacks come back to this fragment.
        responseCall.enqueue(new RestCallback(this, ServerRequestCodes.TICKETS_CLOSED_REQUEST_CODE, getActivity()));
    }


    @Override
    public void onSuccess(ServerResponse response) {
        // The loader and swipe spinner are stopped before the request code is checked, so any
        // success response clears them.
        showLoader(false);
        if(mSwipeRefreshLayout !=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (response.getRequestCode() == ServerRequestCodes.TICKETS_CLOSED_REQUEST_CODE) {
            TicketsResponse ticketResponse = (TicketsResponse) response;
            try {
                // If parsing throws a JSONException, the trace is printed and handling goes on
                // with whatever the response already holds.
                ticketResponse.initList();
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            // The status is compared case-insensitively with "success". Any other status shows the
            // server message in a Snackbar and leaves the list and views as they were.
            if (ticketResponse.getStatus().equalsIgnoreCase("success")) {
                // If data or the ticket collection is null, the list is left empty. UPDATE_UI
                // is still sent and the handler decides what to show.
                mArrTickets = new ArrayList<>();
                if (ticketResponse.getData() != null && ticketResponse.getData().getTicketColl() != null) {
                    mArrTickets.addAll(ticketResponse.getData().getTicketColl());
                }
                handler.sendEmptyMessage(UPDATE_UI);
            } else {
                Snackbar.make(viewRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        // On failure the loaders stop, and the message is shown twice: once in a Snackbar here and
        // once in a Toast from the handler.
        showLoader(false);
        if(mSwipeRefreshLayout !=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        Snackbar.make(viewRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        error_Msg = response.getMessage();
        handler.sendEmptyMessage(ERROR);
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so clicks routed here do nothing.
        switch (view.getId()) {
        }
    }


    /**
     * The no-argument Handler attaches to the Looper of the thread that constructs the fragment,
     * and its messages run on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            if (msg.what == UPDATE_UI) {
                // The empty message is shown when no successful response has filled the list yet
                // or when the list is empty. For example, a success with null data gives an empty
                // list, so the no-ticket message appears instead of an adapter.
                if (mArrTickets == null || (mArrTickets != null && mArrTickets == null || mArrTickets.isEmpty())) {
                    showNoTicketMessage(true);
                } else {
                    showUpdatedUI();
                }
            } else if (msg.what == ERROR) {
                showLoader(false);
                showNoTicketMessage(true);
                // Prefixing "" turns a null error message into the text "null" instead of passing
                // null to the Toast.
                Toast.makeText(mContext, "" + error_Msg, Toast.LENGTH_LONG).show();
            }
        }
    };
}

/*
 * Shows every ticket in a vertical list, with a loading holder, a no-tickets message and
 * pull-to-refresh. Once the activity is created, the fragment shows the loader and enqueues the
 * all-tickets request with the token header. RestCallback reports back through onSuccess or
 * onFailure, tagged with the request code. On success the ticket collections are copied into
 * mArrTickets and UPDATE_UI is posted to the handler, which builds a fresh adapter or shows the
 * empty message; on failure the message is stored and ERROR is posted. Tapping a row opens
 * TicketDetailActivity with that ticket's id, short description and the "ALL" type.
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

public class AllTicketTabFragment extends Fragment implements
        View.OnClickListener, ServerConnectListener {

    private final String TAG = "AccountsFragment";
    private View view;
    private Context mContext;

    // ui components
    private View viewRoot;
    private LinearLayout mHolderLoading;
    private RecyclerView mHolderData;
    private TextView mTvNoTickets;

    /**
     * Stays null until the first successful response, and each success replaces it with a new
     * list. Click positions index straight into it, so it must be the same list the current
     * adapter shows.
     */
    private ArrayList<Object> mArrTickets;

    private TicketsOpenAdapter mTicketsAdaptor;
    /**
     * Written by onFailure just before ERROR is posted, so the handler can show it in a toast.
     */
    private String error_Msg;

    /**
     * These are the values of Message.what that the handler switches on.
     */
    private final int UPDATE_UI = 1;
    private final int ERROR = 2;


    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Sent as the TICKET_TYPE extra for every ticket opened from this list.
     */
    private static final String ALL_TAB = "ALL";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_fragment_closed_ticket, container, false);
        // initUIComponents looks views up on the view field, so the inflate must come first;
        // onRecyclerItemClick then needs the mHolderData that initUIComponents sets.
        initUIComponents();
        onRecyclerItemClick();
        return view;
    }


    

    // call when this fragment is created.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // The loader goes up before the request; both onSuccess and onFailure take it down again.
        showLoader(true);
        getAllTickets();
    }

    // initialize ui components.
    private void initUIComponents() {
        // Also set in onActivityCreated, which runs after this, so mContext is filled as soon as
        // the views exist.
        mContext = getActivity();
        viewRoot = view.findViewById(R.id.rl_root);
        mHolderLoading = (LinearLayout) view
                .findViewById(R.id.ui_center_loading);
        mHolderData = (RecyclerView) view.findViewById(R.id.lv_dedicated_accounts);
        mTvNoTickets = (TextView) view.findViewById(R.id.tv_no_ticket);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.closed_ticket_swipe);
        // A pull only re-sends the request without showing the loader; the spinner is stopped in
        // onSuccess or onFailure.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showRefreshUi();
            }
        });

        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHolderData.setLayoutManager(mLayoutManager);

    }



    // draw ui on main thread
    private void showUpdatedUI() {
        showLoader(false);
        mTvNoTickets.setVisibility(View.GONE);
        // A new adapter is made on every update instead of refreshing the old one, so the list
        // always shows the latest mArrTickets instance.
        mTicketsAdaptor = new TicketsOpenAdapter(mContext, mArrTickets);
        mHolderData.setAdapter(mTicketsAdaptor);
        mTicketsAdaptor.notifyDataSetChanged();

    }

    // show loader
    public void showLoader(boolean flag) {
        // Loader and list are shown one at a time; the no-tickets text is left as it is.
        mHolderLoading.setVisibility(flag ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    public void showRefreshUi() {
        getAllTickets();
    }

    public void showNoTicketMessage(boolean flag) {
        // With true, only the message stays visible and both the list and the loader are hidden.
        mTvNoTickets.setVisibility(flag ? View.VISIBLE : View.GONE);
        mHolderData.setVisibility(flag ? View.GONE : View.VISIBLE);
        mHolderLoading.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    // on item click of a ticket
    public void onRecyclerItemClick() {
        // The tapped position is used directly as an index into mArrTickets, whose items are cast
        // to TicketColl.
        mHolderData.addOnItemTouchListener(new RecyclerViewItemClickListner(getActivity(), new RecyclerViewItemClickListner.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString(AppBundleKeys.TICKET_ID.getKey(), ((TicketColl) (mArrTickets.get(position))).getTicket().getId());
                bundle.putString(AppBundleKeys.TICKET_TYPE.getKey(), ALL_TAB);
                bundle.putString(AppBundleKeys.TICKET_NAME.getKey(), ((TicketColl) (mArrTickets.get(position))).getTicket().getShortDescription());
                Intent intent = new Intent(mContext, TicketDetailActivity.class);
                intent.putExtras(bundle);

                // Scene transitions need API 21 or later, so older devices get a plain activity
                // start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // Both shared-element pairs use the tapped row view and map it to the two
                    // transition names.
                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), new
                                    Pair<View, String>(view, getString(R.string.transition_tic_name)),
                                    new Pair<View, String>(view, getString(R.string.transition_tic_number)));

                    // The window background is switched to the app colour before the detail
                    // activity starts.
                    getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(ZenmelioApplication.getAppResources().getColor(R.color.app_color)));
                    ActivityCompat.startActivity(getActivity(), intent, options.toBundle());

                    // The fade leaves out the status and navigation bar backgrounds, and it
                    // becomes both the exit and the enter transition of this activity's window.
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

    // get all tickets
    private void getAllTickets() {


        // A new client is built for each call; the callback routes the reply to this fragment with
        // TICKETS_ALL_REQUEST_CODE, which onSuccess checks.
        ApiService apiService = new RestClient().getApiService();
        Call<TicketsResponse> cal = apiService.ticketsAll(AppUtil.getTokenHeader(getActivity()));
        cal.enqueue(new RestCallback<TicketsResponse>(this, ServerRequestCodes.TICKETS_ALL_REQUEST_CODE, getActivity()));

    }


    @Override
    public void onSuccess(final ServerResponse response) {
        // The loader and the refresh spinner are cleared first, whatever the reply contains.
        showLoader(false);
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Replies with any other request code get no further handling.
        if (response.getRequestCode() == ServerRequestCodes.TICKETS_ALL_REQUEST_CODE) {
            TicketsResponse ticketsResponse = (TicketsResponse) response;
            try {
                // A failure in initList is only printed, and the status check still runs.
                ticketsResponse.initList();
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // The status is compared without regard to case; any other status shows the server
            // message and leaves mArrTickets as it was.
            if (ticketsResponse.getStatus().equalsIgnoreCase("success")) {
                mArrTickets = new ArrayList<Object>();
                // A missing data object or collection leaves the list empty, and the handler then
                // shows the no-tickets message.
                if ((ticketsResponse.getData() != null) && (ticketsResponse.getData().getTicketColl() != null)) {
                    mArrTickets.addAll(ticketsResponse.getData().getTicketColl());
                }
                handler.sendEmptyMessage(UPDATE_UI);

            } else {
                Snackbar.make(viewRoot, response.getMessage(), Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void onFailure(final ServerResponse response) {
        showLoader(false);
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A failure is reported twice: by this snackbar and by the toast that the ERROR message
        // triggers.
        Snackbar.make(viewRoot, response.getMessage(), Snackbar.LENGTH_SHORT)
                .show();
        error_Msg = response.getMessage();
        handler.sendEmptyMessage(ERROR);


    }

    // handle all onClick of this fragment.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    //handler to process data
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI) {
                // Only a non-null, non-empty list is drawn; for example, a success with no ticket
                // collection gives an empty list and shows the message.
                if ((mArrTickets != null)
                        && ((mArrTickets == null) || (!mArrTickets.isEmpty()))) {
                    showUpdatedUI();
                } else {
                    showNoTicketMessage(true);
                }
            } else if (msg.what == ERROR) {
                showLoader(false);
                showNoTicketMessage(true);
                Toast.makeText(mContext, "" + error_Msg, Toast.LENGTH_LONG).show();
            }

        }
    };


}

/*
 * Shows the notes of one ticket in a pull-to-refresh list and opens a note's detail screen on tap.
 * The ticket id comes from the hosting activity's intent extras, and the ticket-detail request is
 * sent once the activity exists. The reply arrives in onSuccess or onFailure, which hand UI work
 * to the Handler through a message code. A refresh can start three ways: a swipe, an app-wide
 * REFRESH_NOTE event that carries a bundle, or a call to showRefreshUi; each of them sends the
 * same request again.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenmelio.activity.NoteDetailActivity;
import com.zenmelio.adapter.TicketNotesAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.ticketdetails.TicketNoteColl;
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

public class NotesFragment extends Fragment implements ServerConnectListener,
        AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, EventObserver {

    /**
     * Possible values of ticketType, chosen in onSuccess from the ticket's status, which replaces
     * the value first read from the intent.
     */
    private static final String OPEN_TAB = "Open";
    private static final String CLOSED_TAB = "Closed";
    /**
     * Message codes read by the Handler; ERROR is declared further down, and the Toast reads
     * error_Msg when it handles that code.
     */
    private final int UPDATE_UI = 0x1;

    private final int UPDATE_UI_CONTACT = 0x2;
    private Context mContext;
    private View view;
    private ListView mHolderNotesData;
    /**
     * Rebuilt on each successful reply and indexed directly by onItemClick, so the row positions
     * must match this list.
     */
    private ArrayList<Object> mArrNotesList;
    private TicketNotesAdapter mTicketNotesAdaptor;
    private ProgressBar mProgressbar;
    private RelativeLayout mRlDetailTicket;
    private String ticketId;
    private String ticketType;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private final int ERROR = 0x3;
    private String error_Msg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view must be inflated before initComponentsUi runs, because that method looks up its
        // widgets in this view.
        view = inflater.inflate(R.layout.fragment_notes, container, false);
        initComponentsUi();
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();

        // getData must come before getTicketDetail because the request sends ticketId; without
        // extras, ticketId stays null.
        getData();
        getTicketDetail();
    }

    public void getData() {
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            ticketId = extras.getString(AppBundleKeys.TICKET_ID.getKey());
            ticketType = extras.getString(AppBundleKeys.TICKET_TYPE.getKey());
        }
    }

    public void showRefreshUi() {
        getTicketDetail();
    }

    /**
     * Builds a new adapter over the current list each time instead of updating the old one, then
     * replaces the progress bar with the list.
     */
    private void showUpdatedUI() {

        mTicketNotesAdaptor = new TicketNotesAdapter(getActivity(), mArrNotesList);

        mProgressbar.setVisibility(View.INVISIBLE);
        mHolderNotesData.setAdapter(mTicketNotesAdaptor);
        mHolderNotesData.setVisibility(View.VISIBLE);

        if (mTicketNotesAdaptor != null) {
            mTicketNotesAdaptor.notifyDataSetChanged();
        }
    }

    /**
     * Needs the inflated view; it binds the list's tap handler and the swipe handler to this
     * fragment.
     */
    public void initComponentsUi() {

        mHolderNotesData = (ListView) view.findViewById(R.id.lv_fragment_notes);

        mProgressbar = (ProgressBar) view.findViewById(R.id.progress_bar_fragment_notes);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_fragment_notes);

        mHolderNotesData.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.REFRESH_NOTE);
    }

    /**
     * @description register for event listiners
     */

    public void initListener() {
        // Clears any earlier REFRESH_NOTE registration before adding a new one; it pairs with the
        // unregister in onDestroyView.
        EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.REFRESH_NOTE);
        EventsListeners.getInstance().registerListeners(this, ListinerCategory.REFRESH_NOTE);

    }

    /**
     * Builds a new client on each call; the reply comes back through RestCallback to onSuccess or
     * onFailure, tagged with the ticket-detail request code.
     */
    private void getTicketDetail() {
        ApiService apiService = new RestClient().getApiService();
        Call<TicketsDetailResponse> call = apiService.ticketsDetail(AppUtil.getTokenHeader(getActivity()), ticketId);
        call.enqueue(new RestCallback<>(this, ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE, getActivity()));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        // The progress bar is hidden whether or not the status is "success", so a failed status
        // leaves only the Snackbar.
        mProgressbar.setVisibility(View.GONE);

        // Only the ticket-detail reply is handled here; other request codes are ignored.
        if (response.getRequestCode() == ServerRequestCodes.TICKETS_DETAIL_REQUEST_CODE) {
            TicketsDetailResponse ticketsDetailResponse = (TicketsDetailResponse) response;
            if (ticketsDetailResponse.getStatus().equalsIgnoreCase("success")) {
                // A status of "Complete" in any letter case sets Closed; any other status, or a
                // null data block, sets Open.
                if (ticketsDetailResponse.getData() != null
                        && ticketsDetailResponse.getData().getTicket().getStatus()
                        .equalsIgnoreCase("Complete"))
                    ticketType = CLOSED_TAB;
                else
                    ticketType = OPEN_TAB;

                // A fresh list keeps notes from earlier replies from piling up; with null data the
                // list stays empty and an empty list is shown.
                mArrNotesList = new ArrayList<>();
                if (ticketsDetailResponse.getData() != null) {
                    mArrNotesList.addAll(ticketsDetailResponse.getData().getTicketNoteColl());
                }
                // The list is shown through the Handler rather than by a direct call, which queues
                // it on the Handler's looper.
                handler.sendEmptyMessage(UPDATE_UI);


            } else
                Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        mProgressbar.setVisibility(View.GONE);
        Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_SHORT).show();
        // error_Msg is stored before the message is sent so that the Handler's Toast shows this
        // reply's text; a failure therefore shows both a Snackbar and a Toast.
        error_Msg = response.getMessage();
        handler.sendEmptyMessage(ERROR);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The participant pairs from TransitionHelper feed the scene-transition options passed to
        // startActivity.
        Pair<View, String>[] pairs = TransitionHelper.createSafeTransitionParticipants(getActivity(), true);
        ActivityOptionsCompat transitionActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);

        Bundle bundle = new Bundle();
        // The cast holds because the list is filled only from getTicketNoteColl(); the note
        // travels as a Serializable under the NOTE_OBJ key.
        bundle.putSerializable(AppBundleKeys.NOTE_OBJ.getKey(),
                (TicketNoteColl) mArrNotesList.get(position));
        Intent detailScreen = new Intent(getActivity(), NoteDetailActivity.class);
        detailScreen.putExtras(bundle);
        startActivity(detailScreen, transitionActivityOptions.toBundle());
    }

    /**
     * Created when the fragment is constructed, so it uses the looper of that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == UPDATE_UI)
                showUpdatedUI();
            else if (msg.what == UPDATE_UI_CONTACT)
                ;
            else if (msg.what == ERROR) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to makeText.
                Toast.makeText(mContext, "" + error_Msg, Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onRefresh() {
        showRefreshUi();
    }


    @Override
    public void broadCastEvent(ListinerCategory tabType, ChangeEvents event, Bundle data) {
        // A refresh happens only for the REFRESH_NOTE event with a non-null bundle; the spinner is
        // turned on here because no swipe started it.
        if (tabType == ListinerCategory.REFRESH_NOTE && event == ChangeEvents.REFRESH_NOTE) {
            if (data != null) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(true);
                showRefreshUi();
            }
        }
    }
}

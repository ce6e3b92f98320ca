/*
 * Lists the user's notifications, marks them read on the server, and opens the ticket or billing
 * screen tied to a tapped item. A NotificationViewModel and a NotificationHandler both call back
 * into this fragment: the view model pushes loaded pages into onNotificationAdapter and empties
 * the list through onClearNotification, and mark-all comes in through onMarkAll. The fragment's
 * single list is shared with the adapter and changed in place. Each mark request returns a new
 * unread count, which is passed to NewHomeActivity. An UPDATE_NOTIFICATION event reloads the list
 * while the fragment is registered.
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
import android.widget.AdapterView;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.NotificationAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.notification.NotificationResponse;
import com.zenmelio.api.response.notificationview.NotificationViewResponse;
import com.zenmelio.api.response.tickets.Ticket;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentNotificationsBinding;
import com.zenmelio.handlers.NotificationHandler;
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
import com.zenmelio.viewmodel.NotificationViewModel;

import java.util.ArrayList;

import retrofit2.Call;

@SuppressLint("NewApi")
public class NotificationFragment extends Fragment implements NotificationHandler.DataListenerNotificationHandler, NotificationViewModel.DataListenerNotification, AdapterView.OnItemClickListener,
    ServerConnectListener, EventObserver {

  private FragmentNotificationsBinding notificationsBinding;
  private NotificationHandler notificationHandler;
  private NotificationViewModel notificationViewModel;
  private View view;
  private NotificationAdapter mAdapter;
  /**
   * Handed to the adapter and changed in place; every read and write in this class goes through
   * this one list.
   */
  private ArrayList<Object> mDataNotification;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    notificationsBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
    // Swipe-to-refresh is turned off; reloads come from the view model or from UPDATE_NOTIFICATION
    // events.
    notificationsBinding.swipeContainer.setEnabled(false);
    notificationViewModel = new NotificationViewModel(getActivity());
    notificationViewModel.setDataListenerNotification(this);
    notificationViewModel.setBinding(notificationsBinding);
    notificationHandler = new NotificationHandler(getActivity());
    notificationHandler.setDataListenerNotification(this);
    notificationsBinding.setModel(notificationViewModel);
    notificationsBinding.setHandler(notificationHandler);
    view = notificationsBinding.getRoot();
    
    // The registration lasts from view creation until onStop.
    EventsListeners.getInstance().registerListeners(this, ListinerCategory.UPDATE_NOTIFICATION);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    notificationsBinding.lvNotification.setOnItemClickListener(this);
    // The adapter is attached before the first load so that onNotificationAdapter has a list to
    // append to; onNotificationAdapter also builds one if mAdapter is still null.
    setupListView();

    notificationViewModel.loadNotifications(false);
  }

  private void setupListView() {
    mDataNotification = new ArrayList<>();
    mAdapter = new NotificationAdapter(getActivity(), mDataNotification);
    notificationsBinding.lvNotification.setAdapter(mAdapter);
  }

  @Override
  public void onMarkAll() {
    // Marks every loaded item as viewed ("1") locally, redraws, then sends the single id "all" to
    // the server; it does nothing when the list is empty.
    if (mDataNotification != null && mDataNotification.size() > 0) {
      for (int i = 0; i < mDataNotification.size(); i++) {
        ((NotificationResponse.Results) mDataNotification.get(i)).getData().setViewed("1");
      }
      mAdapter.setData(mDataNotification);
      mAdapter.notifyDataSetChanged();
      notificationMark("all");
    }
  }

  @Override
  public void onNotificationAdapter(ArrayList<Object> mData) {

    if (mAdapter == null) {
      setupListView();
    }

    // Appends rather than replaces, so a full reload depends on onClearNotification emptying the
    // list first. For example, pages of 10 and 5 items leave 15 rows, and 0 rows shows the
    // no-result state.
    mDataNotification.addAll(mData);
    if (mDataNotification.size() == 0) {
      notificationViewModel.showNoResult(true);
    } else {
      notificationViewModel.showNoResult(false);
    }
    mAdapter.setData(mDataNotification);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onClearNotification() {
    // Empties the shared list without notifying the adapter; the next onNotificationAdapter call
    // redraws it.
    mDataNotification.clear();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    // The size check keeps a tap on a position past the loaded data from indexing out of range.
    if (mDataNotification != null && mDataNotification.size() > position) {
      NotificationResponse.Results notification = (NotificationResponse.Results) mDataNotification.get(position);
      // Only unread items ("0") are marked locally and sent to the server with their id, so
      // tapping an item that was already read sends no request.
      if (notification.getData().getViewed().equalsIgnoreCase("0")) {
        notification.getData().setViewed("1");
        mDataNotification.set(position, notification);
        mAdapter.setData(mDataNotification);
        mAdapter.notifyDataSetChanged();
        notificationMark(notification.getData().getId());
      }

      if (notification != null && notification.getData() != null
          && notification.getData().getType() != null
          && notification.getData().getType_id() != null
          && (notification.getData().getType().equalsIgnoreCase("TICKET-NEW") ||
          notification.getData().getType().equalsIgnoreCase("TICKET-ACTIVITY"))) {

        // The ticket screen receives a Ticket object whose only set field is the id taken from
        // type_id, stored under the TICKET_ID key.
        Bundle bundle = new Bundle();
        Ticket ticket = new Ticket();

        ticket.setId(notification.getData().getType_id());
        bundle.putSerializable(AppBundleKeys.TICKET_ID.getKey(), ticket);
        TicketDetailFragment ticketDetailFragment = new TicketDetailFragment();
        ticketDetailFragment.setArguments(bundle);
        ((NewHomeActivity) getActivity()).onReplaceFragment(ticketDetailFragment, "Ticket Detail");
      }

      // The ticket types and the billing types don't overlap, so at most one of these two branches
      // replaces the fragment.
      if (notification != null && notification.getData() != null
          && notification.getData().getType() != null
          && notification.getData().getType_id() != null
          && (notification.getData().getType().equalsIgnoreCase("BILLING-PAYMENT-RECEIVED")
          || notification.getData().getType().equalsIgnoreCase("BILLING-PAYMENT-NOTICE2")
          || notification.getData().getType().equalsIgnoreCase("BILLING-PAYMENT-NOTICE1")
          || notification.getData().getType().equalsIgnoreCase("BILLING-PAYMENT-NOTRECEIVED"))) {

        BillingFragment billingFragment = new BillingFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(billingFragment, "Billing");
      }

    }

  }

  /**
   * The reply is routed to onSuccess with the notification-view code; both single marks and
   * mark-all use this method.
   */
  private void notificationMark(String id) {
    ApiService apiService = new RestClient().getApiService();
    Call<NotificationViewResponse> call = apiService.notificationView(AppUtil.getTokenHeader(getActivity()),
        id);
    call.enqueue(new RestCallback<>(this, ServerRequestCodes.NOTIFICATION_VIEW_REQUEST_CODE, getActivity()));
  }

  @Override
  public void onSuccess(ServerResponse response) {
    if (response.getRequestCode() == ServerRequestCodes.NOTIFICATION_VIEW_REQUEST_CODE) {

      NotificationViewResponse requestResponse = (NotificationViewResponse) response;
      // On "success", the new unread count from the reply goes to NewHomeActivity; other statuses
      // are ignored.
      if (requestResponse.getStatus().equalsIgnoreCase("success")) {
        ((NewHomeActivity) getActivity()).updateCount(requestResponse.getData().getMnew());
      }
    }
  }

  @Override
  public void onFailure(ServerResponse response) {
    // Failures from any request are shown only as a Snackbar on the root layout; local read flags
    // that were already set stay as they are.
    Snackbar.make(notificationsBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void onStop() {
    super.onStop();
    EventsListeners.getInstance().unRegisterListener(this, ListinerCategory.UPDATE_NOTIFICATION);
  }

  @Override
  public void broadCastEvent(ListinerCategory tabType, ChangeEvents event, Bundle data) {
        if (tabType == ListinerCategory.UPDATE_NOTIFICATION && event == ChangeEvents.UPDATE_NOTIFICATION) {
          // Reloads with true; the first load in onActivityCreated passes false.
          notificationViewModel.loadNotifications(true);
        }
  }
}

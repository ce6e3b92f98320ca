/*
 * Shows the signed-in user's dashboard: a greeting, a short list of current services, the most
 * recent tickets and the billing amount, each opening a deeper screen when tapped. The binding,
 * view model and handler are created once and kept in fields, so when the fragment's view is built
 * again the same root view is returned and only the service and ticket lists are reloaded. The
 * view model pushes results back through onServiceAdapter, onTicketAdapter, onBilling and
 * onFailure. Those callbacks refill lists the adapters already hold and then notify them.
 * Navigation always goes through NewHomeActivity.onReplaceFragment. A broadcast of
 * UPDATE_TICKET_DASHBOARD makes the view model fetch recent tickets again.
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
import com.zenmelio.adapter.RecentTicketAdapter;
import com.zenmelio.adapter.ServicesAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.accounts.ProductCategory;
import com.zenmelio.api.response.accounts.ProductCategoryColl;
import com.zenmelio.api.response.billing.BillingResponse;
import com.zenmelio.api.response.recentticket.RecentTicketResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentDashboardBinding;
import com.zenmelio.handlers.DashboardHandler;
import com.zenmelio.listiners.observer.ChangeEvents;
import com.zenmelio.listiners.observer.EventObserver;
import com.zenmelio.listiners.observer.EventsListeners;
import com.zenmelio.listiners.observer.ListinerCategory;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.utility.AppPreference;
import com.zenmelio.viewmodel.DashboardViewModel;

import java.util.ArrayList;

/**
 * Dashboard Fragment - User's Current activity Details and Navigation Path for
 * Current services, Billing and Tickets
 */
@SuppressLint("NewApi")
public class DashboardFragment extends Fragment implements
        DashboardViewModel.DataListenerDashboardRequest,
        DashboardHandler.OnClickDashboard, AdapterView.OnItemClickListener,
        EventObserver {

    /**
     * Created on the first onCreateView only; its presence later tells onCreateView to reload data
     * instead of wiring a new model.
     */
    private DashboardViewModel dashboardViewModel;
    private DashboardHandler dashboardHandler;
    /**
     * Kept across view recreation, so the layout is inflated once and the same root view is handed
     * back each time.
     */
    private FragmentDashboardBinding dashboardBinding;
    private View view;

    private ServicesAdapter mAdapter;
    /**
     * mDataServices is the trimmed list the services adapter displays (at most five items);
     * mDataServicesAll keeps every item last received.
     */
    private ArrayList<Object> mDataServices, mDataServicesAll;

    private RecentTicketAdapter mAdapterTicket;
    /**
     * Same split for tickets: mDataTicket holds at most three shown items, mDataTicketAll the full
     * list.
     */
    private ArrayList<Object> mDataTicket, mDataTicketAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflation happens only while no binding exists; later calls reuse the stored binding and
        // view.
        if (dashboardBinding == null) {
            dashboardBinding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_dashboard, container, false);
            view = dashboardBinding.getRoot();

        }
        // First pass registers this fragment as the model's listener and binds the model; later
        // passes only request fresh services and tickets.
        if (dashboardViewModel == null) {
            dashboardViewModel = new DashboardViewModel(getActivity());
            dashboardViewModel.setDataListenerDashboard(this);
            dashboardBinding.setModel(dashboardViewModel);
        } else {
            dashboardViewModel.loadServices();
            dashboardViewModel.loadTickets();
        }
        // The handler is wired once, like the model, and routes button clicks back to the
        // OnClickDashboard methods below.
        if (dashboardHandler == null) {
            dashboardHandler = new DashboardHandler(getActivity());
            dashboardHandler.setOnClickDashboard(this);
            dashboardBinding.setHandler(dashboardHandler);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lists and adapters are prepared before the click listeners are attached, so the
        // listeners read initialized lists.
        setData();
        setupServiceListView();
        setupTicketListView();
        // Subscribes to the dashboard ticket-update category that NewTicketFragment broadcasts
        // after a ticket is created.
        EventsListeners.getInstance().registerListeners(this,
                ListinerCategory.UPDATE_TICKET_DASHBOARD);

        // Service rows are handled by this fragment's own onItemClick; ticket rows use the
        // anonymous listener below.
        dashboardBinding.lvServices.setOnItemClickListener(this);
        dashboardBinding.lvTickets
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The size check guards against a click arriving for a position the
                        // trimmed list no longer holds.
                        if (mDataTicket != null && mDataTicket.size() > position) {
                            Bundle bundle = new Bundle();
                            // If the row is not a RecentTicketResponse.Data, the bundle stays
                            // empty but the detail screen is still opened.
                            if (mDataTicket.get(position) instanceof RecentTicketResponse.Data) {
                                RecentTicketResponse.Data ticketColl = (RecentTicketResponse.Data) mDataTicket
                                        .get(position);
                                bundle.putSerializable(
                                        AppBundleKeys.TICKET_ID.getKey(),
                                        ticketColl.getTicket());
                            }
                            TicketDetailFragment ticketDetailFragment = new TicketDetailFragment();
                            ticketDetailFragment.setArguments(bundle);
                            ((NewHomeActivity) getActivity())
                                    .onReplaceFragment(ticketDetailFragment,
                                            "Ticket Detail");
                        }

                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setData() {

        // Builds the greeting as a leading space, the stored first name and an exclamation mark.
        dashboardBinding.tvName.setText(" "
                + AppPreference.getValue(getActivity(),
                "KEY_USER_F_NAME") + "!");
    }

    private void setupServiceListView() {

        if (mDataServices == null) {
            mDataServices = new ArrayList<Object>();
        }
        if (mDataServicesAll == null) {
            mDataServicesAll = new ArrayList<Object>();
        }
        if (mAdapter == null) {
            // The adapter is given mDataServices itself, so later in-place changes to that list
            // show after notifyDataSetChanged.
            mAdapter = new ServicesAdapter(getActivity(), mDataServices);
            dashboardBinding.lvServices.setAdapter(mAdapter);
        }
    }

    private void setupTicketListView() {

        if (mDataTicket == null) {
            mDataTicket = new ArrayList<Object>();
        }
        if (mDataTicketAll == null) {
            mDataTicketAll = new ArrayList<Object>();
        }

        if (mAdapterTicket == null) {
            // As with services, the adapter keeps a reference to mDataTicket, which
            // onTicketAdapter refills in place.
            mAdapterTicket = new RecentTicketAdapter(getActivity(), mDataTicket);
            dashboardBinding.lvTickets.setAdapter(mAdapterTicket);
        }
    }

    @Override
    public void onFailure(ServerResponse response) {
        Snackbar.make(dashboardBinding.rlRoot, response.getMessage(),
                Snackbar.LENGTH_SHORT).show();

    }

    @Override
    public void onServiceAdapter(ArrayList<Object> mData) {
        // Covers results that arrive before onActivityCreated has created the lists and adapter.
        if (mAdapter == null) {
            setupServiceListView();
        }

        // Show only five records
        if (mData != null && mData.size() >= 5) {
            // Only the first five items are shown: eight received items display items 0 to 4,
            // while three items take the else branch and all three display.
            mDataServices.clear();
            mDataServices.add(mData.get(0));
            mDataServices.add(mData.get(1));
            mDataServices.add(mData.get(2));
            mDataServices.add(mData.get(3));
            mDataServices.add(mData.get(4));
        } else {
            mDataServices.clear();
            mDataServices.addAll(mData);
        }

        // The full list is kept separately from the five shown.
        mDataServicesAll.clear();
        mDataServicesAll.addAll(mData);

        mAdapter.setData(mDataServices);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTicketAdapter(ArrayList<Object> mData) {

        if (mAdapterTicket == null) {
            setupTicketListView();
        }

        // Show only three records
        if (mData != null && mData.size() >= 3) {
            // Keeps the first three tickets; with five received, items 0 to 2 are shown and all
            // five go into mDataTicketAll.
            mDataTicket.clear();
            mDataTicket.add(mData.get(0));
            mDataTicket.add(mData.get(1));
            mDataTicket.add(mData.get(2));
        } else {
            mDataTicket.clear();
            mDataTicket.addAll(mData);
        }
        mDataTicketAll.clear();
        mDataTicketAll.addAll(mData);
        mAdapterTicket.setData(mDataTicket);
        mAdapterTicket.notifyDataSetChanged();
    }

    @Override
    public void onBilling(BillingResponse billingResponse) {

        // Prefixes the amount with a dollar sign, so an amount of 42.5 shows as "$42.5".
        dashboardBinding.tvAmount
                .setText("$" + billingResponse.getData().getAmount());
    }

    @Override
    public void onViewAllServices(ArrayList<Object> mData) {

        CurrentServicesFragment currentServicesFragment = new CurrentServicesFragment();
        Bundle bundle = new Bundle();
        // Passes the list exactly as the handler supplies it to the full services screen.
        bundle.putSerializable(AppBundleKeys.CURRENT_SERVICES.getKey(), mData);
        currentServicesFragment.setArguments(bundle);
        ((NewHomeActivity) getActivity()).onReplaceFragment(
                currentServicesFragment, "Current Services");
    }

    @Override
    public void onNewTicket() {
        NewTicketFragment newTicketFragment = new NewTicketFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(newTicketFragment,
                "New Ticket");

    }

    @Override
    public void onBillingHistory() {
        BillingHistoryFragment billingHistoryFragment = new BillingHistoryFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(
                billingHistoryFragment, "Billing History");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Rows are cast to ProductCategoryColl, so every item in the services list must be of that
        // type.
        if (mDataServices != null && mDataServices.size() > position) {
            ProductCategoryColl productCategoryColl = (ProductCategoryColl) mDataServices
                    .get(position);
            ProductCategory productCategory = productCategoryColl
                    .getProductCategory();

            Bundle bundle = new Bundle();
            bundle.putSerializable(AppBundleKeys.ACCOUNT_CATEGORY_ID.getKey(),
                    productCategory);

            AccountListFragment accountListFragment = new AccountListFragment();
            accountListFragment.setArguments(bundle);
            ((NewHomeActivity) getActivity()).onReplaceFragment(
                    accountListFragment, "Accounts List");
        }
    }

    @Override
    public void broadCastEvent(ListinerCategory tabType,
                               ChangeEvents eventFlag, Bundle bundle) {

        // Reacts only when both the category and the event flag are the dashboard ticket update,
        // and only once the view model exists.
        if (tabType == ListinerCategory.UPDATE_TICKET_DASHBOARD) {

            if (eventFlag == ChangeEvents.UPDATE_TICKET_DASHBOARD) {
                if (dashboardViewModel != null) {
                    dashboardViewModel.getRecentTickets();
                }
            }
        }

    }

}

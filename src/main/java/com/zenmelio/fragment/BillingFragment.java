/*
 * Drives the billing screen through data binding. The binding, BillingViewModel and BillingHandler
 * are created once and kept for as long as the fragment instance lives, so a recreated view reuses
 * them. The view model calls back through BillingDataListener with payment methods, recent
 * activity, the amount and navigation requests. The fragment owns the lists behind the two
 * adapters; the recent list is cut to four entries, while the full list is kept for the "view all"
 * screen. Every navigation step goes through NewHomeActivity.onReplaceFragment.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.adapter.PaymentMethodsAdapter;
import com.zenmelio.adapter.RecentActivityAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.billing.BillingResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentBillingBinding;
import com.zenmelio.base.ZenmelioApplication;
import com.zenmelio.handlers.BillingHandler;
import com.zenmelio.utility.AppBundleKeys;
import com.zenmelio.viewmodel.BillingViewModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class BillingFragment extends Fragment implements BillingViewModel.BillingDataListener {

    private View view;

    /**
     * These three fields outlive a destroyed view, and onCreateView reuses them when they are
     * already set.
     */
    private FragmentBillingBinding billingBinding;
    private BillingViewModel billingViewModel;
    private BillingHandler billingHandler;

    private ArrayList<Object> mDataPayment;
    private PaymentMethodsAdapter mAdapterPayments;

    private ArrayList<Object> mDataRecent;
    private RecentActivityAdapter mAdapterRecent;

    /**
     * Holds the full recent-activity list, which is handed to AllBillingActivityFragment.
     */
    private ArrayList<Object> mDataRecentAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A reused binding returns the same root view that was inflated the first time.
        if (billingBinding == null) {
            billingBinding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_billing, container, false);
            view = billingBinding.getRoot();
        }

        if (billingViewModel == null) {
            billingViewModel = new BillingViewModel(getActivity());
            billingViewModel.setBillingDataListener(this);
            billingBinding.setModel(billingViewModel);
        } else {
            // When the model already exists (the view is being rebuilt), only the recent activity
            // is reloaded here; onActivityCreated still asks for billing info each time.
            billingViewModel.loadRecent();
        }

        if (billingHandler == null) {
            billingHandler = new BillingHandler(getActivity());
            billingBinding.setHandler(billingHandler);
        }

        view = billingBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The lists and adapters must exist before the view model is asked for data, because its
        // callbacks write into them.
        setupPaymentListView();
        setupRecentListView();
        billingViewModel.viewBillingInfo();
    }

    private void setupRecentListView() {
        // Each check creates only what is missing, so repeated calls keep the same lists and
        // adapters.
        if (mDataRecent == null) {
            mDataRecent = new ArrayList<>();
        }
        if (mDataRecentAll == null) {
            mDataRecentAll = new ArrayList<>();
        }
        if (mAdapterRecent == null) {
            mAdapterRecent = new RecentActivityAdapter(getActivity(),mDataRecent);
            billingBinding.lvActivities.setAdapter(mAdapterRecent);
        }
    }

    private void setupPaymentListView() {
        if (mDataPayment == null) {
            mDataPayment = new ArrayList<>();
        }
        if (mAdapterPayments == null) {
            mAdapterPayments = new PaymentMethodsAdapter(getActivity(), mDataPayment);
            billingBinding.lvPaymentMethods.setAdapter(mAdapterPayments);
        }
    }

    public void showAddOptions() {
        // The choices come from a string array resource and appear in a bottom sheet that is not
        // expanded and can be cancelled.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                android.R.id.text1, ZenmelioApplication.getAppResources().getStringArray(R.array.add_payment_options));
        DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // Only the first choice acts, by opening AddEftFragment; the dialog is
                        // dismissed for every choice.
                        if (position == 0) {
                            AddEftFragment fragment = new AddEftFragment();
                            ((NewHomeActivity) getActivity()).onReplaceFragment(fragment,"Add Eft");
                        }
                        dialog.dismiss();
                    }
                })
                .setExpanded(false)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    @Override
    public void onFailure(ServerResponse response) {

    }

    @Override
    public void onPaymentMethods(ArrayList<Object> mData) {
        // The no-result holder is hidden whenever payment methods arrive, even when the list is
        // empty.
        billingBinding.llNoResultPaymentMethods.setVisibility(View.GONE);
        if (mAdapterPayments == null) {
            setupPaymentListView();
        }
        // The list is cleared and refilled in place, so the adapter keeps working on the same list
        // it was given.
        mDataPayment.clear();
        mDataPayment.addAll(mData);
        mAdapterPayments.setData(mDataPayment);
        mAdapterPayments.notifyDataSetChanged();
    }

    @Override
    public void onRecentActivity(ArrayList<Object> mData) {
        if (mAdapterRecent == null) {
            setupRecentListView();
        }
        // Example: six entries show the first four, while three entries are all shown.
        if (mData != null && mData.size() >= 4) {
            mDataRecent.clear();
            mDataRecent.add(mData.get(0));
            mDataRecent.add(mData.get(1));
            mDataRecent.add(mData.get(2));
            mDataRecent.add(mData.get(3));
        } else {
            mDataRecent.clear();
            mDataRecent.addAll(mData);
        }

        // The full list is kept whether or not it was cut, ready for the "view all" screen.
        mDataRecentAll.clear();
        mDataRecentAll.addAll(mData);
        mAdapterRecent.setData(mDataRecent);
        mAdapterRecent.notifyDataSetChanged();
    }

    @Override
    public void onViewAllRecent(ArrayList<Object> mData) {
        // The stored full list is passed, not the callback argument; as an ArrayList it can go
        // into the bundle as a Serializable.
        if (mDataRecentAll != null) {
            AllBillingActivityFragment fragment = new AllBillingActivityFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(AppBundleKeys.BILLING_ACTIVITY.getKey(),mDataRecentAll);
            fragment.setArguments(bundle);
            ((NewHomeActivity) getActivity()).onReplaceFragment(fragment,"All Billing Activity");
        }
    }

    @Override
    public void onBilling(BillingResponse billingResponse) {
        // The amount is shown as it arrives, with a dollar sign in front and no number formatting.
        billingBinding.tvAmount.setText("$" + billingResponse.getData().getAmount());
    }

    @Override
    public void onBillingHistory() {
        BillingHistoryFragment fragment = new BillingHistoryFragment();
        ((NewHomeActivity) getActivity()).onReplaceFragment(fragment,"Billing History");
    }

    @Override
    public void onAdd(String id) {
        showAddOptions();
    }
}

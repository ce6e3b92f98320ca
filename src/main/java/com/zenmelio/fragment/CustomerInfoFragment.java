/*
 * Shows the signed-in user's name, username, email and company, read from the ACache entry stored
 * under the USER key. A back button hands off to the hosting NewHomeActivity, so this fragment
 * must be hosted by that activity.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.api.response.newlogin.Userinfo;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentCustomerInfoBinding;
import com.zenmelio.utility.ACache;
import com.zenmelio.utility.AppBundleKeys;

@SuppressLint("NewApi")
public class CustomerInfoFragment extends Fragment {

    private FragmentCustomerInfoBinding customerInfoBinding;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        customerInfoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_info, container, false);
        view = customerInfoBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setData();

        // The back click casts the host to NewHomeActivity and calls its onBackPressed.
        customerInfoBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NewHomeActivity) getActivity()).onBackPressed();
            }
        });
    }

    private void setData() {
        // If nothing is cached under the USER key, the fields keep whatever the layout gives them.
        Userinfo userinfo = (Userinfo) ACache.get(getActivity()).getAsObject(AppBundleKeys.USER.getKey());
        if (userinfo != null) {
            // The full name is the first name, a space and the last name; a null part shows as
            // "null" through string concatenation.
            customerInfoBinding.etName.setText(userinfo.getFname() + " " + userinfo.getLname());
            customerInfoBinding.etUserName.setText(userinfo.getUsername());
            customerInfoBinding.etEmail.setText(userinfo.getEmail());
            customerInfoBinding.etCompany.setText(userinfo.getCompany());

        }
    }
}

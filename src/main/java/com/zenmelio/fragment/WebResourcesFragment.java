/*
 * Lists web resources in a data-bound ListView and opens a tapped one in PdfViewActivity.
 * onActivityCreated sets the click listener, creates the empty list and adapter, and then asks
 * WebResourcesViewModel to load. The view model reports back through onWebResourcesAdapter or
 * onFailure. The back arrow delegates to the host NewHomeActivity.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmelio.activity.NewHomeActivity;
import com.zenmelio.activity.PdfViewActivity;
import com.zenmelio.adapter.WebResourcesAdapter;
import com.zenmelio.api.ServerResponse;
import com.zenmelio.api.response.webresources.WebresourcesResponse;
import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentWebResourcesBinding;
import com.zenmelio.viewmodel.WebResourcesViewModel;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class WebResourcesFragment extends Fragment implements WebResourcesViewModel.DataListenerWebResources, AdapterView.OnItemClickListener {

    private FragmentWebResourcesBinding webResourcesBinding;
    private WebResourcesViewModel webResourcesViewModel;
    private ArrayList<Object> mData;
    private WebResourcesAdapter mAdapter;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        webResourcesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_resources, container, false);
        webResourcesViewModel = new WebResourcesViewModel(getActivity());
        webResourcesViewModel.setDataListenerWebResources(this);
        webResourcesBinding.setModel(webResourcesViewModel);
        view = webResourcesBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webResourcesBinding.lvWebResource.setOnItemClickListener(this);
        // setupListView must run before loadWebResources so that mData and mAdapter exist when
        // results arrive.
        setupListView();
        webResourcesViewModel.loadWebResources();
        webResourcesBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NewHomeActivity) getActivity()).onBackPressed();
            }
        });
    }


    private void setupListView() {
        mData = new ArrayList<>();
        mAdapter = new WebResourcesAdapter(getActivity(), mData);
        webResourcesBinding.lvWebResource.setAdapter(mAdapter);
    }

    @Override
    public void onFailure(ServerResponse response) {
        // Shows the server's message as a short snackbar on the root layout.
        Snackbar.make(webResourcesBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onWebResourcesAdapter(ArrayList<Object> mData) {
        // Rebuilds the list and adapter if results arrive before setupListView has run.
        if (mAdapter == null) {
            setupListView();
        }
        // Appends rather than replaces, so a second delivery adds to the existing rows. The
        // no-result state depends on the total size, so an empty delivery into an empty list shows
        // it, while an empty delivery after earlier rows does not.
        this.mData.addAll(mData);
        if (this.mData.size() == 0) {
            webResourcesViewModel.showNoResult(true);
        } else {
            webResourcesViewModel.showNoResult(false);
        }
        mAdapter.setData(this.mData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check guards against a position beyond mData. Each item is cast to
        // WebresourcesResponse.Data, and its url and name are passed as the "url" and "title"
        // extras.
        if (mData != null && mData.size() > position) {
            WebresourcesResponse.Data resource = (WebresourcesResponse.Data) mData.get(position);
            Intent intent = new Intent(getActivity(), PdfViewActivity.class);
            intent.putExtra("url", resource.getUrl());
            intent.putExtra("title", resource.getName());
            startActivity(intent);
        }
    }
}

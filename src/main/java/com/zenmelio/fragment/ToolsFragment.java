/*
 * Shows the tools screen by inflating a data-bound layout and binding a ToolsViewModel and a
 * ToolsHandler to it, with this fragment registered as the handler's listener. The four tool
 * callbacks (DNS manager, IP request, spam profile, cancel service) have empty bodies, so those
 * actions change nothing here.
 */
package com.zenmelio.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.backroom.R;
import com.zenmelio.backroom.databinding.FragmentToolsBinding;
import com.zenmelio.handlers.ToolsHandler;
import com.zenmelio.viewmodel.ToolsViewModel;

@SuppressLint("NewApi")
public class ToolsFragment extends Fragment implements ToolsHandler.DataListenerTools {

    private FragmentToolsBinding toolsBinding;
    private ToolsViewModel toolsViewModel;
    private ToolsHandler toolsHandler;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        toolsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools, container, false);
        toolsViewModel = new ToolsViewModel(getActivity());
        toolsHandler = new ToolsHandler(getActivity());
        // The handler reports tool actions to this fragment; it is set as both the listener and a
        // binding variable, so layout events reach the callbacks below.
        toolsHandler.setDataListenerTools(this);
        toolsBinding.setModel(toolsViewModel);
        toolsBinding.setHandler(toolsHandler);
        view = toolsBinding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDnsManager() {

    }

    @Override
    public void onIpRequest() {

    }

    @Override
    public void onSpamProfile() {

    }

    @Override
    public void onCancelService() {

    }
}

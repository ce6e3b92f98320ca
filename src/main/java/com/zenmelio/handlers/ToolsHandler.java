/*
 * Turns clicks on the account tools screen into calls on a registered DataListenerTools, with one
 * callback per tool: DNS manager, IP request, spam profile and service cancellation. Each click
 * method checks for a listener first, so clicks that arrive before setDataListenerTools are
 * dropped rather than failing.
 */
package com.zenmelio.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenmelio.viewmodel.ToolsViewModel;

public class ToolsHandler {

    private Context mContext;
    private DataListenerTools dataListener;
    private ProgressDialog mProgressDialog;

    public ToolsHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces any earlier listener, and passing null turns every click method into a no-op.
     */
    public void setDataListenerTools(DataListenerTools listener) {
        dataListener = listener;
    }

    public void onClickDnsManager(View view, ToolsViewModel toolsViewModel) {
        if(dataListener != null) {
            dataListener.onDnsManager();
        }

    }
    public void onClickIpRequest(View view, ToolsViewModel toolsViewModel) {
        if(dataListener != null) {
            dataListener.onIpRequest();
        }

    }
    public void onClickSpamProfile(View view, ToolsViewModel toolsViewModel) {
        if(dataListener != null) {
            dataListener.onSpamProfile();
        }

    }
    public void onClickCancelService(View view, ToolsViewModel toolsViewModel) {
        if(dataListener != null) {
            dataListener.onCancelService();
        }

    }

    public interface DataListenerTools {
        void onDnsManager();
        void onIpRequest();
        void onSpamProfile();
        void onCancelService();

    }

}

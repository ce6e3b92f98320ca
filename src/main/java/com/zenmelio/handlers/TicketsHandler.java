/*
 * Forwards a search click from the tickets screen to whichever listener has been registered, so
 * the screen's owner decides what searching does; until setDataListenerTicket is called, clicks
 * are ignored.
 */
package com.zenmelio.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.zenmelio.viewmodel.TicketsViewModel;

public class TicketsHandler {

    private Context mContext;
    private DataListenerTicket dataListener;
    private ProgressDialog mProgressDialog;

    public TicketsHandler(Context context) {
        this.mContext = context;
    }

    public void setDataListenerTicket(DataListenerTicket listener) {
        dataListener = listener;
    }

    /**
     * Neither argument is read, and a null listener makes the click a no-op.
     */
    public void onClickSearch(View view, TicketsViewModel ticketsViewModel) {
        if(dataListener != null) {
            dataListener.onSearch();
        }

    }

    public interface DataListenerTicket {
        void onSearch();
    }

}

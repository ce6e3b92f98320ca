/*
 * Stores the Context passed to its constructor and declares no methods that use it.
 */
package com.zenmelio.handlers;

import android.app.ProgressDialog;
import android.content.Context;

public class BillingHandler {
    private Context mContext;
    private ProgressDialog mProgressDialog;

    public BillingHandler(Context context) {
        mContext = context;
    }
}

package com.zenmelio.network;

import android.content.Context;

import com.zenmelio.api.ServerResponse;
import com.zenmelio.utility.AppStrings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a parsed body to the listener's onSuccess with its request code set, and anything else
 * (no body, an HTTP error, an exception) to onFailure as a ServerResponse with the request code
 * and a readable message. A call that the app cancelled reports nothing.
 */
public class RestCallback<T extends ServerResponse> implements Callback<T> {

    private final ServerConnectListener listener;
    private final int requestCode;

    public RestCallback(ServerConnectListener listener, int requestCode, Context context) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null && body.getStatus() != null) {
            body.setRequestCode(requestCode);
            listener.onSuccess(body);
        } else {
            fail(body != null && body.getMessage() != null ? body.getMessage()
                    : "Server error " + response.code() + ": " + response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) return;
        fail(t instanceof java.io.IOException ? AppStrings.NETWORK_ERROR_MESSAGE : String.valueOf(t.getMessage()));
    }

    private void fail(String message) {
        ServerResponse failure = new ServerResponse();
        failure.setStatus("error");
        failure.setMessage(message);
        failure.setRequestCode(requestCode);
        listener.onFailure(failure);
    }
}

package com.zenmelio.network;

import com.zenmelio.api.ServerResponse;

/**
 * ServerConnectListener
 * The response from the WebApi will be handled using this particular interface class
 */
public interface ServerConnectListener {

    /**
     * onSuccess
     * @param serverResponse : data which is returned from the server
     */
    void onSuccess(ServerResponse serverResponse);

    /**
     * onFailure
     * @param serverResponse : error data which is returned from the server
     */
    void onFailure(ServerResponse serverResponse);
}

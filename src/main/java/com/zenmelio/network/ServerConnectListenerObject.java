/*
 * Completion callback: an untyped success result, or the Throwable that caused the failure.
 */
package com.zenmelio.network;

public interface ServerConnectListenerObject {
    void onSuccess(Object object);

    void onFailure(Throwable t);
}

/*
 * Receives a broadcast tagged with a listener category, an event kind and a Bundle.
 */
package com.zenmelio.listiners.observer;

import android.os.Bundle;

public interface EventObserver {

    public void broadCastEvent(ListinerCategory lisinerType, ChangeEvents eventType, Bundle bundle);
}

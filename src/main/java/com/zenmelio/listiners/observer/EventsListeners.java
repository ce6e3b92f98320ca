/*
 * Process-wide event bus: observers register under a category, and broadCastEvent delivers to all
 * of that category's observers. Delivery always runs on the main thread; a call from another
 * thread is re-posted there and returns at once. Registration and the lookup of targets share the
 * object's lock, and delivery works on a copy of the list, so observers may register or unregister
 * from inside a callback.
 */
package com.zenmelio.listiners.observer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event bus: delivers an event to every observer registered under its category, on the
 * main thread.
 */
public class EventsListeners implements EventObserver {

    /**
     * Lazily created in the synchronized getInstance, so every caller shares one bus.
     */
    private static EventsListeners instance;

    /**
     * One list per category, created on first registration. A category that has never been
     * registered has no entry.
     */
    private final Map<ListinerCategory, List<EventObserver>> observers = new EnumMap<>(ListinerCategory.class);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized EventsListeners getInstance() {
        if (instance == null) {
            instance = new EventsListeners();
        }
        return instance;
    }

    public synchronized void registerListeners(EventObserver observer, ListinerCategory category) {
        List<EventObserver> list = observers.get(category);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(category, list);
        }
        // Registering the same observer twice under one category still delivers each event to it
        // once.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void unRegisterListener(EventObserver observer, ListinerCategory category) {
        List<EventObserver> list = observers.get(category);
        if (list != null) {
            list.remove(observer);
        }
    }

    @Override
    public void broadCastEvent(final ListinerCategory category, final ChangeEvents event, final Bundle bundle) {
        // Off the main thread the event is re-posted and delivered later, so the caller returns
        // before any observer runs.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    broadCastEvent(category, event, bundle);
                }
            });
            return;
        }
        List<EventObserver> targets;
        // The copy is taken under the lock, but observers are called outside it, so a callback
        // that registers or unregisters cannot cause a ConcurrentModificationException or hold the
        // lock.
        synchronized (this) {
            List<EventObserver> list = observers.get(category);
            targets = list == null ? new ArrayList<EventObserver>() : new ArrayList<>(list);
        }
        for (EventObserver observer : targets) {
            observer.broadCastEvent(category, event, bundle);
        }
    }
}

/*
 * Kinds of change carried as the eventType of an EventObserver broadcast.
 */
package com.zenmelio.listiners.observer;

public enum ChangeEvents {
    REFRESH_OPEN_TICKET,
    UPDATE_NOTIFICATION,
    UPDATE_TICKET_DASHBOARD,
    UPDATE_TICKET_DETAIL,
    REFRESH_OPEN,
    REFRESH_NOTE,
    REFRESH_CONTACT;
}

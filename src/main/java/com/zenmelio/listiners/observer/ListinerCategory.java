/*
 * Listener categories passed along with EventObserver broadcasts.
 */
package com.zenmelio.listiners.observer;

public enum ListinerCategory {
    TICKET,
    REFRESH_OPEN,
    UPDATE_NOTIFICATION,
    UPDATE_TICKET_DASHBOARD,
    UPDATE_TICKET_DETAIL,
    REFRESH_NOTE,
    REFRESH_CONTACT
    ;
    /**
     * Maps by ordinal, so 0 is TICKET and 6 is REFRESH_CONTACT; any other id throws.
     */
    public static ListinerCategory get(int id) {
        return ListinerCategory.values()[id];
    }
}

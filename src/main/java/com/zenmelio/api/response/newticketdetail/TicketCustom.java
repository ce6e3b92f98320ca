package com.zenmelio.api.response.newticketdetail;

import java.io.Serializable;

/**
 * Custom ticket fields. The app reads nothing from them, so the class declares no fields; it is
 * Serializable so that its holder can be serialized.
 */
public class TicketCustom implements Serializable {
}

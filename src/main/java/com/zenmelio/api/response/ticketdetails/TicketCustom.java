package com.zenmelio.api.response.ticketdetails;

import java.io.Serializable;

/**
 * Custom ticket fields. The app reads nothing from them, so the class declares no fields.
 */
public class TicketCustom implements Serializable {
}

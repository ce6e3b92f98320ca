package com.zenmelio.api.response.createticket;

import java.io.Serializable;

/**
 * Result of the Ticket.Contacts.Attach sub-call. The app reads nothing from it, so it declares no
 * fields.
 */
public class TicketContactsAttach implements Serializable {
}

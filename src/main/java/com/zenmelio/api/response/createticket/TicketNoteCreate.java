package com.zenmelio.api.response.createticket;

import java.io.Serializable;

/**
 * Result of the Ticket.Note.Create sub-call. The app reads nothing from it, so it declares no
 * fields.
 */
public class TicketNoteCreate implements Serializable {
}

package com.zenmelio.api.response.ticketdetails;

import java.io.Serializable;

/**
 * Result of the Ticket.Notes.List sub-call. The app reads nothing from it, so it declares no
 * fields.
 */
public class TicketNotesList implements Serializable {
}

package com.zenmelio.api.response.ticketdetails;

import java.io.Serializable;

/**
 * Link block sent next to its entity under a capitalised key. The app reads nothing from it, so it
 * declares no fields and Gson skips every key inside; it is Serializable so that its holder can be
 * serialized.
 */
public class TicketNoteLinks implements Serializable {
}

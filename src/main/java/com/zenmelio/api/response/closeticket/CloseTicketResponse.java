package com.zenmelio.api.response.closeticket;

import com.zenmelio.api.ServerResponse;

import java.io.Serializable;

/**
 * Reply of tickets/action_close; the app only reads status and message.
 */
public class CloseTicketResponse extends ServerResponse implements Serializable {
}

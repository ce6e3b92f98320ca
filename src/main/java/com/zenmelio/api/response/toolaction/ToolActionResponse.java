package com.zenmelio.api.response.toolaction;

import com.zenmelio.api.ServerResponse;

import java.io.Serializable;

/**
 * Reply of backroom2/accounts/tools/action; the app only reads status and message.
 */
public class ToolActionResponse extends ServerResponse implements Serializable {
}

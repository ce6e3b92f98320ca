/*
 * Gson maps the add-note reply onto this type: ServerResponse supplies status and message, and
 * "data" binds to this package's Data, null when missing.
 */
package com.zenmelio.api.response.addnote;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of tickets/add_note; "data" holds the created note.
 */
public class AddNoteResponse extends ServerResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}

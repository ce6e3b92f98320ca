/*
 * Gson maps the ticket view reply's "data" object into Data; a missing key leaves getData()
 * returning null, so check it before reading the ticket.
 */
package com.zenmelio.api.response.newticketdetail;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of tickets/view as read by the ticket detail screen.
 */
public class NewTicketDetailResponse extends ServerResponse implements Serializable {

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

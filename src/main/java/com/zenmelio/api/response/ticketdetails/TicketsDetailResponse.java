package com.zenmelio.api.response.ticketdetails;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of tickets/view: the ticket with its notes and contacts under "data".
 */
public class TicketsDetailResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply carried no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Sub-call results; null when the key is missing.
     */
    @SerializedName("subCalls")
    @Expose
    private SubCalls subCalls;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public SubCalls getSubCalls() {
        return subCalls;
    }

    public void setSubCalls(SubCalls subCalls) {
        this.subCalls = subCalls;
    }
}

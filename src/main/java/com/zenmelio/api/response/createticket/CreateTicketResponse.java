package com.zenmelio.api.response.createticket;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of tickets/create: the created ticket under "data" and the sub-call results under
 * "subCalls".
 */
public class CreateTicketResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply carried no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Results of the note and contact sub-calls; null when the key is missing.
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

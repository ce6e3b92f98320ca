package com.zenmelio.api.response.accountsdetail;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of accounts/view and of an account action. The payload sits under "data"; status and
 * message come from ServerResponse.
 */
public class AccountsDetailResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply carried no "data" key.
     */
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

/*
 * Gson maps the reply's "data" key into one Data object; with the key missing getData() returns
 * null, so check it before reading anything inside.
 */
package com.zenmelio.api.response.forgot;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of services/auth/forgot_password; the message is shown to the user.
 */
public class ForgotResponse extends ServerResponse implements Serializable {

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

/*
 * Gson maps the login reply's "data" object into Data; if the key is missing getData() returns
 * null, so check it before reaching the auth part.
 */
package com.zenmelio.api.response.newlogin;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of services/auth/login: "data" holds "auth" and "userinfo".
 */
public class LoginResponse extends ServerResponse implements Serializable {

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

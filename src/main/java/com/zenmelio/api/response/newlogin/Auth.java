package com.zenmelio.api.response.newlogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Authentication part of the login reply.
 */
public class Auth implements Serializable {

    /**
     * Access token sent in the request headers.
     */
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Expiry time in epoch seconds. Null when the key is missing.
     */
    @SerializedName("expires")
    @Expose
    private Long expires;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getExpires() {
        return expires;
    }

    public void setExpires(Long expires) {
        this.expires = expires;
    }
}

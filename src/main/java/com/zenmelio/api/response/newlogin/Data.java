/*
 * Binds the auth and userinfo objects of a login reply's data block; either stays null when its
 * key is missing, and the accessors do no checking.
 */
package com.zenmelio.api.response.newlogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {
    @Expose
    @SerializedName("auth")
    private Auth auth;
    @Expose
    @SerializedName("userinfo")
    private Userinfo userinfo;

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }
}

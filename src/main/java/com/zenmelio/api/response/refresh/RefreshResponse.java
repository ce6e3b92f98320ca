/*
 * Carries the reply to a token refresh call on top of the fields inherited from ServerResponse,
 * with Gson filling each field from its JSON key. Every field is a boxed type, so any key the
 * reply omits is null rather than false or zero.
 */
package com.zenmelio.api.response.refresh;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshResponse extends ServerResponse implements Serializable{

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("refreshed")
    @Expose
    private Boolean refreshed;
    /**
     * Gson reads this as a whole int: a quoted "3600" is accepted, but a fractional value or one
     * beyond the int range makes parsing fail.
     */
    @SerializedName("expires")
    @Expose
    private Integer expires;
    @SerializedName("age")
    @Expose
    private Integer age;
    @SerializedName("expires_dt")
    @Expose
    private String expiresDt;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getRefreshed() {
        return refreshed;
    }

    public void setRefreshed(Boolean refreshed) {
        this.refreshed = refreshed;
    }

    public Integer getExpires() {
        return expires;
    }

    public void setExpires(Integer expires) {
        this.expires = expires;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getExpiresDt() {
        return expiresDt;
    }

    public void setExpiresDt(String expiresDt) {
        this.expiresDt = expiresDt;
    }
}

/*
 * Gson target whose "data" key fills Data; with no import, that name resolves to this package's
 * Data, which holds AccountColl.
 */
package com.zenmelio.api.response.accountscategory;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountsCategoryResponse extends ServerResponse implements Serializable {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}

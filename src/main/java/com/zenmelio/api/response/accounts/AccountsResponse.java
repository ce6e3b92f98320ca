/*
 * Gson target whose "data" key fills this package's Data, the ProductCategoryColl holder,
 * alongside whatever ServerResponse itself maps.
 */
package com.zenmelio.api.response.accounts;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountsResponse extends ServerResponse implements Serializable {@Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}

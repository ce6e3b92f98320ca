/*
 * A reply whose "data" array is kept as raw Objects that Gson builds from each JSON element's
 * type.
 */
package com.zenmelio.api.response.request;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestResponse extends ServerResponse implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Object> data = new ArrayList<>();

    /**
     *
     * @return
     * The data
     */
    public List<Object> getData() {
        // Returns the stored list itself; it stays empty when the key is absent.
        return data;
    }

}

package com.zenmelio.api.response.accountsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One action that can be run on an account. Despite the name its fields are flat.
 */
public class ProductActionColl implements Serializable {

    /**
     * Action id, sent as the {id} path part of the execute call.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Menu title of the action.
     */
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

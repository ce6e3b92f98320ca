/*
 * Gson maps the reply's "data" key to a single Data object; when the key is missing getData()
 * returns null, so check it before reading contacts.
 */
package com.zenmelio.api.response.contacts;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of backroom/contacts: "data" holds the ContactColl list.
 */
public class ContactsResponse extends ServerResponse implements Serializable {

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

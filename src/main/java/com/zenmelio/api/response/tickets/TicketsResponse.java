/*
 * Keeps the raw data value of a tickets response as a JsonElement, and initList converts it into
 * the Data object that getData returns. Until initList runs after Gson decoding, or setData is
 * called, getData returns null.
 */
package com.zenmelio.api.response.tickets;

import com.zenmelio.api.ServerResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.ObjectStreamField;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketsResponse extends ServerResponse implements Serializable {

    /**
     * Java serialization keeps only the converted data; the raw JsonElement is not serializable.
     */
    private static final ObjectStreamField[] serialPersistentFields = {new ObjectStreamField("data2", Data.class)};

    @SerializedName("data")
    @Expose
    private JsonElement jsondata;

    public Data getData() {
        return data2;
    }

    public void setData(Data data) {
        this.data2 = data;
    }

    private Data data2;


    public void initList() throws JSONException {
        if (jsondata != null) {

                if (jsondata.isJsonObject()) {
                    // Round-trips the element through an org.json JSONObject before Gson parses it
                    // into Data; the JSONObject constructor is what may throw JSONException. If
                    // the value is not a JSON object, data2 is left unchanged.
                    JSONObject json = new JSONObject(jsondata.toString());
                    Gson gson = new Gson();
                    data2 = gson.fromJson(json.toString(), Data.class);
                }

        }
    }


}

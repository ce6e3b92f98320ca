package com.zenmelio.api.response.webresources;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of backroom2/accounts/web_resource: "data" is an array of documents.
 */
public class WebresourcesResponse extends ServerResponse implements Serializable {

    /**
     * Empty when the key is missing.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = new ArrayList<Data>();

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One web resource.
     */
    public static class Data implements Serializable {

        /**
         * Title shown in the list and on the viewer.
         */
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Address of the document, opened in the PDF viewer.
         */
        @SerializedName("url")
        @Expose
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

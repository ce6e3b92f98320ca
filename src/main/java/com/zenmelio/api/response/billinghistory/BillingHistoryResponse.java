/*
 * Maps one billing history reply with Gson: the top-level "data" object becomes Data, its
 * "results" array becomes a list of Results, and each statement keeps its id, ending date and
 * ending balance as the strings sent. Reaching a statement goes getData().getResults().get(i), and
 * the first step can yield null.
 */
package com.zenmelio.api.response.billinghistory;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the billing history (statements). An empty or missing results list ends paging.
 */
public class BillingHistoryResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply has no "data" key, so check getData() before reading results.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One page of statements.
     */
    public static class Data implements Serializable {

        /**
         * Starts as an empty list, which stays when the key is absent; setResults stores whatever
         * list it is given, null included.
         */
        @SerializedName("results")
        @Expose
        private List<Results> results = new ArrayList<Results>();

        public List<Results> getResults() {
            return results;
        }

        public void setResults(List<Results> results) {
            this.results = results;
        }
    }

    /**
     * One billing statement.
     */
    public static class Results implements Serializable {

        /**
         * Statement id, used to build the statement's PDF address.
         */
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Kept as the text sent; nothing here parses it into a date.
         */
        @SerializedName("ending_date")
        @Expose
        private String ending_date;
        /**
         * Balance text as sent, not converted to a number.
         */
        @SerializedName("ending_balance")
        @Expose
        private String ending_balance;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEnding_date() {
            return ending_date;
        }

        public void setEnding_date(String ending_date) {
            this.ending_date = ending_date;
        }

        public String getEnding_balance() {
            return ending_balance;
        }

        public void setEnding_balance(String ending_balance) {
            this.ending_balance = ending_balance;
        }
    }
}

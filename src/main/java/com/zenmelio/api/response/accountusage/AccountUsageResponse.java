/*
 * Gson reads one page of the usage report into this type. Status and message come from
 * ServerResponse, and "data" holds a Data whose results list has one Results per usage period.
 * Each period's start date, end date and inbound and outbound GB totals are kept exactly as the
 * JSON text, and nothing here parses them.
 */
package com.zenmelio.api.response.accountusage;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the account usage report. An empty or missing results list ends paging.
 */
public class AccountUsageResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply has no "data" key, so it must be checked before results is read.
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
     * One page of usage periods.
     */
    public static class Data implements Serializable {

        /**
         * Starts empty, so a page without "results" reads as an empty list; an explicit JSON null
         * replaces it with null.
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
     * Traffic totals for one usage period.
     */
    public static class Results implements Serializable {

        @SerializedName("start_date")
        @Expose
        private String startDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        /**
         * Inbound traffic in GB, as text.
         */
        @SerializedName("total_gb_in")
        @Expose
        private String totalGbIn;
        /**
         * Outbound traffic in GB, as text.
         */
        @SerializedName("total_gb_out")
        @Expose
        private String totalGbOut;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * A JSON number such as 1.5 arrives as the text "1.5", so a caller must parse it before
         * any arithmetic.
         */
        public String getTotalGbIn() {
            return totalGbIn;
        }

        public void setTotalGbIn(String totalGbIn) {
            this.totalGbIn = totalGbIn;
        }

        public String getTotalGbOut() {
            return totalGbOut;
        }

        public void setTotalGbOut(String totalGbOut) {
            this.totalGbOut = totalGbOut;
        }
    }
}

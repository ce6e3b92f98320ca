/*
 * Gson reads the total-balance reply into this type: status and message via ServerResponse, and
 * the amount in the nested Data, kept as text.
 */
package com.zenmelio.api.response.billing;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of billing/total_balance.
 */
public class BillingResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply lacks "data", so check it before calling getAmount.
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
     * The customer's total balance.
     */
    public static class Data implements Serializable {

        /**
         * Balance as the JSON text, shown after a "$" sign.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        /**
         * A JSON number such as 12.50 comes back as its literal text "12.50".
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}

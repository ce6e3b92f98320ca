/*
 * Gson target for a login reply: each field is bound to the JSON key named in its @SerializedName,
 * and the getters and setters only read and write those fields with no checks or conversion. The
 * nested data object maps through this package's Data type, while subCalls keeps its elements as
 * raw objects.
 */
package com.zenmelio.api.response.login;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoginResponse extends ServerResponse {


    /**
     * Wrapper types rather than primitives, so a key missing from the JSON leaves null instead of
     * false or 0.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("subCallsSuccess")
    @Expose
    private Boolean subCallsSuccess;
    @SerializedName("httpStatusCode")
    @Expose
    private Integer httpStatusCode;
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Starts as an empty list, so it stays empty when the key is absent; an explicit JSON null or
     * setSubCalls(null) still makes it null.
     */
    @SerializedName("subCalls")
    @Expose
    private List<Object> subCalls = new ArrayList<Object>();
    @SerializedName("responseCode")
    @Expose
    private String responseCode;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getSubCallsSuccess() {
        return subCallsSuccess;
    }

    public void setSubCallsSuccess(Boolean subCallsSuccess) {
        this.subCallsSuccess = subCallsSuccess;
    }

    public Integer getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(Integer httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public List<Object> getSubCalls() {
        return subCalls;
    }

    public void setSubCalls(List<Object> subCalls) {
        this.subCalls = subCalls;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}

package com.zenmelio.api.response.accountsview2;

import com.zenmelio.api.ServerResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of backroom2/accounts/view: "data" holds the services, stats, tools and info sections,
 * each wrapping its content in "reply".
 */
public class AccountViewResponse extends ServerResponse implements Serializable {

    /**
     * Null when the reply carried no "data" key.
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
     * The four sections of the account view; each is null when its key is missing.
     */
    public static class Data implements Serializable {

        @SerializedName("services")
        @Expose
        private Services services;
        @SerializedName("stats")
        @Expose
        private Stats stats;
        @SerializedName("tools")
        @Expose
        private Tools tools;
        @SerializedName("info")
        @Expose
        private Info info;

        public Services getServices() {
            return services;
        }

        public void setServices(Services services) {
            this.services = services;
        }

        public Stats getStats() {
            return stats;
        }

        public void setStats(Stats stats) {
            this.stats = stats;
        }

        public Tools getTools() {
            return tools;
        }

        public void setTools(Tools tools) {
            this.tools = tools;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }
    }

    /**
     * Section wrapper; its content sits under "reply".
     */
    public static class Services implements Serializable {

        @SerializedName("reply")
        @Expose
        private ServicesReply reply;

        public ServicesReply getReply() {
            return reply;
        }

        public void setReply(ServicesReply reply) {
            this.reply = reply;
        }
    }

    /**
     * Services reply: a text.
     */
    public static class ServicesReply implements Serializable {

        /**
         * Text describing the account's services.
         */
        @SerializedName("data")
        @Expose
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Section wrapper; its content sits under "reply".
     */
    public static class Stats implements Serializable {

        @SerializedName("reply")
        @Expose
        private StatsReply reply;

        public StatsReply getReply() {
            return reply;
        }

        public void setReply(StatsReply reply) {
            this.reply = reply;
        }
    }

    /**
     * Statistics reply.
     */
    public static class StatsReply implements Serializable {

        /**
         * Path of the bandwidth graph image, relative to the backend base address.
         */
        @SerializedName("bandwidth_graph")
        @Expose
        private String bandwidth_graph;

        public String getBandwidth_graph() {
            return bandwidth_graph;
        }

        public void setBandwidth_graph(String bandwidth_graph) {
            this.bandwidth_graph = bandwidth_graph;
        }
    }

    /**
     * Section wrapper; its content sits under "reply".
     */
    public static class Tools implements Serializable {

        @SerializedName("reply")
        @Expose
        private ToolsReply reply;

        public ToolsReply getReply() {
            return reply;
        }

        public void setReply(ToolsReply reply) {
            this.reply = reply;
        }
    }

    /**
     * Tools reply: the list of tools.
     */
    public static class ToolsReply implements Serializable {

        @SerializedName("data")
        @Expose
        private List<ToolData> data = new ArrayList<ToolData>();

        public List<ToolData> getData() {
            return data;
        }

        public void setData(List<ToolData> data) {
            this.data = data;
        }
    }

    /**
     * Section wrapper; its content sits under "reply".
     */
    public static class Info implements Serializable {

        @SerializedName("reply")
        @Expose
        private InfoReply reply;

        public InfoReply getReply() {
            return reply;
        }

        public void setReply(InfoReply reply) {
            this.reply = reply;
        }
    }

    /**
     * Info reply: the list of labelled values.
     */
    public static class InfoReply implements Serializable {

        @SerializedName("data")
        @Expose
        private List<InfoData> data = new ArrayList<InfoData>();

        public List<InfoData> getData() {
            return data;
        }

        public void setData(List<InfoData> data) {
            this.data = data;
        }
    }

    /**
     * One tool that can be run on the account.
     */
    public static class ToolData implements Serializable {

        /**
         * Text shown on the tool button.
         */
        @SerializedName("tool_name")
        @Expose
        private String toolName;
        /**
         * Sent as action_id of the tools/action call.
         */
        @SerializedName("xhr_info")
        @Expose
        private String xhrInfo;
        /**
         * Sent as function of the tools/action call.
         */
        @SerializedName("tool_func")
        @Expose
        private String toolFunc;

        public String getToolName() {
            return toolName;
        }

        public void setToolName(String toolName) {
            this.toolName = toolName;
        }

        public String getXhrInfo() {
            return xhrInfo;
        }

        public void setXhrInfo(String xhrInfo) {
            this.xhrInfo = xhrInfo;
        }

        public String getToolFunc() {
            return toolFunc;
        }

        public void setToolFunc(String toolFunc) {
            this.toolFunc = toolFunc;
        }
    }

    /**
     * One labelled value of the account info grid.
     */
    public static class InfoData implements Serializable {

        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("value")
        @Expose
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

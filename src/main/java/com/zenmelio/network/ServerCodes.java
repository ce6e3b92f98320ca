package com.zenmelio.network;

/**
 * Server Codes
 * all the server codes used in the app is declared and maintained here
 */
public class ServerCodes {

    /**
     * Holds the list of result types associated with the server response
     */
    public enum ServerResultTypes {
        /**
         * value() runs from 1 to 14, one above each ordinal. getResultType indexes by ordinal, not
         * by these values.
         */
        Success(1),
        Failure(2),
        Empty(3),
        Warning(4),
        Information(5),
        ValidationError(6),
        Exception(7),
        CodeWord(8),
        Redirect(9),
        Function(10),
        Code(11),
        Duplicate(12),
        AccessRights(13),
        DeActivated(14);

        private int resultTypeValue;

        ServerResultTypes(int value) {
            this.resultTypeValue = value;
        }

        public int value() {
            return this.resultTypeValue;
        }

        // Looks the type up by its ordinal position
        public static ServerResultTypes getResultType(int code) {
            // getResultType(0) returns Success, whose value() is 1, and getResultType(1) returns
            // Failure. The valid range is 0 to 13; 14 or a negative code throws
            // ArrayIndexOutOfBoundsException.
            return values()[code];
        }

    }

    /**
     * Codes run from 10000 to 10029 with no gaps. Each code must stay unique so that one request
     * cannot be mistaken for another.
     */
    public static final class ServerRequestCodes {

        /**
         * Private constructor: this class only holds constants and is never instantiated.
         */
        private ServerRequestCodes() {
        }

        //Login Request Code
        public static final int LOGIN_REQUEST_CODE = 10000;

        //Forgot Request Code
        public static final int FORGOT_REQUEST_CODE = 10001;

        //Accounts Request Code
        public static final int ACCOUNTS_REQUEST_CODE = 10002;

        //Accounts Category Request Code
        public static final int ACCOUNTS_CATEGORY_REQUEST_CODE = 10003;

        //Accounts Detail Request Code
        public static final int ACCOUNTS_DETAIL_REQUEST_CODE = 10004;

        //Accounts Detail View Request Code
        public static final int ACCOUNTS_DETAIL_VIEW_REQUEST_CODE = 10005;

        //Tickets All Request Code
        public static final int TICKETS_ALL_REQUEST_CODE = 10006;

        //Tickets Closed Request Code
        public static final int TICKETS_CLOSED_REQUEST_CODE = 10007;

        //Tickets Open Request Code
        public static final int TICKETS_OPEN_REQUEST_CODE = 10008;

        //Tickets Detail Request Code
        public static final int TICKETS_DETAIL_REQUEST_CODE = 10009;

        //Tickets Detail Close Request Code
        public static final int TICKETS_DETAIL_CLOSE_REQUEST_CODE = 10010;

        //Ticket Stat Request Code
        public static final int TICKET_STAT_REQUEST_CODE = 10011;

        //Add Note Request Code
        public static final int ADD_NOTE_REQUEST_CODE = 10012;

        //Contacts Request Code
        public static final int CONTACTS_REQUEST_CODE = 10013;

        //Add Contacts Request Code
        public static final int ADD_CONTACTS_REQUEST_CODE = 10014;

        //Create Ticket Request Code
        public static final int CREATE_TICKET_REQUEST_CODE = 10015;

        //Auto Refresh Request Code
        public static final int AUTO_REFRESH_REQUEST_CODE = 10016;

        //Billing Request Code
        public static final int BILLING_REQUEST_CODE = 10017;

        //Company Contact Request Code
        public static final int COMPANY_CONTACT_REQUEST_CODE = 10018;

        //Close Ticket Request Code
        public static final int CLOSE_TICKET_REQUEST_CODE = 10019;

        //Search Ticket Request Code
        public static final int SEARCH_TICKET_REQUEST_CODE = 10020;

        //Account View 2 Request Code
        public static final int ACCOUNT_VIEW2_REQUEST_CODE = 10021;

        //Billing Activity Request Code
        public static final int BILLING_ACTIVITY_REQUEST_CODE = 10022;

        //Billing History Request Code
        public static final int BILLING_HISTORY_REQUEST_CODE = 10023;

        //Account Usage Request Code
        public static final int ACCOUNT_USAGE_REQUEST_CODE = 10024;

        //ToolAction Request Code
        public static final int TOOL_ACTION_REQUEST_CODE = 10025;

        /**
         * These continue the same sequence; the next free code is 10030.
         */
        public static final int NOTIFICATION_REQUEST_CODE = 10026;
        public static final int WEB_RESOURCES_REQUEST_CODE = 10027;
        public static final int NOTIFICATION_COUNT_REQUEST_CODE = 10028;
        public static final int NOTIFICATION_VIEW_REQUEST_CODE = 10029;

    }

    /**
     * Server Status Codes
     * Status codes in the server response
     */
    public static final class ServerStatusCodes {

        /**
         * Private constructor: this class only holds constants and is never instantiated.
         */
        private ServerStatusCodes() {
        }

        //Server Call Success
        public static final String SERVER_CALL_TRUE = "true";
        //Server Call Success
        public static final String SERVER_CALL_SUCCESS = "success";

        //Server Call Error
        public static final String SERVER_CALL_ERROR = "error";

    }

}

package com.zenmelio.utility;

/**
 * AppConstants that will be use in all clases
 * 
 * Note : no string constant should not be used in any other file where it not required 
 * 
 * **/
//Constant values saved in SharedPreferences 
public class AppConstants {
	/**
	 * These strings name SharedPreferences entries. Changing one means values saved under the
	 * current string are no longer found.
	 */
	public static final String KEY_IS_LOGDIN = "user_loged_in";
	public static final String KEY_USER_NAME = "KEY_USER_NAME";
	public static final String KEY_USER_F_NAME = "KEY_USER_F_NAME";
	public static final String KEY_USER_PASSWORD = "KEY_USER_PASSWORD";
	public static final String KEY_USER_EMAIL = "KEY_USER_EMAIL";
	public static final String KEY_USER_ACCESS_TOKEN = "user_access_token";
	public static final String KEY_USER_ID = "KEY_USER_ID";
	public static final String KEY_USER_TOKEN_EXPIRE = "KEY_USER_TOKEN_EXPIRE";

	//Format of date returned by the server
	public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	
	// format of the date to be used while pulling data from API
	public static final String DATE_FOR_PULL = "dd/MM/yyyy HH:mm a";
	
	// format of the date recieve from API
	public static final String DATE_DB_FORMAT = "EEE MMM d HH:mm:ss zzz yyyy";

	//Extensions of image types to be saved
	public static final String USER_IMGE_TYPE_JPG = ".jpg";
	
	//Nework timeout
	public static final int NETWORK_TIME_OUT = 30000;
	
	/**
	 * This key "tiket_id" is separate from AppBundleKeys.TICKET_ID ("ticketId"). The two are not
	 * interchangeable.
	 */
	public static final String TICKET_ID ="tiket_id";

	/**
	 * SESSION_NAME is the name of the SharedPreferences file.
	 */
	public static class Prefs {
		/** Live Variables for Shared prefernces */
		public static final String SESSION_NAME = "zenmelio_session";
	}

	/**
	 * This is used to hold the keys returned by service to
	 * show dialog in case of success or failure.
	 */
	public enum MESSAGE_KEYS {

		/**
		 * These are the JSON field names read from service responses. "budle" is used exactly as
		 * written.
		 */
		DIALOG_BODY("body"), DIALOG_HEADER("title"), MESSAGE_BUNDLE("budle");

		private String _message_key = "";

		MESSAGE_KEYS(String action) {
			this._message_key = action;
		}

		public String getKey() {
			return this._message_key;
		}
	}



}

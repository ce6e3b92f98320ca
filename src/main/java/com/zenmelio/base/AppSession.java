/*
 * Stores and reads string and boolean values in one private SharedPreferences file, fetched from
 * the application context on every call. Writes reject null or empty input and commit
 * synchronously, returning commit's result. Reads substitute a fallback when the key is absent,
 * and resetSession clears the whole file.
 */
package com.zenmelio.base;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSession
{

	private static final String SHARED_PREFERENCE_NAME = "gigg-session";
	private static final String BLANK_STRING_KEY = "blank_string_key";

	public static boolean put(String key, String value) {

		// Null and empty keys and values are all rejected with IllegalArgumentException before
		// anything is written.
		if(key == null || value == null || key.equals("") || value.equals("")){
			throw new IllegalArgumentException("Key-Value Pair cannot be Blank or null");	
		}
		
		SharedPreferences savedSession = ZenmelioApplication.getAppContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = savedSession.edit();
		editor.putString(key, value);
		return editor.commit();
	}
	
	public static boolean put(String key, Boolean value) {

		// A Boolean never equals a String, so for this overload only a null key, an empty key or a
		// null value is rejected.
		if(key == null || value == null || key.equals("") || value.equals("")){
			throw new IllegalArgumentException("Key-Value Pair cannot be Blank or null");	
		}
		
		SharedPreferences savedSession = ZenmelioApplication.getAppContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = savedSession.edit();		
		editor.putBoolean(key, value);
		return editor.commit();
	}

	public static String get(String key) {
		SharedPreferences savedSession = ZenmelioApplication.getAppContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		// An absent key yields the BLANK_STRING_KEY text itself rather than null.
		return savedSession.getString(key, BLANK_STRING_KEY);
	}
	
	public static Boolean getBoolean(String key) {
		SharedPreferences savedSession = ZenmelioApplication.getAppContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		// An absent key reads as false, the same as a stored false.
		return savedSession.getBoolean(key, false);
	}	

	public static void resetSession() {
		SharedPreferences savedSession = ZenmelioApplication.getAppContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = savedSession.edit();
		editor.clear();
		// Clears every key in this file, and the boolean result of commit is not returned.
		editor.commit();
	}
}

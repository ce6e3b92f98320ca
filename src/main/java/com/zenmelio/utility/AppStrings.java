/*
 * Holds user-facing text, here the message shown when there is no network.
 */
package com.zenmelio.utility;

public class AppStrings {
	
	public static final String NETWORK_ERROR_MESSAGE = "Network not available, please check your device network and try again.";

}

/*
 * Maps each UI request kind to a number from 1 to 7 and back. The reverse lookup uses declaration
 * order, so the numbering must stay consecutive.
 */
package com.zenmelio.utility;

public enum HandlerRequests {

	UPDATE_UI(1), REFRESH_DATA(2), REFRESH_COMPLETE(3), LOADING_CENTER_SHOW(
			4), LOADING_CENTER_HIDE(5), LOADING_BOOTOM_SHOW(6), LOADING_BOOTOM_HIDE(
			7);

	private int value;

	private HandlerRequests(int number) {
		this.value = number;
	}

	public int getNumber() {
		return this.value;
	}

	/**
	 * returns the request type according to passed int value
	 * 
	 * @param value
	 */
	public static HandlerRequests getRequestType(int value) {
		int length = HandlerRequests.values().length;
		// The index is value minus 1, so 4 gives LOADING_CENTER_SHOW, while 0 or 8 gives null.
		return value > 0 && value <= length ? HandlerRequests.values()[value - 1]
				: null;
	}

}

/*
 * Names the keys used to put and read Intent or Bundle extras, and getKey() returns each
 * constant's string. The received-push handler uses NOTIFICATION_ID and FROM_PUSH on the intent it
 * builds.
 */
package com.zenmelio.utility;

//List of Bundle Keys used to pass data to other activities

public enum AppBundleKeys {

	KEY("key"),
	NOTIFICATION_ID("notification_id"),
	FROM_PUSH("from_push"),
	USER("user"),
	CURRENT_SERVICES("current_services"),
	ACCOUNT_LIST_TITLE("accountListTitle"),
	ACCOUNT_CATEGORY_ID("accountCategoryId"),
	TICKET_ID("ticketId"),
	TICKETS("tickets"),
	TICKET_TYPE("ticketType"),
	TICKET_NAME("ticketName"),
	ACCOUNT_ID("accountId"),
	NOTE_OBJ("noteObj"),
	AUTHOR("authorName"),
	COMPANY_LIST("company_list"),
	CONTACT_LIST("contactList"),
	REFRESH_OPEN_LIST("refreshOpenList"),
	BILLING_ACTIVITY("billing_activity");
	
	private String _message_key = "";

	AppBundleKeys(String action) {
		this._message_key = action;
	}

	public String getKey() {
		return this._message_key;
	}
	
}

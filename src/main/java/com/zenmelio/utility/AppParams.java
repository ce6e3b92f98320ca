/*
 * Names the keys put into service request parameters, and each constant stores a literal that
 * getKey() returns. The enum name and the sent text can differ: CATEGORY sends "ga", USERID sends
 * "userId" and USER_ID sends "user_id". Lookups must therefore go through getKey() and not name().
 * EXIT, YES and CANCEL hold sentence or button text rather than keys.
 */
package com.zenmelio.utility;

//List of keys passed as parameters to the service requests
public enum AppParams {

	KEY("key"),
	IS_FIRST_TIME("is_first_time"),
	POST_ID("postId"),
	USER_ID("user_id"),
	CUST_ID("cust_id"),
	USER_NAME("user_name"),
	FULL_NAME("full_name"),
	BLIP_ID("blip_id"),
	ACTION("action"),
	ENCODED("encoded"),
	SUBACTION("subaction"),
	BOUGHT("bought"),
	PUBLISHED("published"),
	FEEDS("feeds"),
	HAPPENING("happening"),
	PURCHASES("purchases"),
	REVENUE("revenue"),
	CATEGORY("ga"),
	ID("id"),
	NUM("num"),
	CHANGE("change"),
	USERID("userId"),
	MESSAGE("message"),
	TO("to"),
	LINE1("line1"),
	LINE2("line2"),
	LINE3("line3"),
	TAB("tab"),
	PLATFROM("platfrom"),	
	TOTALSIZE("totalSize"),
	ERRORNO("errorNo"),
	DETAILS("details"),
	PROGRESS("progress"),
	postUID("postUId"),
	METHOD("method"),
	POSITION("position"),
	COUNT("count"),
	COMMENT_COUNT("comment_count"),
	LIKE_COUNT("like_count"),
	IS_LIKED("isLiked"),
	IS_FAVORITE("is_favorite"),
	post_DETAIL_PAGE("post_detail_page"),
	LAST_DATE("last_date"),
	UPDATE_PROFLIE("Update_Profile"),
	PREVIEW_URL("preview_url"),
	ACTITVITY_ID("actitvity_id"),
	FOLLOW_STATE("follow_state"),
	POST_TITTLE("postTittle"),
	IS_REPOSTED("is_reposted"),
	DELETED("deleted"),
	URL("url"),
	HASH_TEXT("hash_text"),
	IS_FOLLOWING("is_following"),
	QUERY("query"),
	EXIT("Are you sure you want to exit?"),
	YES("Yes"),
	CANCEL("Cancel"),
	COMMENT("comment"),
	THREAD_ID("thread_id"),
	RECIPIENT_CUST_ID("recipient_custid"),
	ALERT_COUNT("alert_count");
	
	/**
	 * The constructor always overwrites this, so the empty initializer is never what getKey()
	 * returns.
	 */
	private String _message_key = "";

	AppParams(String action) {
		this._message_key = action;
	}

	public String getKey() {
		return this._message_key;
	}
	
}

/*
 * Holds one shared string constant used as the inbox tag.
 */
package com.zenmelio.AppConfigurations;

public class AppTags {


    public static final String TAG_INBOX = "Inbox";

}

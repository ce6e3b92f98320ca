package com.zenmelio.api.response.addcontacts;

/**
 * Declares no fields, so Gson skips every JSON key and builds an empty instance.
 */
public class ContactColl {



    /**
     * No args constructor for use in serialization
     *
     */
    public ContactColl() {
    }

   }

package com.zenmelio.api.response.ticketdetails;

import java.io.Serializable;

/**
 * Result of the Company.Contacts.List sub-call. The app reads nothing from it, so it declares no
 * fields.
 */
public class CompanyContactsList implements Serializable {
}

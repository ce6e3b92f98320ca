/*
 * Has no fields, so Gson reads any JSON object into an empty instance.
 */
package com.zenmelio.api.response.forgot;

import java.io.Serializable;

public class Data implements Serializable {
}

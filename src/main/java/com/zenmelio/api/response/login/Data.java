package com.zenmelio.api.response.login;

import java.io.Serializable;

/**
 * Payload of the old login reply. Nothing reads it, so it declares no fields and Gson skips every
 * key inside.
 */
public class Data implements Serializable {
}

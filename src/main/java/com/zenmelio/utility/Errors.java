/*
 * Enum with the single constant NO_ERROR.
 */
package com.zenmelio.utility;

public enum Errors {
    NO_ERROR
}

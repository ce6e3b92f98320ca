/*
 * Declares an empty utility class with no fields or methods.
 */
package com.zenmelio.utility;

public class UtilityFonts {

}

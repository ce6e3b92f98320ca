package com.zenmelio.utility;

/**
 * Class which contain all the errors that might occurs while manage data
 * 
 * **/
public class DataMangerErrors {
	/**
	 * This starts as NO_ERROR. The field is public, so any holder can change it.
	 */
	public Errors currentError = Errors.NO_ERROR;
}

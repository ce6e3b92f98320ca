package com.zenmelio.utility;

/**
 * Interface to be used to run the background works
 * 
 * **/

public interface BackgroundWork {	
	/**
	 * With untyped Object results, each implementation does its own type checking.
	 */
	public Object performInBackground();	
	public void callback(Object object);	
	public void finalResult();
}

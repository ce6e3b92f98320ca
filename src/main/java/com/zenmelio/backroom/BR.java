/*
 * Gives each data-binding variable name a fixed integer id, which the bindings' setVariable
 * methods switch on to pick a setter.
 */
package com.zenmelio.backroom;

public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int handler = 2;

  public static final int loginmodel = 3;

  public static final int lostmodel = 4;

  public static final int model = 5;

  public static final int supportModel = 6;

  public static final int viewModel = 7;
}

/*
 * Integer ids for the binding variables, which generated bindings pass to setVariable and to
 * change notifications. DataBinderMapperImpl.convertBrIdToString indexes a name array by these
 * values, so they must stay consecutive from 0 in this order.
 */
package com.norlatia.falciabla;

/**
 * Ids of the layout variables, in the sorted order the data-binding compiler gives them. 0 means
 * every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int buttonModel = 1;

  public static final int coffeeType = 2;

  public static final int coinCount = 3;

  public static final int coinInfo = 4;

  public static final int count = 5;

  public static final int fortune = 6;

  public static final int fortuneHistory = 7;

  public static final int model = 8;

  public static final int product = 9;

  public static final int text = 10;

  public static final int userInfo = 11;

  public static final int viewModel = 12;
}

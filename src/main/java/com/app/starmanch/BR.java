/*
 * Binding variable ids for data binding: _all is 0 and the named variables follow from 1 in
 * alphabetical order, so adding a variable shifts the ids after it.
 */
package com.app.starmanch;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int data = 2;

  public static final int editMode = 3;

  public static final int headerName = 4;

  public static final int isSearch = 5;

  public static final int isSongCountVisible = 6;

  public static final int itemSelectCountryViewModel = 7;

  public static final int model = 8;

  public static final int position = 9;

  public static final int title = 10;

  public static final int type = 11;

  public static final int viewmodel = 12;
}

package com.garletix.worldnoor;

/** Ids of the bindable variables and properties the bindings use; 0 means "all". */
public class BR {
  public static final int _all = 0;

  public static final int versionNumber = 2;

  public static final int viewModel = 3;
}

package me.tx.newreward;

/** Ids of the bindable variables and properties (the role of the generated BR class). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}

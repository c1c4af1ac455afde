package com.google.android.libraries.navigation.internal.zo;

import dark.VisualElementLogger;

public final class h {
  /**
   * Assigned first, because field initializers and the static block below run in textual order.
   */
  public static final VisualElementLogger a =
      new com.google.android.libraries.navigation.internal.zn.a(74998);

  static {
    // Created without being kept.
    new com.google.android.libraries.navigation.internal.zn.a(20071);
    new com.google.android.libraries.navigation.internal.zn.a(20072);
  }
}

/*
 * Exposes one IntCode as VisualElementLogger field a; class initialization also constructs two
 * unkept IntCode instances.
 */
package com.google.android.libraries.navigation.internal.zo;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

public final class h {
  public static final VisualElementLogger a =
      new IntCode(74998);

  static {
    // Created without being kept.
    new IntCode(20071);
    new IntCode(20072);
  }
}

package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.codes.a;
import dark.VisualElementLogger;

/**
 * Visual element logger constants created from numeric identifiers.
 */
public final class PrimaryFlags {
  /**
   * Each public final field must be assigned exactly once in the static block, or compilation
   * fails.
   */
  public static final VisualElementLogger events;
  public static final VisualElementLogger powerSafeParallelization;
  public static final VisualElementLogger hTTPHeaderOverrides;

  static {
    // Runs once, when the class is first initialized, in source order. Only three of these
    // instances are kept in fields; the rest are dropped right after construction.
    new a(10197);
    new a(10532);
    events = new a(10531);
    new a(11293);
    new a(10278);
    new a(10434);
    new a(12479);
    new a(12481);
    new a(11276);
    new a(25357);
    new a(30125);
    new a(32270);
    new a(17171);
    new a(17172);
    new a(17173);
    new a(17174);
    new a(30940);
    new a(30941);
    new a(30942);
    new a(9357);
    hTTPHeaderOverrides = new a(9358);
    new a(36306);
    powerSafeParallelization = new a(12962);
    new a(17976);
    new a(19954);
    new a(38471);
    new a(38470);
    new a(38469);
    new a(11278);
    new a(11280);
    new a(11279);
    new a(12017);
    new a(12013);
    new a(11316);
    new a(11315);
    new a(11277);
    new a(20868);
    new a(17343);
    new a(9474);
    new a(9473);
    new a(9359);
    new a(10707);
    new a(36008);
    new a(10927);
    new a(9790);
    new a(11565);
    new a(11566);
    new a(8723);
    new a(7834);
  }
}

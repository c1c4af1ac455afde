/*
 * Holds three shared VisualElementLogger constants, each an IntCode built in a static initializer
 * that also constructs many IntCode values it does not keep. The block runs once, on the first
 * initialization of the class, and makes every construction in listed order. As a result, the
 * fields are set in the order events, hTTPHeaderOverrides, powerSafeParallelization, not in their
 * declaration order.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.codes.IntCode;
import dark.VisualElementLogger;

/**
 * Visual element logger constants created from numeric identifiers.
 */
public final class PrimaryFlags {
  /**
   * Each field is final and assigned once, below. Reading any one of them initializes the class,
   * which sets all three.
   */
  public static final VisualElementLogger events;
  public static final VisualElementLogger powerSafeParallelization;
  public static final VisualElementLogger hTTPHeaderOverrides;

  static {
    new IntCode(10197);
    new IntCode(10532);
    events = new IntCode(10531);
    new IntCode(11293);
    new IntCode(10278);
    new IntCode(10434);
    new IntCode(12479);
    new IntCode(12481);
    new IntCode(11276);
    new IntCode(25357);
    new IntCode(30125);
    new IntCode(32270);
    new IntCode(17171);
    new IntCode(17172);
    new IntCode(17173);
    new IntCode(17174);
    new IntCode(30940);
    new IntCode(30941);
    new IntCode(30942);
    new IntCode(9357);
    hTTPHeaderOverrides = new IntCode(9358);
    new IntCode(36306);
    powerSafeParallelization = new IntCode(12962);
    new IntCode(17976);
    new IntCode(19954);
    new IntCode(38471);
    new IntCode(38470);
    new IntCode(38469);
    new IntCode(11278);
    new IntCode(11280);
    new IntCode(11279);
    new IntCode(12017);
    new IntCode(12013);
    new IntCode(11316);
    new IntCode(11315);
    new IntCode(11277);
    new IntCode(20868);
    new IntCode(17343);
    new IntCode(9474);
    new IntCode(9473);
    new IntCode(9359);
    new IntCode(10707);
    new IntCode(36008);
    new IntCode(10927);
    new IntCode(9790);
    new IntCode(11565);
    new IntCode(11566);
    new IntCode(8723);
    new IntCode(7834);
  }
}

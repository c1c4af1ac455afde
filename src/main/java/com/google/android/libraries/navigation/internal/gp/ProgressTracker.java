package com.google.android.libraries.navigation.internal.gp;

import dark.CubicBezier;

/**
 * Evaluates a curve at the time elapsed since a start time, clamped to one second.
 */
public final class ProgressTracker {

  private CubicBezier distanceCurve;
  private long startMs;

  private com.google.android.libraries.navigation.internal.mv.i clock;

  private final Object lock = new Object();

  /**
   * Returns the curve's value at the seconds elapsed since the start, at most one second.
   */
  public float getProgress() {
    synchronized (lock) {
      final long currentMs = clock.a();
      final double progress = (currentMs - startMs) / 1000.0;
      // Elapsed time is capped at 1s, so 2500 ms after start the curve is read at 1.0. A clock
      // before startMs gives a negative parameter.
      return (float) distanceCurve.evaluate(Math.min(progress / 1, 1.0));
    }
  }
}

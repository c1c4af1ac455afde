package com.google.android.libraries.navigation.internal.tm;

import com.google.android.libraries.navigation.internal.mx.ai;
import com.google.android.libraries.navigation.internal.ta.b;
import com.google.android.libraries.navigation.internal.ta.c;
import com.google.android.libraries.navigation.internal.vu.do_;

/**
 * Reporter for session lifecycle events.
 */
class q implements c {
  private static final String a = q.class.getSimpleName();
  private final r<c> b;

  /**
   * Constructor for q.
   *
   * @param executor      Executor for dispatching actions.
   * @param items Listeners that receive each event.
   */
  public q(ai executor, do_<c> items) {
    b = new r<>(items, a, executor);
  }

  @Override public void a(b session) {
    // Start events use two background tasks besides the calling thread.
    this.b.a(new p(session), ".onSessionStart()", 2);
  }

  @Override public void a(boolean finished) {
    // Stop events run on the calling thread only, since zero background tasks are requested.
    b.a(new s(finished), ".onSessionStop()", 0);
  }
}

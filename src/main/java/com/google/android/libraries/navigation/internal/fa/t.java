/*
 * Listens to a set of fetches and records two timings that are both started when the listener is
 * built. The ready timing stops at the first completed fetch, and the fetch timing stops once
 * every fetch in the set has completed.
 */
package com.google.android.libraries.navigation.internal.fa;

import com.google.android.libraries.navigation.internal.vu.kb;

import java.util.Set;

/**
 * Tracks and records timing for a set of backgrounded fetches.
 */
final class t implements com.google.android.libraries.navigation.internal.fi.a.f {
  private final r e;
  private final Set d;
  private com.google.android.libraries.navigation.internal.on.b a, c;
  private Set<com.google.android.libraries.navigation.internal.fi.a> b;

  t(final r cache, final Set fetches) {
    this.e = cache;
    this.d = fetches;
    this.a = cache.b.a().b();
    this.b = kb.a(fetches);
    this.c = cache.b.a().b();
  }

  @Override
  public final synchronized void a(final com.google.android.libraries.navigation.internal.fi.a fetch) {
    // Callbacks for fetches that are still pending are ignored.
    if (fetch.a()) {
      b.remove(fetch);

      // If all fetches are complete, notify timer.
      if (c != null && b.isEmpty()) {
        // With two fetches, the first completion records only the ready timer. The second
        // completion empties b and records the fetch timer.
        com.google.android.libraries.navigation.internal.om.y fetchTimer =
            (com.google.android.libraries.navigation.internal.om.y) e.b.a()
                .a(com.google.android.libraries.navigation.internal.oo.r.ao);
        c.a(fetchTimer);
        // Clearing c keeps later callbacks from recording the fetch timer again.
        c = null;
      }

      if (a != null) {
        com.google.android.libraries.navigation.internal.om.y readyTimer =
            (com.google.android.libraries.navigation.internal.om.y) e.b.a()
                .a(com.google.android.libraries.navigation.internal.oo.r.am);
        a.a(readyTimer);
        a = null;
      }
    }
  }
}

/*
 * Comparator over provider names that ranks them by the counts the tracker's provider collection a
 * reports.
 */
package com.google.android.libraries.navigation.internal.to;

import com.google.android.libraries.navigation.internal.vu.je;
import com.google.android.libraries.navigation.internal.vu.jk;

/**
 * Orders location providers by how often each one was seen.
 */
final class d extends jk {

  private final a a;

  d(a locationTracker) {
    this.a = locationTracker;
  }

  /**
   * Both counts are compared by the ordering that je.a.a() returns.
   */
  private synchronized int a(String first, String second) {
    return je.a.a().compare(a.a.a(first), a.a.a(second));
  }

  @Override public final int compare(Object first, Object second) {
    return a((String) first, (String) second);
  }
}

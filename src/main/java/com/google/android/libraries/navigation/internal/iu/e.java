/*
 * Holds the shared state of a speed-limit and current-speed display and keeps it current. Listener
 * objects built in the field initializers write into the public fields here, then call a(), b() or
 * g_2.c(): i takes region, limit, unit, speed and travel mode, h and k take flag changes, and j
 * takes visibility and color changes. l, exposed as H, reads the same fields back to answer
 * display queries, and its v() picks an update type from the pending flags r, s and t. b() works
 * out whether the display is active and reports transitions through K. a(int) posts a speed event
 * on the event bus.
 */
package com.google.android.libraries.navigation.internal.iu;

import android.view.View;

import com.google.android.libraries.navigation.internal.tc.x;
import com.google.android.libraries.navigation.internal.vs.aj;
import com.google.android.libraries.navigation.internal.yh.u;

import dark.blP;
import dark.byn;

import java.util.EnumMap;
import java.util.Map;

public final class e {

  /**
   * Keys for the percentage thresholds in w. MINOR drives the yellow check l.q() and the
   * over-threshold timer in i. MAJOR drives the red check l.r().
   */
  public enum a {
    MINOR,
    MAJOR
  }

  public final m c;
  public final com.google.android.libraries.navigation.internal.iu.a g_2;
  private final com.google.android.libraries.navigation.internal.iu.a K;
  private final com.google.android.libraries.navigation.internal.lc.f I;
  private final com.google.android.libraries.navigation.internal.lp.b J;
  public final b b_4;
  public final r d_3;
  public final com.google.android.libraries.navigation.internal.mn.d a;
  public final boolean f;

  /**
   * Last update object handed out by l.v(), which rebuilds it only when it is null or its f_3 is
   * set.
   */
  public com.google.android.libraries.navigation.internal.ix.b q;
  public boolean A;
  /**
   * Region last reported to i; NORTH_AMERICA sets the boolean passed into each ha.e built here.
   */
  public b.b_2 h_2;
  /**
   * Set and cleared by h; while it is true, b() treats the display as inactive.
   */
  public boolean o;
  /**
   * Set by k.a(boolean); b() needs it for activity and l.A() needs it to log.
   */
  public boolean m;
  public com.google.android.libraries.navigation.internal.yn.r j;
  public u.b i_3;
  /**
   * Posted speed limit in display units, or -1 while unknown.
   */
  public int k;
  /**
   * Current speed truncated to whole display units, or -1 while unknown.
   */
  public int l;
  public boolean n;
  public boolean v;
  public boolean u_2;
  /**
   * Activity result from the last b() call, used to detect transitions.
   */
  public boolean B;
  private boolean L;
  /**
   * r, s and t are pending update reasons; l.v() consumes one per rebuild, in that order of
   * priority.
   */
  public boolean r;
  public boolean s;
  public boolean t;
  /**
   * Gauge that i feeds with -1 (no limit), 0 (at or under the limit) or the percentage over the
   * limit.
   */
  public n z;
  public final byn e_3;
  /**
   * Threshold percentages per level; removing MINOR stops the timer in i and sends l.q() to its
   * fixed offsets.
   */
  public final Map<a, Float> w;
  /**
   * Seconds the speed must stay at or above the MINOR threshold before l.r() reports true; -1
   * disables this.
   */
  public double x;
  /**
   * SystemClock.elapsedRealtime() milliseconds when the speed first reached the MINOR threshold;
   * -1 while not timing.
   */
  public long y;
  public com.google.android.libraries.navigation.internal.ix.f p;

  private e(
      com.google.android.libraries.navigation.internal.lc.f eventBus,
      com.google.android.libraries.navigation.internal.mn.d settings,
      com.google.android.libraries.navigation.internal.lp.b navigationState,
      b locationProvider,
      m metrics,
      r formatter,
      byn clientLogger,
      boolean unsupported) {
    this.A = true;
    this.h_2 = b.b_2.UNKNOWN;
    this.i_3 = u.b.KILOMETERS;
    this.k = -1;
    this.l = -1;
    this.o = false;
    this.r = false;
    this.s = false;
    this.t = false;
    this.u_2 = false;
    this.v = false;
    this.w = new EnumMap<>(a.class);
    this.x = -1.0;
    this.y = -1L;
    this.z = d.a;

    this.d_3 = aj.a(formatter);
    this.I = eventBus;
    this.a = aj.a(settings);
    this.J = aj.a(navigationState);
    this.b_4 = aj.a(locationProvider);
    this.c = aj.a(metrics);
    this.e_3 = aj.a(clientLogger);
    this.f = false;
    this.p =
        new com.google.android.libraries.navigation.internal.iw.a(
            com.google.android.libraries.navigation.internal.ha.e.a_4, false);
    // H and G are declared further down but are already set here, because Java runs all field
    // initializers before the constructor body.
    this.g_2 = new com.google.android.libraries.navigation.internal.iu.a(this.H);
    this.K = new com.google.android.libraries.navigation.internal.iu.a(this.G);
    // L caches setting aO so that b() writes it at most once.
    this.L = settings.a(com.google.android.libraries.navigation.internal.mn.h.aO, false);
  }

  public final void a(n gauge) {
    // A null gauge maps to g.a, so z stays non-null and callers can call z.a without a check.
    this.z = gauge == null ? g.a : gauge;
  }

  public final void a(a level, float pct) {
    this.w.put(level, pct);
  }

  public final void a(a level) {
    this.w.remove(level);
  }

  // Raises the speed limit by the given percentage.
  static float a(float pct, int limit) {
    // Example: pct 10 and limit 50 give 50 * 110 / 100 = 55; a negative pct lowers the value
    // instead.
    return limit * (pct + 100.0f) / 100.0f;
  }

  /**
   * Rebuilds p from the current limit, unit and region, since l.j() returns p as a snapshot; it
   * must run after any of these change.
   */
  final void a() {
    this.p =
        new com.google.android.libraries.navigation.internal.iw.a(
            new com.google.android.libraries.navigation.internal.ha.e(
                this.k, this.i_3, this.h_2 == b.b_2.NORTH_AMERICA),
            this.f);
  }

  private final boolean c() {
    return this.J.q().r && !this.f;
  }

  /**
   * Posts only when c() holds, the speed is positive, and b_4.a_4 exists with d() true and a
   * non-null location; the event pairs the speed with location.Ӏ().
   */
  final void a(int speed) {
    if (!c()) {
      return;
    }
    if (speed <= 0) {
      return;
    }
    com.google.android.libraries.navigation.internal.gd.f session = this.b_4.a_4;
    if (session != null && session.d()) {
      blP location = session.C();
      if (location != null) {
        com.google.android.libraries.navigation.internal.ha.e sv =
            new com.google.android.libraries.navigation.internal.ha.e(
                Integer.valueOf(speed), this.i_3, this.h_2 == b.b_2.NORTH_AMERICA);
        this.I.a(new x(sv, location.Ӏ()));
      }
    }
  }

  final void b() {
    // Active needs a known limit, m set and o clear; J.e().o() is consulted only once those
    // already hold.
    boolean navigating = this.k >= 0 && this.m && !this.o;
    if (navigating) {
      navigating &= this.J.e().o();
    }
    // Returns early when the state is unchanged, so s, K and g_2 are touched only on a transition.
    if (navigating == this.B) {
      return;
    }
    this.B = navigating;
    this.s = true;
    this.K.a();
    if (navigating) {
      // The first switch to active persists aO as true; L stops later transitions from writing it
      // again.
      if (!this.L) {
        this.L = true;
        this.a.b(com.google.android.libraries.navigation.internal.mn.h.aO, true);
      }
    }
    this.K.c();
    this.K.b();
    this.g_2.c();
  }

  /**
   * Builds b and m around the given event bus and r around the settings, then passes zo.i.D as the
   * client logger.
   */
  public static e a(
      com.google.android.libraries.navigation.internal.lc.f eventBus,
      com.google.android.libraries.navigation.internal.mn.d settings,
      com.google.android.libraries.navigation.internal.lp.b navigationState) {
    return new e(
        eventBus,
        settings,
        navigationState,
        new b(eventBus),
        new m(eventBus),
        new r(settings),
        com.google.android.libraries.navigation.internal.zo.i.D,
        false);
  }

  public final View.OnAttachStateChangeListener C = new f(this);

  public final b.a D = new i(this);

  public final com.google.android.libraries.navigation.internal.ix.e H = new l(this);

  public final p E = new h(this);

  public final s F = new k(this);

  public final com.google.android.libraries.navigation.internal.ix.c G = new j(this);
}

/*
 * Answers display queries for the speed view by reading the e controller's fields. It also holds
 * eight color values, and each setter stores its value, marks r and calls g_2.c(). s() and t()
 * decide visibility. q() and r() compare the whole-number speed l with thresholds built from the
 * limit k and the percentages in w. v() hands out a cached ix.b whose update type depends on the
 * pending flags, and A() and B() build logging payloads whose toggle reflects n or s().
 */
package com.google.android.libraries.navigation.internal.iu;

import static com.google.android.libraries.navigation.internal.iu.e.a.MAJOR;
import static com.google.android.libraries.navigation.internal.iu.e.a.MINOR;

import android.os.SystemClock;
import android.view.View;

import com.google.android.libraries.navigation.internal.of.ab;
import com.google.android.libraries.navigation.internal.rm.ce;
import com.google.android.libraries.navigation.internal.vs.aj;
import com.google.android.libraries.navigation.internal.yh.u;
import com.google.android.libraries.navigation.internal.zb.az;

import dark.byh;

final class l implements com.google.android.libraries.navigation.internal.ix.e {
  private final com.google.android.libraries.navigation.internal.iu.e i_3;
  private int a_4;
  private int b_4;
  private int c;
  private int d;
  private int e_3;
  private int f_3;
  private int g_2;
  private int h_2;

  l(com.google.android.libraries.navigation.internal.iu.e controller) {
    this.i_3 = controller;
    this.a_4 = 16777215;
    this.b_4 = 0;
    this.c = 14233637;
    this.d = 14233637;
    this.e_3 = 14233637;
    this.f_3 = 14233637;
    this.g_2 = 16777215;
    this.h_2 = 16777215;
  }

  @Override
  public final void a(int color) {
    this.a_4 = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final void b(int color) {
    this.b_4 = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final void c(int color) {
    this.c = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final void d(int color) {
    this.d = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final void e(int color) {
    this.e_3 = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final void f(int color) {
    this.f_3 = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final void g(int color) {
    this.g_2 = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final void h(int color) {
    this.h_2 = color;
    this.i_3.r = true;
    this.i_3.g_2.c();
  }

  @Override
  public final Integer a() {
    return this.a_4;
  }

  @Override
  public final Integer b() {
    return this.b_4;
  }

  @Override
  public final Integer c() {
    return this.c;
  }

  @Override
  public final Integer d() {
    return this.d;
  }

  @Override
  public final Integer e() {
    return this.e_3;
  }

  @Override
  public final Integer f() {
    return this.f_3;
  }

  @Override
  public final Integer g() {
    return this.g_2;
  }

  @Override
  public final Integer h() {
    return this.h_2;
  }

  @Override
  public final Boolean i() {
    // True when either s() or t() holds.
    return s() || t();
  }

  @Override
  public final com.google.android.libraries.navigation.internal.ix.f j() {
    return this.i_3.p;
  }

  @Override
  public final Boolean k() {
    return this.i_3.h_2
        == com.google.android.libraries.navigation.internal.iu.b.b_2.NORTH_AMERICA;
  }

  @Override
  public final Integer l() {
    // Miles pick aX when u() is true and ba otherwise; any other unit picks aZ.
    if (this.i_3.i_3 == u.b.MILES) {
      if (u().booleanValue()) {
        return com.google.android.libraries.navigation.internal.gu.g.aX;
      }
      return com.google.android.libraries.navigation.internal.gu.g.ba;
    }
    return com.google.android.libraries.navigation.internal.gu.g.aZ;
  }

  @Override
  public final Integer m() {
    return this.i_3.i_3 == u.b.MILES
        ? com.google.android.libraries.navigation.internal.h.e.k
        : com.google.android.libraries.navigation.internal.h.e.j;
  }

  @Override
  public final String n() {
    // Shows a placeholder while no speed is known.
    if (this.i_3.l == -1) {
      return "--";
    }
    return Integer.toString(this.i_3.l);
  }

  @Override
  public final Integer o() {
    return this.i_3.l;
  }

  @Override
  public final Boolean p() {
    // The same 100 boundary that i watches when it sets t.
    return this.i_3.l >= 100;
  }

  @Override
  public final Boolean q() {
    // Both colour checks report false whenever s() is false.
    if (!s().booleanValue()) {
      return false;
    }
    Float yellowPct = this.i_3.w.get(MINOR);
    if (yellowPct != null) {
      // Example: MINOR 10 and limit 50 give 55, so a speed of 55 is yellow and 54 is not.
      float threshold =
          com.google.android.libraries.navigation.internal.iu.e.a(
              yellowPct.floatValue(), this.i_3.k);
      return this.i_3.l >= threshold;
    } else {
      // Without a MINOR percentage the offset is fixed: a 65 mph limit gives 70, a 100 km/h limit
      // gives 110.
      float threshold =
          this.i_3.k
              + (this.i_3.i_3 == u.b.MILES ? 5
                  : 10);
      return this.i_3.l >= threshold;
    }
  }

  @Override
  public final Boolean r() {
    if (!s().booleanValue()) {
      return false;
    }
    Float redPct = this.i_3.w.get(MAJOR);
    if (redPct != null) {
      float threshold =
          com.google.android.libraries.navigation.internal.iu.e.a(
              redPct.floatValue(), this.i_3.k);
      if (this.i_3.l >= threshold) {
        return true;
      }
      // Below the MAJOR threshold this is still true once the timer has run long enough: with x 5
      // and y set 6000 ms ago, 6000 >= 5000. i starts y only when a MINOR percentage is present.
      return this.i_3.x != -1.0
          && this.i_3.y != -1L
          && SystemClock.elapsedRealtime() - this.i_3.y
              >= this.i_3.x * 1000.0;
    } else {
      // Fixed offsets again: a 50 km/h limit gives 70, a 50 mph limit gives 60.
      float threshold =
          this.i_3.k
              + (this.i_3.i_3 == u.b.MILES ? 10
                  : 20);
      return this.i_3.l >= threshold;
    }
  }

  @Override
  public final Boolean s() {
    // Shown only when u_2 is set and b() last found the display active.
    return this.i_3.u_2 && this.i_3.B;
  }

  @Override
  public final Boolean t() {
    // Also requires v, n and one of the four listed travel modes.
    return u().booleanValue()
        && this.i_3.v
        && this.i_3.n
        && (this.i_3.j == com.google.android.libraries.navigation.internal.yn.r.TWO_WHEELER
            || this.i_3.j == com.google.android.libraries.navigation.internal.yn.r.DRIVE
            || this.i_3.j == com.google.android.libraries.navigation.internal.yn.r.TAXICAB
            || this.i_3.j == com.google.android.libraries.navigation.internal.yn.r.BICYCLE);
  }

  @Override
  public final Boolean u() {
    boolean supported = !this.i_3.f;
    return supported;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rm.e v() {
    // Rebuilds only when no update exists or the last one has f_3 set. The type follows r, then s,
    // then t, and only the chosen flag is cleared, so the others wait for later rebuilds.
    if (this.i_3.q == null || this.i_3.q.f_3) {
      int updateType = com.google.android.libraries.navigation.internal.a.f.eU;
      if (this.i_3.r) {
        this.i_3.r = false;
        updateType = com.google.android.libraries.navigation.internal.a.f.eR;
      } else if (this.i_3.s) {
        this.i_3.s = false;
        updateType = com.google.android.libraries.navigation.internal.a.f.eS;
      } else if (this.i_3.t) {
        this.i_3.t = false;
        updateType = com.google.android.libraries.navigation.internal.a.f.eT;
      }
      this.i_3.q = new com.google.android.libraries.navigation.internal.ix.b(updateType, this);
    }
    return aj.a(this.i_3.q);
  }

  @Override
  public final View.OnAttachStateChangeListener w() {
    return this.i_3.C;
  }

  @Override
  public final Boolean x() {
    return u().booleanValue() && s().booleanValue();
  }

  @Override
  public final ce.a y() {
    if (u().booleanValue() && s().booleanValue()) {
      // While shown, stores !n under setting aP; it returns ce.a.a in every case.
      this.i_3.a.b(com.google.android.libraries.navigation.internal.mn.h.aP, !this.i_3.n);
    }
    return ce.a.a;
  }

  @Override
  public final Boolean z() {
    // Requires A together with the active result of b().
    return this.i_3.A && this.i_3.B;
  }

  @Override
  public final ab A() {
    // No payload while the limit is unknown or m is false.
    if (this.i_3.k < 0 || !this.i_3.m) {
      return null;
    }
    ab.a builder = ab.a();
    com.google.android.libraries.navigation.internal.wk.o.a.b proto =
        (com.google.android.libraries.navigation.internal.wk.o.a.b)
            com.google.android.libraries.navigation.internal.wk.o.a.c.j();
    com.google.android.libraries.navigation.internal.wk.o.a.a_2 state =
        !this.i_3.n
            ? com.google.android.libraries.navigation.internal.wk.o.a.a_2.TOGGLE_OFF
            : com.google.android.libraries.navigation.internal.wk.o.a.a_2.TOGGLE_ON;
    // When the builder's c_3 is set, b() runs and c_3 is cleared before b_4, the message being
    // built, is written.
    if (proto.c_3) {
      proto.b();
      proto.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.wk.o.a result =
        (com.google.android.libraries.navigation.internal.wk.o.a) proto.b_4;
    // Writes the toggle's d value into b and sets bit 1 of a_5 with it.
    result.b = state.d;
    result.a_5 |= 1;
    builder.a = (com.google.android.libraries.navigation.internal.wk.o.a) (az) proto.f();
    builder.d = this.i_3.e_3;
    // When the display is hidden, the entry is still built but tagged
    // VISIBILITY_REPRESSED_COUNTERFACTUAL.
    if (!s().booleanValue()) {
      builder.a(byh.If.u269.VISIBILITY_REPRESSED_COUNTERFACTUAL);
    }
    return builder.a();
  }

  @Override
  public final ab B() {
    // Logs only when n is true; the toggle follows s() and the logger is zo.i.E rather than e_3.
    if (!this.i_3.n) {
      return null;
    }
    ab.a builder = ab.a();
    com.google.android.libraries.navigation.internal.wk.o.a.b proto =
        (com.google.android.libraries.navigation.internal.wk.o.a.b)
            com.google.android.libraries.navigation.internal.wk.o.a.c.j();
    com.google.android.libraries.navigation.internal.wk.o.a.a_2 state =
        !s().booleanValue()
            ? com.google.android.libraries.navigation.internal.wk.o.a.a_2.TOGGLE_OFF
            : com.google.android.libraries.navigation.internal.wk.o.a.a_2.TOGGLE_ON;
    if (proto.c_3) {
      proto.b();
      proto.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.wk.o.a result =
        (com.google.android.libraries.navigation.internal.wk.o.a) proto.b_4;
    result.b = state.d;
    result.a_5 |= 1;
    builder.a = (com.google.android.libraries.navigation.internal.wk.o.a) (az) proto.f();
    builder.d = com.google.android.libraries.navigation.internal.zo.i.E;
    return builder.a();
  }
}

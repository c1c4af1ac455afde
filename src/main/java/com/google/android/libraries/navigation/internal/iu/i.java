/*
 * Folds b.a callbacks for region, limit, unit, speed and travel mode into the shared e fields.
 * Speed samples arrive in meters per second and are converted to display units. They then update
 * the overspeed timer, the gauge and the whole-number reading l, in that order.
 */
package com.google.android.libraries.navigation.internal.iu;

import static com.google.android.libraries.navigation.internal.iu.e.a.MINOR;

import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.yh.u;

final class i implements b.a {
  private final e a_4;

  i(e controller) {
    this.a_4 = controller;
  }

  @Override
  public final void a(b.b_2 newRegion) {
    // A repeated region changes nothing and triggers no refresh.
    if (this.a_4.h_2.equals(newRegion)) {
      return;
    }
    this.a_4.h_2 = newRegion;
    this.a_4.a();
    this.a_4.g_2.c();
  }

  @Override
  public final void a(int limit, int speed, u.b unit) {
    boolean changed = false;

    // A null unit keeps the current unit.
    if (unit != null && !this.a_4.i_3.equals(unit)) {
      this.a_4.i_3 = unit;
      changed = true;
    }
    if (this.a_4.k != limit) {
      this.a_4.k = limit;
      changed = true;
    }

    if (changed) {
      // A lost limit only rebuilds p and re-runs b(). A known limit does the same between g_2.a()
      // and the g_2.c(), g_2.b() pair.
      if (limit == -1) {
        this.a_4.a();
        this.a_4.b();
      } else {
        this.a_4.g_2.a();
        this.a_4.a();
        this.a_4.b();
        this.a_4.g_2.c();
        this.a_4.g_2.b();
      }
    }

    // With no limit but a reported speed, the speed is posted as an event through e.a(int).
    if (limit == -1 && speed != -1) {
      this.a_4.a(speed);
    }
  }

  @Override
  public final void a() {
    this.a_4.y = -1L;
    this.a_4.z.a(-1.0f);
    // Returns early when the reading is already cleared, so repeated calls cause no refresh.
    if (this.a_4.l == -1) {
      return;
    }
    if (this.a_4.H.t().booleanValue() && this.a_4.H.s().booleanValue()) {
      boolean wasRed = this.a_4.l >= 100;
      if (wasRed) {
        this.a_4.t = true;
      }
    }
    this.a_4.l = -1;
    this.a_4.g_2.c();
  }

  @Override
  public final void a(float speedMs) {
    // Converts meters per second to km/h or mph.
    float displaySpeed =
        speedMs
            * (this.a_4.i_3 == u.b.KILOMETERS
                ? 3.6f
                : 2.2369363f);

    if (this.a_4.x != -1.0 && this.a_4.w.get(MINOR) != null) {
      float threshold =
          e.a(
              this.a_4.w.get(MINOR), this.a_4.k);
      // Example: MINOR 10 and limit 50 give a threshold of 55; at 56 the timer starts, and
      // dropping below 55 or losing the limit resets it.
      if (this.a_4.k != -1 && this.a_4.y == -1L && displaySpeed >= threshold) {
        this.a_4.y = SystemClock.elapsedRealtime();
      } else if (this.a_4.y != -1L
          && (displaySpeed < threshold || this.a_4.k == -1)) {
        this.a_4.y = -1L;
      }
    }

    // Example: limit 80 and speed 90 give (90 - 80) * 100 / 80 = 12.5 percent over.
    if (this.a_4.k == -1) {
      this.a_4.z.a(-1.0f);
    } else if (displaySpeed <= this.a_4.k) {
      this.a_4.z.a(0.0f);
    } else {
      this.a_4.z.a((displaySpeed - this.a_4.k) * 100.0f / this.a_4.k);
    }

    // Truncates, so 59.9 becomes 59; an unchanged whole number returns early, without a refresh.
    int newSpeed = (int) displaySpeed;
    if (newSpeed == this.a_4.l) {
      return;
    }

    if (this.a_4.H.t().booleanValue() && this.a_4.H.s().booleanValue()) {
      // Crossing 100 in either direction flags t while the display is shown.
      boolean crossingUp = this.a_4.l < 100 && newSpeed >= 100;
      boolean crossingDown = this.a_4.l >= 100 && newSpeed < 100;
      if (crossingUp || crossingDown) {
        this.a_4.t = true;
      }
    }
    this.a_4.l = newSpeed;
    this.a_4.g_2.c();
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.yn.r mode) {
    this.a_4.j = mode;
  }

  @Override
  public final void b() {
    this.a_4.r = true;
  }
}

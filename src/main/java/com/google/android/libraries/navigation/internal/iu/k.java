/*
 * Writes m or n from s callbacks, returning early when the value is unchanged. m re-runs b()
 * between g_2.a() and the g_2.c(), g_2.b() pair; n only marks r and calls g_2.c().
 */
package com.google.android.libraries.navigation.internal.iu;

final class k implements s {
  private final e a;

  k(e controller) {
    this.a = controller;
  }

  @Override
  public final void a(boolean enabled) {
    if (this.a.m == enabled) {
      return;
    }
    this.a.m = enabled;
    this.a.g_2.a();
    this.a.b();
    this.a.g_2.c();
    this.a.g_2.b();
  }

  @Override
  public final void b(boolean muted) {
    if (this.a.n == muted) {
      return;
    }
    this.a.n = muted;
    this.a.r = true;
    this.a.g_2.c();
  }
}

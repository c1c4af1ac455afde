/*
 * Maps ix.c calls onto the controller. The color setters forward to H, which is l. The two flag
 * setters write u_2 or v, mark s or r as the pending update reason, and call g_2.c().
 */
package com.google.android.libraries.navigation.internal.iu;

final class j implements com.google.android.libraries.navigation.internal.ix.c {
  private final com.google.android.libraries.navigation.internal.iu.e a;

  j(com.google.android.libraries.navigation.internal.iu.e controller) {
    this.a = controller;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.ix.e a() {
    return this.a.H;
  }

  @Override
  public final void a(boolean visible) {
    // u_2 feeds l.s(), so a visibility change is recorded as an s-type update.
    this.a.u_2 = visible;
    this.a.s = true;
    this.a.g_2.c();
  }

  @Override
  public final void b(boolean show) {
    this.a.v = show;
    this.a.r = true;
    this.a.g_2.c();
  }

  @Override
  public final void a(int color) {
    this.a.H.a(color);
  }

  @Override
  public final void b(int color) {
    this.a.H.b(color);
  }

  @Override
  public final void c(int color) {
    this.a.H.c(color);
  }

  @Override
  public final void d(int color) {
    this.a.H.d(color);
  }

  @Override
  public final void e(int color) {
    this.a.H.e(color);
  }

  @Override
  public final void f(int color) {
    this.a.H.f(color);
  }

  @Override
  public final void g(int color) {
    this.a.H.g(color);
  }

  @Override
  public final void h(int color) {
    this.a.H.h(color);
  }
}

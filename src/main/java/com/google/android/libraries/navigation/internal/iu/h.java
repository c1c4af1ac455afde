/*
 * Sets or clears the controller's o flag and then re-runs e.b() so activity follows it.
 */
package com.google.android.libraries.navigation.internal.iu;

final class h implements p {

  private final e a;

  h(e controller) {
    this.a = controller;
  }

  @Override
  public final void a() {
    this.a.o = true;
    this.a.b();
  }

  @Override
  public final void b() {
    this.a.o = false;
    this.a.b();
  }
}

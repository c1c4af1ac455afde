/*
 * Hands each route chosen through AudioRouter straight to the n instance supplied at construction.
 */
package com.google.android.libraries.navigation.internal.sv;

import dark.AudioRouter;

/** Forwards route selections to {@link n}. */
final class q extends AudioRouter.Callback {

  private final n a;

  q(n handler) {
    this.a = handler;
  }

  @Override
  public final void onRouteSelected(AudioRouter router, AudioRouter.Route route) {
    a.a(route);
  }
}

/*
 * Keeps the given Context and builds one ps.v from it at construction.
 */
package com.google.android.libraries.navigation.internal.to;

import android.content.Context;

final class i implements c.b {
  private final Context b;
  private com.google.android.libraries.navigation.internal.ps.v a;

  i(Context context) {
    this.b = context;
    this.a = new com.google.android.libraries.navigation.internal.ps.v(this.b);
  }
}

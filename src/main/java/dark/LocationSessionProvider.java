/*
 * Supplies a fixed wi.ao session through a(), passing the ri.a argument on to the og.m base
 * constructor; a() returns the constructor's session on every call, null included.
 */
package dark;

final class LocationSessionProvider extends com.google.android.libraries.navigation.internal.og.m {
   private final com.google.android.libraries.navigation.internal.wi.ao session;

   LocationSessionProvider(com.google.android.libraries.navigation.internal.ri.a clock,
         com.google.android.libraries.navigation.internal.wi.ao session) {
      super(clock);
      this.session = session;
   }

   @Override
   public final com.google.android.libraries.navigation.internal.wi.ao a() {
      return this.session;
   }
}

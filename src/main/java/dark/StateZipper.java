/*
 * Zip function for Single.zip that pairs a badge with a driver into a Pair; a null badge throws
 * NullPointerException, while a null driver is passed through.
 */
package dark;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class StateZipper<T1, T2, R> implements BiFunction {
   public static final StateZipper INSTANCE;

   @Override
   public Object apply(Object first, Object second) {
      return this.zip((BadgeDetailBase)first, (Driver)second);
   }

   public final Pair<BadgeDetailBase, Driver> zip(BadgeDetailBase badge, Driver driver) {
      if(badge == null) {
         Intrinsics.throwNpe();
      }
      return new Pair<>(badge, driver);
   }

   static {
      // The zipper holds no state, so one shared instance serves every zip.
      StateZipper instance = new StateZipper<>();
      INSTANCE = instance;
   }
}

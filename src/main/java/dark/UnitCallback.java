/*
 * A shared no-argument callback that does nothing but return Unit; the location error dialog uses
 * it for its button.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitCallback extends Lambda implements Function0 {
   public static final UnitCallback INSTANCE = new UnitCallback();

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   UnitCallback() {
      super(0);
   }
}

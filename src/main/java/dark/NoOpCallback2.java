/*
 * Shared, stateless callback that takes no arguments and just returns Unit. It is the default
 * retry action for the internet error card.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback2 extends Lambda implements Function0 {
   public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   NoOpCallback2() {
      super(0);
   }
}

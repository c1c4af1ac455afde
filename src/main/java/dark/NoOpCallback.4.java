package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * End callback that does nothing, shared as a single instance.
 */
final class NoOpCallback extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   public static final NoOpCallback INSTANCE = new NoOpCallback();

   NoOpCallback() {
      super(0);
   }
}

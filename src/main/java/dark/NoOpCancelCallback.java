/*
 * Kotlin zero-argument function that does nothing and returns Unit. Its shared INSTANCE is the
 * default onCancel callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCancelCallback extends Lambda implements Function0 {

    public static final NoOpCancelCallback INSTANCE = new NoOpCancelCallback();

      NoOpCancelCallback() {
        super(0);
    }

    @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}

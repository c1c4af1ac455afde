/*
 * Kotlin zero-argument function that does nothing and returns Unit. Its shared INSTANCE is the
 * default onRepeat callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRepeatCallback extends Lambda implements Function0 {

    public static final NoOpRepeatCallback INSTANCE = new NoOpRepeatCallback();

      NoOpRepeatCallback() {
        super(0);
    }

    @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}

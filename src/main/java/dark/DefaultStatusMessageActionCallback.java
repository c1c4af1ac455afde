/*
 * A Kotlin one-argument function that ignores its argument and returns Unit. StatusMessageView
 * uses the shared INSTANCE as the action when a caller supplies none.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultStatusMessageActionCallback extends Lambda implements Function1 {
   public static final DefaultStatusMessageActionCallback INSTANCE = new DefaultStatusMessageActionCallback();

   @Override
   public Object invoke(Object o) {
      return Unit.INSTANCE;
   }

   DefaultStatusMessageActionCallback() {
      super(1);
   }
}

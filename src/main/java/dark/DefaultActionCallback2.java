/*
 * A shared one-argument function that ignores its argument and returns Unit; StatusMessageView
 * uses it as the default action callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultActionCallback2 extends Lambda implements Function1 {
   public static final DefaultActionCallback2 INSTANCE = new DefaultActionCallback2();

   @Override
   public Object invoke(Object o) {
      return Unit.INSTANCE;
   }

   DefaultActionCallback2() {
      super(1);
   }
}

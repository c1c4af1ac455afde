/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. The function's result is dropped,
 * but a null result makes accept throw.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokingConsumer implements Consumer {

   private final Function1 action;

   InvokingConsumer(Function1 action) {
      this.action = action;
   }

   public final void accept(Object it) {
      Object result = this.action.invoke(it);
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}

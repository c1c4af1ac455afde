/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, calling it for each value and
 * requiring a non-null result.
 */
package dark;

import dagger.internal.Preconditions;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class FunctionConsumer4 implements Consumer {
   private final Function1 function;

   FunctionConsumer4(Function1 function) {
      super();
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // A null result throws NullPointerException with message "invoke(...)".
      Preconditions.checkNotNull(this.function.invoke(value), "invoke(...)");
   }
}

/*
 * Adapts a Kotlin Function1 to an RxJava Function, so apply passes each value to the wrapped
 * invoker and returns its result.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class InvokingFunction implements Function {
   private final Function1 invoker;

   InvokingFunction(Function1 invoker) {
      this.invoker = invoker;
   }

   public final Object apply(Object value) {
      return this.invoker.invoke(value);
   }
}

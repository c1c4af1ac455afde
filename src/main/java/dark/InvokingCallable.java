/*
 * Adapts a Kotlin no-argument function to a Callable; call runs the function and returns whatever
 * it yields, null included.
 */
package dark;

import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function0;

final class InvokingCallable implements Callable {

   private final Function0 function;

   InvokingCallable(Function0 function) {
      this.function = function;
   }

   public final Object call() {
      return this.function.invoke();
   }
}

/*
 * Wraps a Kotlin Function1 so that it can be passed where RxJava expects a Function, forwarding
 * apply to invoke.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionAdapter3 implements Function {
  private final Function1 function;

  @Override public final Object apply(Object p1) {
    return this.function.invoke(p1);
  }

  FunctionAdapter3(Function1 function) {
    this.function = function;
  }
}

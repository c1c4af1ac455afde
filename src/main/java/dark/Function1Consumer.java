/*
 * Lets a Kotlin Function1 act as an RxJava Consumer: accept passes each value to the function and
 * drops the result, but a null result makes the Kotlin intrinsic throw IllegalStateException.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class Function1Consumer implements Consumer {
  private final Function1 function;

  Function1Consumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    Object result = function.invoke(value);
    Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
  }
}

/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each value to the callback and
 * throws if the callback returns null.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer7 implements Consumer {
  private final Function1 callback;

  FunctionConsumer7(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    Object value = this.callback.invoke(obj);
    // Callbacks that return Unit pass this check; a null return raises an exception inside accept.
    Intrinsics.checkExpressionValueIsNotNull(value, "invoke(...)");
  }
}

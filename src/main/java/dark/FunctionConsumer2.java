package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a function to a consumer by invoking it with each value
final class FunctionConsumer2 implements Consumer {
  private final Function1 function;

  FunctionConsumer2(Function1 function2) {
    this.function = function2;
  }

  @Override
  public final void accept(Object t) {
    // The function's result must be non-null. The Unit returned by the error loggers satisfies
    // this.
    Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
  }
}

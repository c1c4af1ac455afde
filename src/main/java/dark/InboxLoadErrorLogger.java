/*
 * Kotlin function reference to ErrorReporter2.e, used as the error handler for the inbox message
 * stream. The name, owner and signature overrides describe that target for reflection. invoke
 * casts its argument to Throwable before forwarding it.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InboxLoadErrorLogger extends FunctionReference implements Function1 {
  public static final InboxLoadErrorLogger INSTANCE = new InboxLoadErrorLogger();

  InboxLoadErrorLogger() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    invoke((Throwable) obj);
    return Unit.INSTANCE;
  }

  @Override
  public final String getName() {
    return "e";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ErrorReporter2.class);
  }

  @Override
  public final String getSignature() {
    return "e(Ljava/lang/Throwable;)V";
  }

  public final void invoke(Throwable th) {
    ErrorReporter2.e(th);
  }
}

/*
 * Kotlin function reference that adapts a ResultCallback2's onError to a one-argument Function1.
 * invoke casts its argument to Throwable, forwards it to the wrapped callback held as the
 * receiver, and returns Unit; the name, owner and signature getters describe onError for Kotlin
 * reflection and do not affect the call.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * <h1>Error Handler Ref</h1>
 * <p>ErrorHandlerRef is a class that is used to reference an error handler.</p>
 *
 */
final class ErrorHandlerRef extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        ((ResultCallback2) receiver).onError(th);
    }

    ErrorHandlerRef(ResultCallback2 resultCallback2) {
        super(1, resultCallback2);
    }

    @Override
    public final String getName() {
        return "onError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ResultCallback2.class);
    }

    @Override
    public final String getSignature() {
        return "onError(Ljava/lang/Throwable;)V";
    }
}

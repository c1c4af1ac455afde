/*
 * A singleton Kotlin function reference whose invoke casts its argument to Throwable, passes it to
 * ErrorReporter2.logError and returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FetchAttemptLogger extends FunctionReference implements Function1 {
    public static final FetchAttemptLogger instance = new FetchAttemptLogger();

    /**
     * getName, getSignature and getOwner describe the referenced target for Kotlin reflection: a
     * method e on ErrorReporter2 that takes a Throwable and returns void.
     */
    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorReporter2.class);
    }

    FetchAttemptLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable p1) {
        ErrorReporter2.logError(p1);
    }
}

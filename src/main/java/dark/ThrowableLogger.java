/*
 * Function object that logs a Throwable through Timber.e; the presenter wraps it in
 * FunctionConsumer3 as the error handler for comprehension updates.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class ThrowableLogger extends FunctionReference implements Function1 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    ThrowableLogger() {
        super(1);
    }

    /**
     * The name, owner and signature describe the referenced Timber function for Kotlin reflection;
     * they do not affect invoke.
     */
    @Override
    public final String getName() {
        return "e";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Timber.class);
    }

    @Override
    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object error) {
        // The cast requires a Throwable; any other argument throws ClassCastException.
        this.log((Throwable) error);
        return Unit.INSTANCE;
    }

    public final void log(Throwable error) {
        Timber.e(error);
    }
}

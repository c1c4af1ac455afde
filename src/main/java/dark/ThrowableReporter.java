/*
 * Function object that passes a Throwable to Timber.e. The presenter wraps it in FunctionConsumer3
 * as the error handler of loadInbox, so inbox load failures are logged rather than left unhandled.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class ThrowableReporter extends FunctionReference implements Function1 {

    public static final ThrowableReporter INSTANCE = new ThrowableReporter();

    ThrowableReporter() {
        super(1);
    }

    /**
     * These three methods describe the target function, Timber.e taking a Throwable, for Kotlin
     * reflection only.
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
        // Casts the argument, so only Throwable values are accepted.
        this.report((Throwable) error);
        return Unit.INSTANCE;
    }

    public final void report(Throwable error) {
        Timber.e(error);
    }
}

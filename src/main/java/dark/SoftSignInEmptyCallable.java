/*
 * Always returns Kotlin's Unit; SoftSignInRequestUseCase uses it to turn profile-sync completion
 * into one Unit item.
 */
package dark;

import java.util.concurrent.Callable;
import kotlin.Unit;

final class SoftSignInEmptyCallable<V> implements Callable {
    public static final SoftSignInEmptyCallable INSTANCE = new SoftSignInEmptyCallable();

    @Override
    public Object call() {
        return Unit.INSTANCE;
    }
}

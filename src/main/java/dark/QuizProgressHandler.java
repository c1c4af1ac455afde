/*
 * Subscriber that maps a ModuleLoadResult to one of two optional actions: the first runs for a
 * Loading result and the second for an Error result. Any other result, including null, does
 * nothing.
 */
package dark;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class QuizProgressHandler<T> implements Consumer<ModuleLoadResult> {
    /**
     * Either action may be null, and handleResult then skips it.
     */
    final Function0 $loading;
    final Function0 $onError;

    QuizProgressHandler(Function0<Unit> loading, Function0<Unit> onError) {
        this.$loading = loading;
        this.$onError = onError;
    }

    @Override
    public void accept(ModuleLoadResult moduleLoadResult) {
        handleResult(moduleLoadResult);
    }

    public final void handleResult(ModuleLoadResult moduleLoadResult) {
        if (moduleLoadResult instanceof ModuleLoadResult.Loading) {
            Function0 loadingAction = this.$loading;
            if (loadingAction != null) {
                loadingAction.invoke();
            }
        } else if (moduleLoadResult instanceof ModuleLoadResult.Error) {
            Function0 errorAction = this.$onError;
            if (errorAction != null) {
                errorAction.invoke();
            }
        }
    }
}

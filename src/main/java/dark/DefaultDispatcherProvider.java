/*
 * Supplies coroutine dispatchers: the library's shared IO and Main dispatchers, and a database
 * dispatcher that each provider instance backs with its own single-thread executor, so database
 * work on one instance runs on one thread.
 */
package dark;

import java.util.concurrent.Executors;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DefaultDispatcherProvider implements CoroutineDispatcherProvider {
    private final ExecutorCoroutineDispatcher databaseContext = ExecutorsKt.from(Executors.newSingleThreadExecutor());

    @Override
    public CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher database() {
        return (CoroutineDispatcher) databaseContext;
    }

    @Override
    public CoroutineDispatcher main() {
        return (CoroutineDispatcher) Dispatchers.getMain();
    }
}

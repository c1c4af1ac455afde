/*
 * Abstracts the coroutine dispatchers for main, IO and database work behind one interface.
 */
package dark;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CoroutineDispatcherProvider {
    CoroutineDispatcher main();
    CoroutineDispatcher io();
    CoroutineDispatcher database();
}

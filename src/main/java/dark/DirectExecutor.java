/*
 * Runs each command at once on the calling thread; any exception reaches the caller.
 */
package dark;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        command.run();
    }
}

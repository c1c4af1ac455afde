/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each runnable
 * is wrapped in a SerialTask that hands the next queued task to the delegate when it finishes. The
 * queue and the active slot are guarded by one lock.
 */
package dark;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor2 implements Executor {

    private final Executor executor;
    private final ArrayDeque<SerialTask> tasks;
    private final Object lock;

    private volatile Runnable active;

    public SerialExecutor2(final Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<SerialTask>();
        this.lock = new Object();
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (lock) {
            tasks.add(new SerialTask(this, runnable));
            // Starts the chain only when nothing is active; otherwise the running task's
            // scheduleNext picks this one up.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    void scheduleNext() {
        synchronized (lock) {
            // active becomes null when the queue is empty, which lets the next execute start the
            // chain again.
            if ((active = tasks.poll()) != null) {
                executor.execute(active);
            }
        }
    }

    /**
     * Counts only queued tasks, not the one currently running.
     */
    public boolean hasPending() {
        synchronized (lock) {
            return !tasks.isEmpty();
        }
    }

    static class SerialTask implements Runnable {

        final SerialExecutor2 serialExecutor;
        final Runnable runnable;

        SerialTask(SerialExecutor2 executor, Runnable runnable) {
            this.serialExecutor = executor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // finally makes sure a task that throws still schedules the next one, so the queue
            // moves past it.
            try {
                runnable.run();
            } finally {
                serialExecutor.scheduleNext();
            }
        }
    }
}

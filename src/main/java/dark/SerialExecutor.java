/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor by queueing
 * wrapped tasks and handing over the next one only when the previous one finishes.
 */
package dark;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

class SerialExecutor implements Executor {
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private final Executor delegate;
  private Runnable active;

  SerialExecutor(Executor executor) {
    this.delegate = executor;
  }

  @Override
  public synchronized void execute(final Runnable command) {
    tasks.offer(new Runnable() {
      public void run() {
        try {
          command.run();
        } finally {
          // In finally so a task that throws still starts the next one.
          scheduleNext();
        }
      }
    });
    if (active == null) {
      scheduleNext();
    }
  }

  synchronized void scheduleNext() {
    if ((active = tasks.poll()) != null) {
      delegate.execute(active);
    }
  }
}

/*
 * Wraps a task so that the thread running it first drops to Android background priority.
 */
package dark;

class PriorityRunnable implements Runnable {

  final ActiveResourcesThreadFactory threadFactory;

  final Runnable runnable;

  PriorityRunnable(ActiveResourcesThreadFactory threadFactory, Runnable runnable) {
    this.threadFactory = threadFactory;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
    // The lowered priority stays on the thread after the task returns.
    runnable.run();
  }
}

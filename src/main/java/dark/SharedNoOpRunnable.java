/*
 * Runnable that does nothing; it holds no state, so getInstance shares a single instance.
 */
package dark;

final class SharedNoOpRunnable implements Runnable {
  private static final SharedNoOpRunnable INSTANCE = new SharedNoOpRunnable();

  private SharedNoOpRunnable() {
  }

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
  }
}

package dark;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * Single marker that a reference holds to mean disposed. Its dispose does nothing and isDisposed
 * is always true.
 */
enum DisposedSentinel implements Disposable {

  DISPOSED;

  /**
   * Atomically swaps the contents of the ref with DISPOSED and disposes the old value if not null.
   *
   * @param ref the target atomic reference
   * @return true if the swap old reference was not the DISPOSED instance
   */
  static boolean dispose(AtomicReference<Disposable> ref) {
    Disposable current = ref.get();
    DisposedSentinel d = DisposedSentinel.DISPOSED;
    // The plain read skips the write when the reference is already disposed. getAndSet then lets
    // only one caller dispose the old value.
    if (current != d) {
      current = ref.getAndSet(d);
      if (current != d) {
        if (current != null) {
          current.dispose();
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Atomically sets the field to the given value if the field is still null.
   *
   * @param field the target atomic reference field
   * @param next the next disposable
   * @return true if the field was null and has been set
   */
  static boolean setIfNotSet(AtomicReference<Disposable> field, Disposable next) {
    Preconditions2.checkNotNull(next, "d is null");
    // Fails whenever the field holds anything, including DISPOSED, so a disposed field stays
    // disposed.
    return field.compareAndSet(null, next);
  }

  @Override
  public void dispose() {
  }

  @Override
  public boolean isDisposed() {
    return true;
  }
}

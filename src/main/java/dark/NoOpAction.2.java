package dark;

import io.reactivex.functions.Action;

/**
 * Shared do-nothing completion callback for a Completable whose result is ignored.
 */
final class NoOpAction implements Action {
  public static final NoOpAction INSTANCE;

  NoOpAction() {
  }

  @Override
  public final void run() {
  }

  static {
    NoOpAction instance = new NoOpAction();
    INSTANCE = instance;
  }
}

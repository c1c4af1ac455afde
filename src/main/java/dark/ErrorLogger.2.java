package dark;

import io.reactivex.functions.Consumer;

/** Consumes load errors without further handling. */
final class ErrorLogger<T> implements Consumer<T> {
  @Override
  public void accept(final T p0) {
    // Any value that is not a Throwable throws ClassCastException here.
    logError((Throwable) p0);
  }

  public final void logError(final Throwable th) {
    // Only reads the message; nothing is rethrown.
    th.getMessage();
  }

  public static final ErrorLogger INSTANCE = new ErrorLogger<>();
}

/*
 * Error consumer for the rest-reminder timer; it prints the stack trace, so timer errors are not
 * passed to RxJava's global error handler.
 */
package dark;

import io.reactivex.functions.Consumer;

final class SchedulerErrorHandler<T> implements Consumer<Throwable> {
  public static final SchedulerErrorHandler INSTANCE = new SchedulerErrorHandler();

  @Override
  public final void accept(Throwable paramThrowable) {
    handleError(paramThrowable);
  }

  public final void handleError(Throwable paramThrowable) {
    paramThrowable.printStackTrace();
  }
}

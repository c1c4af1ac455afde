/*
 * Shared RxJava error consumer that prints the stack trace of any throwable it receives and
 * otherwise swallows it. updateStatus uses it as the error handler for status syncs.
 */
package dark;

import io.reactivex.functions.Consumer;

final class StackTraceConsumer<T> implements Consumer<Throwable> {
  public static final StackTraceConsumer INSTANCE;

  @Override
  public void accept(Throwable t) {
    this.consume(t);
  }

  public final void consume(Throwable it) {
     it.printStackTrace();
  }

  static {
    StackTraceConsumer instance = new StackTraceConsumer();
    INSTANCE = instance;
  }
}

/*
 * Zero-argument function whose every invocation returns a new, empty CompositeDisposable; INSTANCE
 * is the one copy HandlerHolder uses to create its container lazily.
 */
package dark;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HandlerFactory extends Lambda implements Function0 {
  public static final HandlerFactory INSTANCE = new HandlerFactory();

  HandlerFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return this.createHandler();
  }

  public final CompositeDisposable createHandler() {
    return new CompositeDisposable();
  }
}

/*
 * Collects Disposables in a CompositeDisposable that is built on the first dispatch or flush.
 */
package dark;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class HandlerHolder {
  private final Lazy handlerProvider;

    private final CompositeDisposable getHandler() {
        return (CompositeDisposable) handlerProvider.getValue();
    }

  public final void dispatch(Disposable disposable) {
    getHandler().add(disposable);
  }

  /**
   * clear disposes everything added so far but, unlike dispose, lets later dispatch calls keep
   * adding.
   */
  public final void flush() {
    getHandler().clear();
  }

  public HandlerHolder() {
    handlerProvider = LazyKt.lazy((Function0) HandlerFactory.INSTANCE);
  }
}

/*
 * Serves as the InvocationHandler for a dynamic proxy. Each call is forwarded by reflection to the
 * wrapped target, and the result is run on the IO scheduler and delivered on the Android main
 * thread. Every proxied method must return an Observable, or the cast throws ClassCastException.
 */
package dark;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReactiveProxyHandler<T> implements InvocationHandler {
  private final T target;

  public ReactiveProxyHandler(T target) {
    this.target = target;
  }

  @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // Exceptions thrown by the target reach the caller wrapped in InvocationTargetException by
    // Method.invoke, not through the Observable.
    return ((Observable) method.invoke(target, args)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(new Func1<Throwable, Observable<?>>() {
          @Override public Observable<?> call(Throwable throwable) {
            return fallback(throwable);
          }

          // The error is re-emitted unchanged, so onErrorResumeNext only passes it downstream.
          public Observable<?> fallback(Throwable throwable) {
            return Observable.error(throwable);
          }
        });
  }
}

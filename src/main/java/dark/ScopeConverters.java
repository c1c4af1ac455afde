/*
 * Builds ScopedConverter instances bound to one scope Maybe, given directly or derived from a
 * LifecycleScopeProvider through ScopeFactory.createScope. Each method of the returned converter
 * passes its upstream to that upstream's to() with a scoper built around the same captured scope.
 */
package dark;

import com.uber.autodispose.CompletableScoper;
import com.uber.autodispose.FlowableScoper;
import com.uber.autodispose.MaybeScoper;
import com.uber.autodispose.ObservableScoper;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleScoper;
import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class ScopeConverters {
  public static <T> ScopedConverter<T> forProvider(LifecycleScopeProvider<?> provider) {
    // The provider is null-checked before ScopeFactory sees it, so a null provider fails with
    // "provider == null" and no scope is created.
    return forScope(ScopeFactory.createScope(Preconditions2.checkNotNull(provider, "provider == null")));
  }

  public static <T> ScopedConverter<T> forScope(final Maybe<?> scope) {
    // Checked once here, so every scoper the anonymous converter creates later gets the same
    // non-null scope.
    Preconditions2.checkNotNull(scope, "scope == null");
    return new ScopedConverter<T>() {
      @Override
      public Completable scopeCompletable(Completable upstream) {
        return upstream.to(new CompletableScoper(scope));
      }

      @Override
      public Flowable<T> scopeFlowable(Flowable<T> upstream) {
        return upstream.to(new FlowableScoper<T>(scope));
      }

      @Override
      public ObservableSubscribeProxy<T> scopeObservable(Observable<T> upstream) {
        return upstream.to(new MaybeScoper<T>(scope));
      }

      @Override
      public SingleSubscribeProxy<T> scopeSingle(Single<T> upstream) {
        return upstream.to(new ObservableScoper<T>(scope));
      }

      @Override
      public ObservableSubscribeProxy<T> scopeObservableSingle(Maybe<T> upstream) {
        return upstream.to(new SingleScoper<T>(scope));
      }
    };
  }
}

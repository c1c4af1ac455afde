package dark;

public final class ScopeConverters {
  public static <T> ScopedConverter<T> forProvider(EventStream<?> provider) {
    // A null provider throws NullPointerException before any scope is created.
    return forScope(ScopeFactory.createScope(Preconditions2.checkNotNull(provider, "provider == null")));
  }

  public static <T> ScopedConverter<T> forScope(final ObservableSingle<?> scope) {
    Preconditions2.checkNotNull(scope, "scope == null");
    // Every method hands its upstream to a scoper built on the same scope instance. A single
    // converter therefore serves all stream kinds.
    return new ScopedConverter<T>() {
      @Override
      public Completable scopeCompletable(Completable2 upstream) {
        return upstream.to(new CompletableScoper(scope));
      }

      @Override
      public Flowable<T> scopeFlowable(FlowableSource<T> upstream) {
        return upstream.to(new FlowableScoper<T>(scope));
      }

      @Override
      public AutoDisposeObservable<T> scopeObservable(Observable3<T> upstream) {
        return upstream.to(new MaybeScoper<T>(scope));
      }

      @Override
      public Observable2<T> scopeSingle(Single<T> upstream) {
        return upstream.to(new ObservableScoper<T>(scope));
      }

      @Override
      public ObservableProxyThree<T> scopeObservableSingle(ObservableSingle<T> upstream) {
        return upstream.to(new SingleScoper<T>(scope));
      }
    };
  }
}

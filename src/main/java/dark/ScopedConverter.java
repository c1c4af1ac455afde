package dark;

/**
 * One object that can be passed to the to() of each stream type to bind that stream to a scope.
 */
public interface ScopedConverter<T> extends
        FlowableConverter<T, Flowable<T>>,
        AutoDisposeScopeThree<T, AutoDisposeObservable<T>>,
        AutoDisposeScopeTwo<T, ObservableProxyThree<T>>,
        AutoDisposeScope<T, Observable2<T>>,
        CompletableConverter<Completable> {
}

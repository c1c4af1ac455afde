/*
 * Creates a DriverEventObservable around one fetcher taken from the provider on each get or
 * createInstance call. create is a static shortcut for the constructor.
 */
package dark;

import javax.inject.Provider;

public final class DriverEventObservableFactory implements Factory {

    private final Provider<DriverEventsFetcher> provider;

    @Override
    public Object get() {
        return createInstance();
    }

    public DriverEventObservableFactory(Provider<DriverEventsFetcher> provider) {
        this.provider = provider;
    }

    public DriverEventObservable createInstance() {
        return new DriverEventObservable(provider.get());
    }

    public static DriverEventObservableFactory create(Provider<DriverEventsFetcher> provider2) {
        return new DriverEventObservableFactory(provider2);
    }
}

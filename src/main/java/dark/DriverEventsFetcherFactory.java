/*
 * Builds a new DriverEventsFetcher on each get call by pulling the endpoint from the provider. No
 * fetcher is cached.
 */
package dark;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for DriverEventsFetcher.
 */
public final class DriverEventsFetcherFactory implements Factory {
    private final Provider<DriverEventsApi> provider;

    @Override
    public Object get() {
        return createFetcher();
    }

    public DriverEventsFetcherFactory(Provider<DriverEventsApi> provider) {
        this.provider = provider;
    }

    public DriverEventsFetcher createFetcher() {
        return new DriverEventsFetcher(this.provider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static DriverEventsFetcherFactory create(Provider<DriverEventsApi> provider) {
        return new DriverEventsFetcherFactory(provider);
    }
}

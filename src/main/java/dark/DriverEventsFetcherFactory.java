package dark;

/**
 * Factory for DriverEventsFetcher.
 */
public final class DriverEventsFetcherFactory implements cpA {
    private final cwK<DriverEventsApi> provider;

    @Override
    public Object get() {
        return createFetcher();
    }

    public DriverEventsFetcherFactory(cwK<DriverEventsApi> provider) {
        this.provider = provider;
    }

    public DriverEventsFetcher createFetcher() {
        return new DriverEventsFetcher(this.provider.get());
    }

    public static DriverEventsFetcherFactory create(cwK<DriverEventsApi> provider) {
        return new DriverEventsFetcherFactory(provider);
    }
}

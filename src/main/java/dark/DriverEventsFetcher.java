package dark;

/**
 * Fetches driver events from the API endpoint.
 */
public final class DriverEventsFetcher {

    private final DriverEventsApi endpoint;

    @cwF
    public DriverEventsFetcher(DriverEventsApi endpoint) {
        this.endpoint = endpoint;
    }

    /** Query API for driver events; subscribed on a background scheduler. */
    public final crc<DriverEventModel> getDriverEvents() {
        crc<DriverEventModel> single = this.endpoint.getDriverEvents().ɩ(cwz.ι());
        return single;
    }
}

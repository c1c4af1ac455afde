package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Fetches driver events from the API endpoint.
 */
public final class DriverEventsFetcher {

    private final DriverEventsApi endpoint;

    @Inject
    public DriverEventsFetcher(DriverEventsApi endpoint) {
        this.endpoint = endpoint;
    }

    /** Query API for driver events; subscribed on a background scheduler. */
    public final Single<DriverEventModel> getDriverEvents() {
        Single<DriverEventModel> single = this.endpoint.getDriverEvents().subscribeOn(Schedulers.io());
        return single;
    }
}

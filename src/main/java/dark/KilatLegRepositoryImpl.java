/*
 * Sends a leg's start and complete calls through RouteApi, each carrying the driver's last known
 * position from LocationCache. Both methods use the same pipeline. They build a request, turn the
 * body-less HTTP reply into a Unit response with the matching mapper, apply the booking error
 * transformer keyed by str4, and run on the IO scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class KilatLegRepositoryImpl implements KilatLegRepository {
    private final RouteApi endpoint;
    private final BookingErrorMapper requestMapper;
    private final LocationCache session;

    public KilatLegRepositoryImpl(RouteApi routeApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache) {
        this.endpoint = routeApi;
        this.requestMapper = bookingErrorMapper;
        this.session = locationCache;
    }

    @Override
    public Single<Unit> startLeg(String str, String str2, String str3, String str4) {
        // The location is read when the method is called, not when the returned Single is
        // subscribed, so a later subscription still sends this fix; emptyLocation is used when no
        // fix is cached.
        LastLocationFix currentLocation = this.session.getCurrentLocation();
        if (currentLocation == null) {
            currentLocation = this.session.emptyLocation();
        }
        RouteApi routeApi = this.endpoint;
        StartLegRequest startLegRequest = new StartLegRequest(new DriverLocation(currentLocation.getLatitude(), currentLocation.getLongitude()));
        Single result = routeApi.startActivity(str, str2, startLegRequest).flatMap(KilatStartLegMapper.INSTANCE).compose(this.requestMapper.bookingErrorTransformer(str4)).subscribeOn(Schedulers.io());
        return result;
    }

    @Override
    public Single<Unit> completeLeg(String str, String str2, String str3, String str4, String str5) {
        LastLocationFix currentLocation = this.session.getCurrentLocation();
        if (currentLocation == null) {
            currentLocation = this.session.emptyLocation();
        }
        RouteApi routeApi = this.endpoint;
        // str5 is the only caller value placed in the request besides the location; the null slots
        // and the trailing 54 and null are handed to the constructor as they stand.
        KilatCompleteLegRequest kilatCompleteLegRequest = new KilatCompleteLegRequest(new DriverLocation(currentLocation.getLatitude(), currentLocation.getLongitude()), null, null, str5, null, null, 54, null);
        Single result = routeApi.completeActivity(str, str2, kilatCompleteLegRequest).flatMap(KilatCompleteLegMapper.INSTANCE).compose(this.requestMapper.bookingErrorTransformer(str4)).subscribeOn(Schedulers.io());
        return result;
    }
}

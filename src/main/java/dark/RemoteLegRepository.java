/*
 * Sends a leg's start and complete calls through RouteApi with the driver's last known position
 * from LocationCache. It maps the body-less reply to a Unit response, applies the booking error
 * transformer and runs the call on the IO scheduler. Only startLeg has a side effect: once the
 * start succeeds, it records the STARTED state through BookingService.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class RemoteLegRepository implements LegRepository {
    private final RouteApi endpoint;
    private final BookingErrorMapper requestMapper;
    private final LocationCache session;
    private final BookingService analytics;

    public RemoteLegRepository(RouteApi routeApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, BookingService bookingService) {
        this.endpoint = routeApi;
        this.requestMapper = bookingErrorMapper;
        this.session = locationCache;
        this.analytics = bookingService;
    }

    public static final BookingService getAnalytics(RemoteLegRepository remoteLegRepository) {
        return remoteLegRepository.analytics;
    }

    @Override
    public Single<Unit> startLeg(String str, String str2, final String str3) {
        // The locals only rename the arguments: the API gets str and str2 in that order, while
        // str3 keys both the error transformer and the state update.
        String str4 = str;
        String str5 = str3;
        String str6 = str2;
        // The fix is read at call time, not at subscription; emptyLocation is used when nothing is
        // cached.
        LastLocationFix currentLocation = this.session.getCurrentLocation();
        if (currentLocation == null) {
            currentLocation = this.session.emptyLocation();
        }
        RouteApi routeApi = this.endpoint;
        StartLegRequest startLegRequest = new StartLegRequest(new DriverLocation(currentLocation.getLatitude(), currentLocation.getLongitude()));
        // doOnSuccess sees only what the composed error transformer emits, so the STARTED update
        // runs just when that stream succeeds.
        Single result = routeApi.startActivity(str4, str6, startLegRequest).flatMap(StartLegMapper.INSTANCE).compose(this.requestMapper.bookingErrorTransformer(str5)).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object o) {
                onStarted((Unit) o);
            }

            public final void onStarted(Unit unit) {
                // Reports the leg as started; the trailing arguments select the defaulted parameter.
                BookingService.Defaults.updateBookingState(getAnalytics(RemoteLegRepository.this), str3, CourierBooking.BookingStatus.STARTED.toString(), null, 4, null);
            }
        }).subscribeOn(Schedulers.io());
        return result;
    }

    @Override
    public Single<Unit> completeLeg(String str, String str2, String str3) {
        String str4 = str;
        String str5 = str3;
        String str6 = str2;
        LastLocationFix currentLocation = this.session.getCurrentLocation();
        if (currentLocation == null) {
            currentLocation = this.session.emptyLocation();
        }
        RouteApi routeApi = this.endpoint;
        // Only the location comes from this method; the trailing null, 2 and null go to the
        // constructor as they stand, and unlike startLeg no booking state is reported on
        // completion.
        CompleteLegRequest completeLegRequest = new CompleteLegRequest(new DriverLocation(currentLocation.getLatitude(), currentLocation.getLongitude()), null, 2, null);
        Single result = routeApi.completeLeg(str4, str6, completeLegRequest).flatMap(CompleteLegMapper.INSTANCE).compose(this.requestMapper.bookingErrorTransformer(str5)).subscribeOn(Schedulers.io());
        return result;
    }
}

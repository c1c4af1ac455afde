/*
 * Food-order version of BookingCancellationInteractor. Every dependency is passed to the
 * superclass, and the reason repository is also kept here so cancelLocalBooking can answer with
 * that repository's reason list for the given id. The method cancels nothing itself. The returned
 * Single is passed through untouched, so its threading and errors are whatever the repository
 * sets.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public final class FoodCancellationInteractorImpl extends BookingCancellationInteractor implements FoodCancellationInteractor {
    private final FoodCancellationReasonRepository reasonRepository;
    private final LocalBookingRepository dependencies;
    private final NavigationLocationListener analytics;
    private final NavigationController resourceProvider;
    private final ChatComponent errorMapper;

    @Override
    public Single<List<CancellationReasonModel>> cancelLocalBooking(String bookingId) {
        return this.reasonRepository.fetchReasons(bookingId);
    }

    public FoodCancellationInteractorImpl(FoodCancellationReasonRepository foodReasonRepository, LocalBookingRepository dependencies, NavigationLocationListener analytics, NavigationController resourceProvider, ChatComponent errorMapper) {
        super(foodReasonRepository, dependencies, analytics, resourceProvider, errorMapper);
        this.reasonRepository = foodReasonRepository;
        this.dependencies = dependencies;
        this.analytics = analytics;
        this.resourceProvider = resourceProvider;
        this.errorMapper = errorMapper;
    }
}

/*
 * Adapts a customer-rating source to DataSource3, mostly by direct delegation, and adds
 * service-type visibility rules plus a path that fills in missing ratings on shopping bookings.
 * submitList looks only at the first booking. When that booking is a ShoppingBooking, the rating
 * source is queried for the order numbers that lack a usable rating. The result is then written
 * back through the multi-booking repository as an updated copy of the matching booking.
 */
package dark;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class RatingRepository implements DataSource3 {
    private final CustomerRatingSource repo;
    private final MultiBookingRepository delegate;

    public RatingRepository(CustomerRatingSource customerRatingSource, MultiBookingRepository multiBookingRepository) {
        this.repo = customerRatingSource;
        this.delegate = multiBookingRepository;
    }

    @Override
    public boolean hasMore() {
        return repo.isOtwPickupRatingEnabled();
    }

    @Override
    public boolean isReady() {
        return repo.isCustomerRatingEnabled();
    }

    @Override
    public Completable createRequest(int firstValue, String firstText, int secondValue, String secondText) {
        return repo.submitRating(firstValue, firstText, secondValue, secondText);
    }

    @Override
    public Single<CustomerRating> fetchItem(String id) {
        return repo.fetchCustomerRating(id);
    }

    @Override
    public boolean isVisible(int i) {
        // Courier, Kilat and GO_BOX service types are hidden; every other resolved type is
        // visible.
        switch (Booking.Companion.resolveServiceType(i)) {
            case COURIER:
            case KILAT:
            case GO_BOX:
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean isSelected(int i) {
        return repo.getKarmaServiceTypes().contains(i);
    }

    @Override
    public boolean isEnabled(int i) {
        // Read as (ready and visible) or selected, so a type listed in the karma service types is
        // enabled even when rating is off or the type is hidden.
        return isReady() && isVisible(i) || isSelected(i);
    }

    @Override
    public Completable submitList(List<? extends Booking<?, ?>> list) {
        // CollectionsKt.first throws NoSuchElementException on an empty list, so an empty list
        // fails rather than completing.
        return (CollectionsKt.first(list) instanceof ShoppingBooking) ?
                fetchCustomerRatings(list) :
                Completable.complete();
    }

    private Completable fetchCustomerRatings(List<? extends Booking<?, ?>> list) {
        List<ShoppingBooking> srcList = list.stream()
                .filter(b -> b instanceof ShoppingBooking)
                .map(b -> (ShoppingBooking) b)
                .collect(Collectors.toList());
        // only bookings without a usable rating are fetched
        List<String> orderNos = srcList.stream()
                .filter(d -> d.getCustomerRating() == null || Double.isNaN(d.getCustomerRating().getAverageRating()))
                .map(d -> d.getOrderNumber())
                .collect(Collectors.toList());
        // Each order-number and rating pair is matched against the shopping bookings from the
        // input list, and the first booking whose order number equals the pair's first value is
        // copied with the pair's second value as its rating.
        return repo.fetchCustomerRatings(orderNos)
                .flatMapCompletable(orderRating -> {
                    for (ShoppingBooking d : srcList) {
                        if (Intrinsics.areEqual(orderRating.getFirst(), d.getOrderNumber())) {
                            ShoppingBooking updated = ShoppingBooking.copy$default(d, null, null, null, 0, null, null, 0.0, 0, null, null, null, null, null,
                                    null, null, null, null, null, 0.0, null, null, 0, 0.0, 0.0, 0.0, 0, null, null,
                                    null, null, null, null, null, null, null, null, null, null, orderRating.getSecond(), -1, 63, null);
                            return delegate.updateBooking(updated);
                        }
                    }
                    // Reached when a returned order number matches no booking in the list, which
                    // surfaces as an error in the Completable.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                });
    }
}

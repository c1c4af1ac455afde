/*
 * Picks a booking's bid type from four inputs: the food-pooling flag, the booking's allocation
 * strategy and service type, the bid type derived for the booking, and whether the driver has
 * auto-bid on. The checks run in a fixed priority order and the first match wins. The pooled cases
 * therefore sit ahead of the generic auto-bid and default fallbacks, and reordering them changes
 * results.
 */
package dark;

public final class BidTypeResolverImpl implements BidTypeResolver {
    private final DriverStatusStore2 driverState;
    private final FeatureToggles featureFlags;

    public BidTypeResolverImpl(DriverStatusStore2 driverState, FeatureToggles featureFlags) {
        this.driverState = driverState;
        this.featureFlags = featureFlags;
    }

    @Override
    public BidType resolveBidType(BookingDetailsModel booking) {
        if (isCompulsoryPooledBid(booking)) {
            return BidType.CompulsoryPooledBidType;
        }
        if (isAutoBidOptionalPooled(booking)) {
            return BidType.AutoBidOptionalPooledType;
        }
        if (isAutoBidOptionalPoolable(booking)) {
            return BidType.AutoBidOptionalPoolableType;
        }
        if (isOptionalPooledBid(booking)) {
            return BidType.OptionalPooledBidType;
        }
        if (isAutoBidEnabled()) {
            return BidType.AutoBidDefaultType;
        }
        return BidType.OptionalDefaultBidType;
    }

    /**
     * Unlike the two POOLED checks, this check ignores allocation strategy and matches by GO_FOOD
     * service type instead. It only decides when auto-bid is off, because with auto-bid on the
     * poolable check above already matched.
     */
    private final boolean isOptionalPooledBid(BookingDetailsModel booking) {
        return featureFlags.isEnabled("feature_food_pooling") && 
               isGoFoodType(booking.getServiceType()) && 
               booking.getDerivedBidType() == BidType.OptionalDefaultBidType;
    }

    private final boolean isCompulsoryPooledBid(BookingDetailsModel booking) {
        return featureFlags.isEnabled("feature_food_pooling") && 
               booking.getAllocationStrategy() == BookingDetailsModel.AllocationStrategy.POOLED && 
               booking.getDerivedBidType() == BidType.CompulsoryPooledBidType;
    }

    private final boolean isAutoBidOptionalPooled(BookingDetailsModel booking) {
        return featureFlags.isEnabled("feature_food_pooling") && 
               booking.getAllocationStrategy() == BookingDetailsModel.AllocationStrategy.POOLED && 
               booking.getDerivedBidType() == BidType.OptionalDefaultBidType && 
               isAutoBidEnabled();
    }

    private final boolean isAutoBidOptionalPoolable(BookingDetailsModel booking) {
        return featureFlags.isEnabled("feature_food_pooling") && 
               isGoFoodType(booking.getServiceType()) && 
               booking.getDerivedBidType() == BidType.OptionalDefaultBidType && 
               isAutoBidEnabled();
    }

    private final boolean isAutoBidEnabled() {
        return driverState.isAutoBidEnabled();
    }

    private final boolean isGoFoodType(int serviceType) {
        return serviceType == ServiceType.GO_FOOD.getType();
    }
}

/*
 * Supplies a PaymentDetailsFactory on demand: get() delegates to createFoodPickupData, which reads
 * the four providers and the module field, then hands the values to the static
 * provideFoodPickupData, which calls the module and refuses a null result.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the PaymentDetailsFactory through the module's provideFoodPickupController. Nothing is
 * cached between get() calls.
 */
public final class FoodPickupDataFactory implements Factory {

    private Provider<OrderInformationRepository> orderInformationProvider;

    private Provider<PickupFoodFragment> pickupFoodFragment;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapper;

    private Provider<LocalBookingRepository> bookingRepository;

    private FoodPickupScreenInjector.FoodPickupModule module;

    @Override
    public Object get() {
        return createFoodPickupData();
    }

    public static PaymentDetailsFactory provideFoodPickupData(FoodPickupScreenInjector.FoodPickupModule instance,
                                           PickupFoodFragment pickupFoodFragment,
                                           LocalBookingRepository bookingRepository,
                                           OrderInformationRepository orderInformationProvider,
                                           BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
        // Dagger's Preconditions.checkNotNull returns the module's result unchanged, or throws
        // NullPointerException carrying this message when it is null, so callers never receive
        // null from here.
        return Preconditions.checkNotNull(instance.provideFoodPickupController(pickupFoodFragment,
                bookingRepository,
                orderInformationProvider,
                mapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PaymentDetailsFactory createFoodPickupData() {
        // All four get() calls run left to right before the module method is entered; if one
        // provider throws, provideFoodPickupController is never reached.
        return provideFoodPickupData(module, pickupFoodFragment.get(),
                bookingRepository.get(),
                orderInformationProvider.get(),
                mapper.get());
    }
}

/*
 * Supplies the four collaborators the order detail component passes into its presenter.
 */
package dark;

public interface FoodOrderDetailDependencies {
    InputTypeProvider getOrderRepository();

    ActiveBookingSource getRouteRepository();

    BookingStateRouter getPricingProvider();

    FeatureToggles getDispatcher();
}

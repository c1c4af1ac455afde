/*
 * Extends PickupScreenComponent with five objects the pickup component pulls for its data source,
 * repository and presenter.
 */
package dark;

public interface GoMartPickupDependencies extends PickupScreenComponent {
    GoMartOnboardingView onboardingView();

    GoMartReceiptErrorHandler receiptErrorHandler();

    BookingCartStore cartStore();

    GoMartPickupApi pickupApi2();

    BookingCartContract cartContract();
}

package dark;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Narrows the view to a PriceScreenView while the superclass stores it as an ActiveBookingView.
 */
public abstract class ScreenBase<V extends PriceScreenView> extends BaseActiveBookingPresenter2<V> {
  public ScreenBase(V view, CourierCancellationApi connectionChecker,
      DriverProfileRepository driverProfileRepository, ConfigProvider configProvider,
      FirebaseCrashlytics analytics, TripAdviceContext imageRepository) {
    // The cast is checked at run time. A view that does not also implement ActiveBookingView fails
    // here with ClassCastException, while a null view passes the cast.
    super((ActiveBookingView) view, connectionChecker, driverProfileRepository, configProvider, analytics, imageRepository);
  }
}

package com.obvaria.driver.ulysses.dropoff.transport.bird.payment;

import dark.BaseScreenInjector;
import dark.BirdDropOffPaymentFragment;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.CourierCancellationApi;
import dark.DaggerBirdPaymentComponent;
import dark.DriverAnalyticsTracker;
import dark.DropOffApi;
import dark.ErrorHandler;
import dark.ErrorHandler4;
import dark.FareValidator;
import dark.MeterAmountApi;
import dark.MeterAmountPresenter;
import dark.NetworkFactory;
import dark.PaymentApi;
import dark.PaymentRepository;
import dark.PriceScreenState;
import dark.AppResourceProvider;
import dark.TripAdviceContext;

/**
 * Builds the bird drop-off payment screen's (BirdDropOffPaymentFragment's) object graph from the
 * objects DropOffScreenInjectorModule hands it. A new component is built for each fragment.
 */
public final class BirdPaymentScreenInjector extends BaseScreenInjector<BirdDropOffPaymentFragment, BirdPaymentScreenInjector.BirdPaymentDependencies> {

  /** What DaggerBirdPaymentComponent reads, under the names the component calls. */
  public interface Dependencies {
    NetworkFactory networkFactory();
    LocalBookingRepository bookingRepository2();
    DriverSessionRepository bookingRepository3();
    ChatComponent chatComponent();
    CourierCancellationApi courierCancellationApi();
    DriverAnalyticsTracker analyticsTracker();
    AppResourceProvider resourceProvider();
    ErrorHandler errorHandler();
    ErrorHandler4 errorHandler4();
    BookingErrorMapper bookingErrorMapper();
    TripAdviceContext tripAdviceContext();
    BookingStateRouter screenHelper();
    ChatPresenterImpl screenTracker();
    PriceScreenState screenConfig();
  }

  /** What DropOffScreenInjectorModule hands in; each of the component's names reads its getter. */
  public interface BirdPaymentDependencies extends Dependencies {
    NetworkFactory getNetworkFactory();
    DriverSessionRepository getBookingRepository3();
    LocalBookingRepository getBookingRepository2();
    BookingStateRouter getBookingStateRouter();
    AppResourceProvider getResourceProvider2();
    ErrorHandler getErrorHandler();
    ErrorHandler4 getErrorHandler4();
    BookingErrorMapper getBookingErrorMapper();
    PriceScreenState getPriceScreenState();
    CourierCancellationApi getCourierCancellationApi();
    DriverAnalyticsTracker getDriverAnalyticsTracker();
    TripAdviceContext getTripAdviceContext();
    ChatComponent getChatComponent();
    ChatPresenterImpl getChatPresenter();

    default NetworkFactory networkFactory() { return getNetworkFactory(); }
    default LocalBookingRepository bookingRepository2() { return getBookingRepository2(); }
    default DriverSessionRepository bookingRepository3() { return getBookingRepository3(); }
    default ChatComponent chatComponent() { return getChatComponent(); }
    default CourierCancellationApi courierCancellationApi() { return getCourierCancellationApi(); }
    default DriverAnalyticsTracker analyticsTracker() { return getDriverAnalyticsTracker(); }
    default AppResourceProvider resourceProvider() { return getResourceProvider2(); }
    default ErrorHandler errorHandler() { return getErrorHandler(); }
    default ErrorHandler4 errorHandler4() { return getErrorHandler4(); }
    default BookingErrorMapper bookingErrorMapper() { return getBookingErrorMapper(); }
    default TripAdviceContext tripAdviceContext() { return getTripAdviceContext(); }
    default BookingStateRouter screenHelper() { return getBookingStateRouter(); }
    default ChatPresenterImpl screenTracker() { return getChatPresenter(); }
    default PriceScreenState screenConfig() { return getPriceScreenState(); }
  }

  public interface OtpFactory {

    void inject(BirdDropOffPaymentFragment fragment);

    interface Builder {

      Builder fragment(BirdDropOffPaymentFragment fragment);

      Builder dependencies(Dependencies dependencies);

      OtpFactory build();

    }

  }

  public BirdPaymentScreenInjector(BirdPaymentDependencies dependencies) {
    super(dependencies);
  }

  @Override
  public void injectFragment(BirdDropOffPaymentFragment fragment) {
    DaggerBirdPaymentComponent.builder().fragment(fragment).dependencies(getDependencies()).build().inject(fragment);
  }

  public static final class BirdPaymentModule {

    /** The meter amount endpoint, sent with the driver's id. */
    public final DropOffApi provideDropOffApi(NetworkFactory networkFactory, DriverSessionRepository bookingRepository3, BookingErrorMapper errorMapper, ErrorHandler4 errorHandler4) {
      return new PaymentRepository(NetworkFactory.createService$default(networkFactory, null, null, MeterAmountApi.class, 3, null), bookingRepository3.getDriverId(), errorMapper, errorHandler4);
    }

    public final PaymentApi providePaymentApi(DropOffApi dropOffApi, LocalBookingRepository bookingRepository, ErrorHandler errorHandler) {
      return new FareValidator(dropOffApi, bookingRepository, errorHandler);
    }

    public final MeterAmountPresenter provideMeterAmountPresenter(BirdDropOffPaymentFragment view, PaymentApi paymentApi, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository3, DriverAnalyticsTracker analytics, ChatComponent chatComponent, AppResourceProvider resourceProvider, TripAdviceContext tripAdviceContext) {
      return new MeterAmountPresenter(view, paymentApi, resourceProvider, cancellationApi, bookingRepository3, chatComponent, analytics, tripAdviceContext);
    }

  }

}

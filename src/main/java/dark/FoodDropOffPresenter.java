/*
 * Drives the food drop-off card screen on top of DropOffCardPresenter. Most methods branch on
 * getFareSummary(), which is true only when the ShoppingBooking status string equals
 * ORDER_PLACED_RECEIPT_UPLOADED, and make one of two view calls. isFlowActive sends the
 * order-picked request through the LegEndpoint, shows slider loading while it runs, then resets
 * the slider and updates the view on success or shows the error message on failure. The
 * constructor gives every argument to the superclass and keeps some of them in fields for these
 * methods.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FoodDropOffPresenter extends DropOffCardPresenter {

  private final ConversationViewModel remoteConfig;
  private final DriverAnalyticsTracker tracker;
  private final OnBoardingSteps dependencies;
  private final DriverSessionRepository usecase;
  private final FoodDropOffScreen view;
  private final LegEndpoint foodDropOffUsecase;

  /**
   * Static accessor that the lambdas and anonymous classes below use to reach the view.
   */
  public static final FoodDropOffScreen getView(FoodDropOffPresenter presenter) {
    return presenter.view;
  }

  public FoodDropOffPresenter(
      final FoodDropOffScreen view,
      CourierCancellationApi courierCancellationApi,
      DriverSessionRepository bookingRepository,
      ActiveBookingProvider activeBookingProvider,
      RouteRepository routeRepository,
      GeofenceValidator geofenceValidator,
      TopUpGateway topUpGateway,
      ConversationViewModel remoteConfig,
      OnBoardingSteps onBoardingSteps,
      DriverAnalyticsTracker analyticsTracker,
      DriverSessionState driverSessionState,
      NavigationLocationListener navigationLocationListener,
      LegEndpoint orderUsecase,
      ChatComponent chatComponent,
      LocalBookingRepository bookingRepository2,
      DriverStatusStore2 driverStateDataHolder,
      LocationReporter locationReporter,
      FeatureToggles featureToggles,
      AppResourceProvider resourceProvider,
      ServiceTypeProvider serviceTypeProvider,
      TripAdviceContext tripAdviceContext) {
    // The view is cast to SendReturnView and the LegEndpoint to DropOffStateStore for the
    // superclass; if the objects passed in don't implement those types, construction throws
    // ClassCastException.
    super((SendReturnView) view, courierCancellationApi, bookingRepository,
        activeBookingProvider, (DropOffStateStore) orderUsecase, routeRepository,
        geofenceValidator, topUpGateway, remoteConfig, onBoardingSteps, analyticsTracker, driverSessionState,
        navigationLocationListener, chatComponent, bookingRepository2, driverStateDataHolder,
        locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
    this.view = view;
    this.usecase = bookingRepository;
    this.remoteConfig = remoteConfig;
    this.dependencies = onBoardingSteps;
    this.tracker = analyticsTracker;
    this.foodDropOffUsecase = orderUsecase;
  }

  @Override
  public void onTripStarted() {
    // The superclass handles the trip start first; only then does the screen switch to the
    // delivery-started state.
    super.onTripStarted();
    this.view.showDeliveryStarted();
  }

  @Override
  public void showConfirmationPrompt() {
    // Each lambda returns Unit.INSTANCE to fit the Kotlin function type that runIfElse takes.
    ConditionalActionsKt.runIfElse(
        getFareSummary(),
        () -> {
          getView(this).hideLoading15();
          return Unit.INSTANCE;
        },
        () -> {
          getView(this).showAddressName();
          return Unit.INSTANCE;
        });
  }

  public final void getBookingData() {
    ConditionalActionsKt.runIfElse(
        getFareSummary(),
        () -> {
          getView(this).showOrderArrived();
          return Unit.INSTANCE;
        },
        () -> {
          getView(this).hideLoading13();
          return Unit.INSTANCE;
        });
  }

  public final void isSosEnabled() {
    ConditionalActionsKt.runIfElse(
        getFareSummary(),
        () -> {
          getView(this).hideBreakOption();
          return Unit.INSTANCE;
        },
        () -> {
          getView(this).navigateBack();
          return Unit.INSTANCE;
        });
  }

  public final void isFlowActive() {
    // The booking title is sent as the order number. observeOn comes before doOnEvent, so
    // hideSliderLoading and both subscribe callbacks run on the main thread, while doOnSubscribe
    // runs on the thread that subscribes.
    Single<Unit> single = foodDropOffUsecase.startRequest(getBooking().getTitle())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Consumer() {
          @Override
          public void accept(Object o) {
            onSubscribe((Disposable) o);
          }

          public final void onSubscribe(final Disposable it) {
            getView(FoodDropOffPresenter.this).showSliderLoading();
          }
        })
        .doOnEvent(new BiConsumer() {
          @Override
          public void accept(Object o, Object o1) {
            onEvent((Unit) o, (Throwable) o1);
          }

          // doOnEvent fires on both success and error, so the loading slider is hidden before
          // either callback below runs.
          public final void onEvent(final Unit t, final Throwable it) {
            getView(FoodDropOffPresenter.this).hideSliderLoading();
          }
        });
    // Disposes the subscription when the screen is destroyed
    Object proxy = single.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
    ((SingleSubscribeProxy) proxy).subscribe(
        new Consumer() {
          @Override
          public void accept(Object o) {
            onSuccess((Unit) o);
          }

          public final void onSuccess(Unit unit) {
            getView(FoodDropOffPresenter.this).resetSlider();
            getView(FoodDropOffPresenter.this).hideLoading13();
            getView(FoodDropOffPresenter.this).showAddressName();
          }
        },
        new Consumer() {
          @Override
          public void accept(Object o) {
            onError((Throwable) o);
          }

          // getMessage() can be null for exceptions without a message, and that null is passed
          // through to showErrorMessage unchanged.
          public final void onError(Throwable error) {
            getView(FoodDropOffPresenter.this).resetSlider();
            getView(FoodDropOffPresenter.this).showErrorMessage(error.getMessage());
          }
        });
  }

  public final void showPickupHint() {
    boolean showTip;
    // The tip is shown only when the receipt is uploaded and the onboarding steps report that it
    // has not been shown yet; otherwise nothing happens.
    if (this.getFareSummary() && !this.dependencies.isOrderPickedTipShown()) {
      showTip = true;
    } else {
      showTip = false;
    }

    if (showTip) {
      // The integer is passed through unchanged as the argument to showOrderPickedTip.
      this.dependencies.showOrderPickedTip(2131362801);
    }
  }

  public final void showFareBreakdown() {
    // Sends a fixed event label together with the booking's destination and title.
    this.tracker.trackDeliveryStart("Started for Delivery", this.getBooking().getDestination(), this.getBooking().getTitle());
  }

  public final boolean getFareSummary() {
    // Casts the booking to ShoppingBooking, so any other booking type throws here. areEqual
    // handles null, so a null status gives false.
    return Intrinsics.areEqual(((ShoppingBooking) this.getBooking()).getStatus(), ShoppingBooking.BookingStatus.ORDER_PLACED_RECEIPT_UPLOADED.toString());
  }
}

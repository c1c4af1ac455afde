/*
 * Presents the arrival step of a pickup navigation screen: it picks which slider the view shows
 * and reports the driver's arrival through DriverArrivalActions. Both choices test whether the
 * booking's getId() equals the ARRIVED or PICKUP_REQUESTED status name. When it does,
 * showActionCard goes straight to retryInitialization. Otherwise canRetry sends the arrival
 * request, which ends in retryInitialization on success or in an error message on failure.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ArrivalPresenter extends MvpPresenter<FoodPickupNavigationView> {
    private final DriverArrivalActions driverArrivalUsecase;

    /**
     * Most dependencies go to MvpPresenter; only the arrival actions are kept here, for canRetry.
     */
    public ArrivalPresenter(FoodPickupNavigationView arrivalView, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, DriverAnalyticsTracker driverAnalyticsTracker, NavigationController navigationController, AppResourceProvider resourceProvider, ConversationViewModel conversationViewModel, ChatComponent chatComponent, GeofenceValidator geofenceValidator, OrderService orderService, DriverArrivalActions driverArrivalActions, TripAdviceContext tripAdviceContext) {
        super(arrivalView, courierCancellationApi, bookingRepository3, driverAnalyticsTracker, navigationController, resourceProvider, chatComponent, geofenceValidator, orderService, tripAdviceContext);
        this.driverArrivalUsecase = driverArrivalActions;
    }

    /**
     * A booking already at ARRIVED or PICKUP_REQUESTED gets its arrived slider reset; any other
     * value shows the pickup slider.
     */
    public final void incrementRetryCount() {
        ConditionalActionsKt.runIfElse(isActionCardShown() || trackScreenRendered(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getView().resetArrivedSlider();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getView().showPickupSlider();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * A matching booking skips the network call. Any other value first reports arrival through
     * canRetry, whose success also reaches retryInitialization.
     */
    @Override
    public void showActionCard() {
        ConditionalActionsKt.runIfElse(isActionCardShown() || trackScreenRendered(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                retryInitialization();
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                canRetry();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reports arrival for the booking's title and shows progress while the request runs.
     */
    public final void canRetry() {
        Single<Unit> single = this.driverArrivalUsecase.driverArrived(getBooking().getTitle()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                getView().showProgress3();
            }
        }).doOnEvent(new BiConsumer() {
            @Override
            public void accept(Object o, Object o1) {
                getView().hideProgress2();
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "driverArrivalUsecase.dri\u2026_ -> view.hideLoading() }");
        // Ties the subscription to ON_DESTROY, so it is disposed when the view is destroyed and
        // the callbacks cannot reach a dead view.
        Object as = single.as((SingleConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                retryInitialization();
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                // The footer is hidden before the message shows. The error message may be null.
                getView().hideActionFooter();
                getView().showMessage(e.getMessage());
            }
        });
    }

    /**
     * Runs the base step first, then enables the arrived slider, so both paths that end here leave
     * that slider active.
     */
    @Override
    public void retryInitialization() {
        super.retryInitialization();
        getView().activateArrivedSlider();
    }

    /**
     * areEqual is null-safe here, so a null id gives false rather than throwing.
     */
    private final boolean isActionCardShown() {
        return Intrinsics.areEqual((Object) getBooking().getId(), (Object) ShoppingBooking.BookingStatus.ARRIVED.toString());
    }

    /**
     * Same comparison against PICKUP_REQUESTED; both callers OR the two tests.
     */
    private final boolean trackScreenRendered() {
        return Intrinsics.areEqual((Object) getBooking().getId(), (Object) ShoppingBooking.BookingStatus.PICKUP_REQUESTED.toString());
    }
}

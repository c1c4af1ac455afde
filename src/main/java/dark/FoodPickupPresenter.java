/*
 * Drives a food pickup price screen. It watches the view's stream of entered price, repeated price
 * and reason to switch the submit control on or off. In pickup it checks the order price against
 * the delivery fee before submitting through FoodPickupAction. The request disables the button and
 * shows loading when subscribed, restores both when it ends either way, then shows the receipt
 * upload dialog or an error. Both subscriptions are bound with AutoDispose to the ON_DESTROY
 * event, so results that arrive after the screen is destroyed are dropped.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.common.error.UnprocessableEntityError;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ScreenBase receives the view and the shared collaborators; this class adds only the pickup
 * action and the fee calculator, whose fee serves as the price ceiling.
 */
public final class FoodPickupPresenter extends ScreenBase<FoodPriceEditView> {

    private final FoodPickupAction foodPickupAction;
    private final DeliveryFeeCalculator deliveryFeeCalculator;

    public FoodPickupPresenter(FoodPriceEditView view, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, DriverAnalyticsTracker driverAnalyticsTracker, FoodPickupAction foodPickupAction, DeliveryFeeCalculator deliveryFeeCalculator, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
        super(view, courierCancellationApi, bookingRepository3, chatComponent, driverAnalyticsTracker, tripAdviceContext);
        this.foodPickupAction = foodPickupAction;
        this.deliveryFeeCalculator = deliveryFeeCalculator;
    }

    @Override
    public void onViewReady() {
        // Binding to ON_DESTROY rather than ON_PAUSE keeps the button state tracking input across
        // pause and resume until the screen is destroyed.
        Object as = getView().pickupResults().as(AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((ObservableSubscribeProxy) (as)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                // Each emission is a Triple whose first, second and third parts are the price, the
                // repeated price and the chosen reason, in that order.
                onPickupResult((Triple) o);
            }

            public final void onPickupResult(Triple<String, String, PriceEditReasonModel> result) {
                // Toggles the pickup button according to the entered prices and reason
                final class PickupResultHandler extends Lambda implements Function3 {
                    @Override
                    public Object invoke(Object price, Object confirmedPrice, Object reason) {
                        onResult((String) price, (String) confirmedPrice, (PriceEditReasonModel) reason);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(String price, String confirmedPrice, PriceEditReasonModel reason) {
                        // Example: "25" and "25" with a reason enables submit, while "25" and
                        // "52", or "0" and "0", or any input with no reason disables the pickup
                        // button.
                        if (isValidPickupResult(price, confirmedPrice, reason)) {
                            FoodPickupPresenter.this.getView().enableSubmitButton();
                        } else {
                            FoodPickupPresenter.this.getView().disablePickupButton();
                        }
                    }

                    PickupResultHandler() {
                        // The arity 3 given to Lambda matches the three arguments of
                        // Function3.invoke.
                        super(3);
                    }
                }
                // A new stateless handler is made for each emission, so nothing carries over from
                // one emission to the next.
                new PickupResultHandler().invoke(result.getFirst(), result.getSecond(), result.getThird());
            }
        });
    }

    // Valid only when both prices are non-zero, equal, and a reason is given
    private final boolean isValidPickupResult(String price, String confirmedPrice, PriceEditReasonModel priceEditReasonModel) {

        // Both checks use exact string equality through Kotlin's null-safe areEqual, so "25" and
        // "25.0" count as different and fail the last check.
        return !Intrinsics.areEqual(price, "0") &&
                !Intrinsics.areEqual(confirmedPrice, "0") &&
                priceEditReasonModel != null &&
                Intrinsics.areEqual(price, confirmedPrice);
    }

    public final void pickup(final double orderPrice, final PriceEditReasonModel priceEditReasonModel) {
        // This runs before the fee check, so the keyboard closes in both the error branch and the
        // submit branch.
        getView().hideKeyboard();

        // The fee is an inclusive upper bound. With a fee of 50.0, an order price of 60.0 shows
        // the limit error and submits nothing, while exactly 50.0 goes ahead.
        if (orderPrice > this.deliveryFeeCalculator.calculateDeliveryFee()) {
            getView().showPriceLimitExceededError();
        } else {
            // The mask 4 leaves the third parameter at its default value
            Single pickupSingle = FoodPickupAction.FoodPickupActionDefaults.pickup$default(this.foodPickupAction, getBooking(), orderPrice, null, priceEditReasonModel, 4, null).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    onSubscribed((Disposable) o);
                }

                public final void onSubscribed(Disposable disposable) {
                    FoodPickupPresenter.this.getView().disablePickupButton();
                    FoodPickupPresenter.this.getView().showSubmitLoading();
                }
            }).doOnEvent(new BiConsumer() {
                @Override
                public void accept(Object o, Object o1) {
                    onFinished((Unit) o, (Throwable) o1);
                }

                public final void onFinished(Unit unit, Throwable error) {
                    // doOnEvent fires on both success and error, before the downstream callbacks.
                    // The button is therefore re-enabled and loading hidden before the receipt
                    // dialog or any error appears.
                    FoodPickupPresenter.this.getView().enableSubmitButton();
                    FoodPickupPresenter.this.getView().hideSubmitLoading();
                }
            });
            Object as = pickupSingle.as(AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
            ((SingleSubscribeProxy) as).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    onPickedUp((Unit) o);
                }

                public final void onPickedUp(Unit unit) {
                    FoodPickupPresenter.this.getView().showUploadReceiptDialog();
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) {
                    onError((Throwable) o);
                }

                public final void onError(Throwable e) {
                    if (e instanceof UnprocessableEntityError) {
                        // On an unprocessable-entity error, the same price and reason are handed
                        // back to the view's pickup method instead of being shown as a message.
                        FoodPickupPresenter.this.getView().pickup(orderPrice, priceEditReasonModel);
                    } else if (e instanceof NetworkError) {
                        // A network error carries its own error object, and that object's message
                        // is what the user sees.
                        FoodPickupPresenter.this.getView().showUnableToSubmitPriceError(((NetworkError) e).getError().getMessage());
                    } else {
                        // Any other failure uses the default variant, where mask 1 leaves the
                        // message parameter at its default value.
                        PriceScreenView.ViewDefaults.showUnableToSubmitPriceErrorDefaults(FoodPickupPresenter.this.getView(), null, 1, null);
                    }
                }
            });
        }
    }
}

/*
 * Drives the shopping price confirmation screen: onStart subscribes to the view's intents,
 * handleEvent routes submit, back and dismiss intents, and pickup sends the entered total price
 * through the pickup action for the current booking. While the request runs the view shows
 * loading; on success it shows pickup success, and on failure the error type chooses between a
 * price error, a network message or a generic unable-to-submit message. The intent subscription is
 * tied to ON_STOP and the request to ON_DESTROY.
 */
package dark;

import com.obvaria.driver.car.R;
import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.common.error.UnprocessableEntityError;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.FlowableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shopping Price Confirmation presenter
 */
public final class PriceConfirmationPresenter extends BaseActiveBookingPresenter2<ShoppingPriceConfirmationView> {
    /**
     * The only collaborator this class keeps; the others go to the base presenter.
     */
    private final FoodPickupAction pickupUseCase;

    public PriceConfirmationPresenter(ShoppingPriceConfirmationView view, CourierCancellationApi activeBookingInitializer,
                            DriverSessionRepository profileRepository, DriverAnalyticsTracker driverAnalyticsTracker,
                            FoodPickupAction pickupUseCase, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
        super(view, activeBookingInitializer, profileRepository, chatComponent, driverAnalyticsTracker, tripAdviceContext);
        this.pickupUseCase = pickupUseCase;
    }

    @Override
    public void onStart() {
        // Each call adds one subscription to the view's intents. It ends at ON_STOP, so a later
        // start subscribes again without delivering any intent twice.
        subscribeToEvents();
    }

    private void subscribeToEvents() {
        Lifecycle.Event stop = Lifecycle.Event.ON_STOP;
        // Binding to the ON_STOP scope disposes the intent subscription when the screen stops, so
        // no view call runs after destroy and the next onStart subscribes afresh.
        Object j = getView().intents().as(AutoDispose.autoDisposable(scopeForEvent(stop)));
        // Throws if the AutoDispose conversion returned null, before any subscription is made.
        Intrinsics.checkNotNullExpressionValue(j, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((FlowableSubscribeProxy) j).subscribe(
                (Consumer<ConfirmIntent>) it -> {
                    // Errors from the intent stream go to NoOpConsumer; an error ends the
                    // subscription without notice until the next onStart subscribes again.
                    handleEvent(it);
                },
                (Consumer<Throwable>) NoOpConsumer.INSTANCE
        );
    }

    /**
     * Intent types other than submit, back and dismiss fall through and do nothing.
     */
    public final void handleEvent(ConfirmIntent it) {
        if (it instanceof ConfirmIntent.IntentSubmit) {
            final ConfirmIntent.IntentSubmit intent = (ConfirmIntent.IntentSubmit) it;
            // Only the submit-price option sends the price: if the selected option is
            // btnSubmitPrice, pickup(totalPrice) runs, otherwise the view just hides loading.
            ConditionalActionsKt.runIfElse(intent.getSelectedOption() == R.id.btnSubmitPrice, (Function0<Unit>) () -> {
                pickup(intent.getTotalPrice());
                return Unit.INSTANCE;
            }, (Function0<Unit>) new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    hideLoading();
                    return Unit.INSTANCE;
                }

                private void hideLoading() {
                    getView().hideLoading();
                }
            });
        } else if (it instanceof ConfirmIntent.Back) {
            // Back only triggers the view's onRetry through this method.
            getChatComponentInstance();
        } else if (it instanceof ConfirmIntent.Dismiss) {
            getView().submitOrder();
        }
    }

    /**
     * The price is sent as given; no range or sign check happens here.
     */
    public final void pickup(final double price) {
        getView().loadDetails();
        // getBooking() comes from the base presenter. subscribeOn(mainThread) makes the subscribe
        // side effects, which touch the view, run on the main thread.
        Single<? extends Unit> r = FoodPickupAction.FoodPickupActionDefaults.pickup$default(pickupUseCase, getBooking(), price, null, null, 12, null)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        onSubscribe(disposable);
                    }

                    private void onSubscribe(Disposable disposable) {
                        // Runs when the request is subscribed, before any result: submitOrder then
                        // showLoading.
                        getView().submitOrder();
                        getView().showLoading();
                    }
                })
                .doOnEvent(new BiConsumer<Unit, Throwable>() {
                    @Override
                    public void accept(Unit unit, Throwable throwable) {
                        onEvent(unit, throwable);
                    }

                    private void onEvent(Unit unit, Throwable throwable) {
                        // doOnEvent fires on both success and error. The loading stops and the
                        // button is enabled either way, so the driver can resubmit after an error.
                        getView().hideLoading();
                        getView().submitOrder();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(r, "pickupUseCase.pickup(boo\u2026oader()\n                }");
        Lifecycle.Event destroy = Lifecycle.Event.ON_DESTROY;
        // The request is scoped to ON_DESTROY rather than ON_STOP, so a request started before the
        // screen stops still delivers its result to the view unless the screen is destroyed first.
        Object j = r.as(AutoDispose.autoDisposable(scopeForEvent(destroy)));
        Intrinsics.checkNotNullExpressionValue(j, "this.`as`(AutoDispose.autoDisposable(provider))");

        ((SingleSubscribeProxy) j).subscribe(
                new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        onSuccess(unit);
                    }

                    private void onSuccess(Unit unit) {
                        // Success only tells the view; this presenter keeps no state from the
                        // result.
                        getView().showPickupSuccess();
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        onError(throwable);
                    }

                    private void onError(Throwable throwable) {
                        // The error type decides the message: a rejected entity shows the price
                        // error with the price the driver entered, for example 125000.0, while a
                        // network error shows the server's message.
                        if (throwable instanceof UnprocessableEntityError) {
                            getView().showPriceError(price);
                        } else if (throwable instanceof NetworkError) {
                            getView().showErrorMessage(((NetworkError) throwable).getError().getMessage());
                        } else {
                            // Any other error takes the default path with flag 1, which sets the
                            // message to null, so showErrorMessage receives null.
                            ShoppingPriceConfirmationView.ViewDefaults.showUnableToSubmitPriceError(getView(), null, 1, null);
                        }
                    }
                }
        );
    }

    /**
     * Only forwards to the view's onRetry.
     */
    public final void getChatComponentInstance() {
        getView().onRetry();
    }
}

/*
 * Drives the shopping price screen. Once the view is ready it watches both price fields and
 * toggles the submit button. On submit it sends the price for the current booking, shows loading
 * while the request runs, and maps the outcome to a dialog, a navigation or an error. Both
 * subscriptions are scoped to the ON_DESTROY event, so they are dropped when the screen is
 * destroyed.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.common.error.UnprocessableEntityError;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * This presenter contains the view logic for the price edit screen: enabling the submit button
 * when both entered prices match, checking the entered price against the limit and submitting it.
 */
public class ShoppingPricePresenter<V extends ShoppingPriceView> extends ScreenBase<V> {
  /**
   * Gives the upper bound a price may reach in onPriceChanged.
   */
  private final DeliveryFeeCalculator priceLimitHelper;
  /**
   * Performs the actual price submission in submitPrice.
   */
  private final PickupStatusSource pickupStatusSource;

  @Override
  public void onViewReady() {
    Object o = ((ShoppingPriceView)this.getView()).pickupResults().as((ObservableConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkNotNullExpressionValue(o, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((ObservableSubscribeProxy)o).subscribe((Consumer)(new Consumer() {
      public final void onPairChanged(Pair<String, String> prices) {
        // Enabling needs neither string to be "0" and both to be equal as text: ("12.5","12.5")
        // enables, while ("0","0") and ("12","12.0") disable.
        if (!Intrinsics.areEqual(prices.getFirst(), "0") && !Intrinsics.areEqual(prices.getSecond(), "0")) {
          CharSequence firstPrice = (CharSequence)prices.getFirst();
          CharSequence secondPrice = (CharSequence)prices.getSecond();
          if (Intrinsics.areEqual(firstPrice, secondPrice)) {
            ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).enableSubmitButton();
            return;
          }
        }

        ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).disableSubmitButton();
      }

      @Override
      public void accept(Object value) {
        this.onPairChanged((Pair)value);
      }
    }));
  }

  public void onPriceChanged(final double price) {
    ((ShoppingPriceView)this.getView()).hideKeyboard();
    // Only a strictly greater price fails: with a limit of 100, a price of 100 is submitted while
    // 100.01 shows the limit error.
    if (price > this.priceLimitHelper.calculateDeliveryFee()) {
      ((ShoppingPriceView)this.getView()).showPriceLimitExceededError();
    } else {
      this.submitPrice(price);
    }

  }

  public final void submitPrice(final double price) {
    // observeOn puts the event and result callbacks below on the main thread; the doOnSubscribe
    // step runs on whichever thread subscribes.
    Single observedPickup = this.pickupStatusSource.requestDriverUpdate(this.getBooking(), price)
        .observeOn(AndroidSchedulers.mainThread());
    Consumer onSubscribe = new Consumer() {
      public final void onSubmitStarted(Disposable it) {
        ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).disableSubmitButton();
        ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).showSubmitLoading();
      }

      @Override
      public void accept(Object value) {
        this.onSubmitStarted((Disposable)value);
      }
    };
    // Disabling the button as soon as the request starts stops a second tap from sending another
    // submission while this one runs.
    Single subscribedPickup = observedPickup.doOnSubscribe(onSubscribe);
    BiConsumer onEvent = (BiConsumer)(new BiConsumer() {
      public final void onSubmitFinished(Unit result, Throwable error) {
        ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).enableSubmitButton();
        ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).hideSubmitLoading();
      }

      @Override
      public void accept(Object result, Object error) {
        this.onSubmitFinished((Unit)result, (Throwable)error);
      }
    });
    // doOnEvent fires on both success and error, before the subscriber callbacks, so the button
    // and loader are restored whatever the request's outcome.
    Single pickup = subscribedPickup.doOnEvent(onEvent);
    Intrinsics.checkNotNullExpressionValue(pickup, "pickupUsecase.pickup(boo\u2026oader()\n                }");
    Object scopedPickup = pickup.as((SingleConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkNotNullExpressionValue(scopedPickup, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy)scopedPickup).subscribe((Consumer)(new Consumer() {
      public final void onSuccess(Unit result) {
        ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).showUploadReceiptDialog();
      }

      @Override
      public void accept(Object value) {
        this.onSuccess((Unit)value);
      }
    }), (Consumer)(new Consumer() {
      public final void onError(Throwable it) {
        // An UnprocessableEntityError hands the price back to the view's showPrice. A NetworkError
        // shows its own message. Anything else falls back to the default unable-to-submit error
        // with no message.
        if (it instanceof UnprocessableEntityError) {
          ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).showPrice(price);
        } else if (it instanceof NetworkError) {
          ((ShoppingPriceView)ShoppingPricePresenter.this.getView()).showUnableToSubmitPriceError(((NetworkError)it).getError().getMessage());
        } else {
          PriceScreenView.ViewDefaults.showUnableToSubmitPriceErrorDefaults((ShoppingPriceView)ShoppingPricePresenter.this.getView(), (String)null, 1, (Object)null);
        }

      }

      @Override
      public void accept(Object value) {
        this.onError((Throwable)value);
      }
    }));
  }

  /**
   * All arguments except the limit helper and status source go to ScreenBase; this class uses the
   * inherited getView, getBooking and scopeForEvent.
   */
  public ShoppingPricePresenter(V view, CourierCancellationApi driverCancellationUsecase, DriverSessionRepository orderRepository, DriverAnalyticsTracker analytics, PickupStatusSource pickupStatusSource, DeliveryFeeCalculator priceLimitHelper, ChatComponent router, TripAdviceContext tracker) {
    super(view, driverCancellationUsecase, orderRepository, router, analytics, tracker);
    this.priceLimitHelper = priceLimitHelper;
    this.pickupStatusSource = pickupStatusSource;
  }
}

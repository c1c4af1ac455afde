/*
 * Validates the two price entries and submits the edited cart. submitPrice requires both strings
 * to be non-empty and exactly equal. It then parses the price, and onPriceChanged compares it with
 * the value from calculateDeliveryFee. Prices within the limit go to updatePickupOrder. That
 * method calls the mart repository on the main thread, disables the submit button while the call
 * runs, and reports success or failure back to the view. setShoppingItems must run before a
 * submit, or updatePickupOrder throws.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GoMartPricePresenter extends ShoppingPricePresenter<PhotoReceiptUploadRouter> {
   /**
    * The same object is also passed to the superclass as a PickupStatusSource.
    */
   private final MartShoppingBookingRepository martPickupUseCase;
   private final DeliveryFeeCalculator amountLimit;
   private List<ShoppingItem> shoppingItems;

   public GoMartPricePresenter(PhotoReceiptUploadRouter view, CourierCancellationApi cancellationApi, DriverSessionRepository bookingRepository, DriverAnalyticsTracker analyticsTracker, MartShoppingBookingRepository martPickupUseCase, DeliveryFeeCalculator amountLimit, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
      // The cast succeeds only if the repository also implements PickupStatusSource; otherwise
      // construction throws ClassCastException.
      super(view, cancellationApi, bookingRepository, analyticsTracker, (PickupStatusSource)martPickupUseCase, amountLimit, chatComponent, tripAdviceContext);
      this.martPickupUseCase = martPickupUseCase;
      this.amountLimit = amountLimit;
   }

   @Override
   public void onPriceChanged(double price) {
      this.getView().hideKeyboard();
      // The comparison is strict. With a limit of 500000, a price of 500000 is submitted and
      // 500000.01 shows the limit error.
      if (price > this.amountLimit.calculateDeliveryFee()) {
         this.getView().showPriceLimitExceededError();
      } else {
         this.updatePickupOrder(price);
      }
   }

   public final void setShoppingItems(List<ShoppingItem> shoppingItems) {
      this.shoppingItems = shoppingItems;
   }

   public final void submitPrice(String price, String confirmedPrice) {
      if (this.isInputValid(price, confirmedPrice)) {
         if (this.amountsMatch(price, confirmedPrice)) {
            // Reached only when both strings are non-empty and identical; text that is not a
            // number makes parseDouble throw NumberFormatException.
            this.onPriceChanged(Double.parseDouble(price));
         } else {
            this.getView().hideLoading12();
         }
      } else {
         this.getView().enableSubmitButton2();
      }

   }

   private final boolean isInputValid(String price, String confirmedPrice) {
      // Only emptiness is checked, so input made only of spaces passes this step.
      return price.length() > 0 && confirmedPrice.length() > 0;
   }

   private final boolean amountsMatch(String price, String confirmedPrice) {
      // Compares the strings exactly, so "10" and "10.0" count as a mismatch even though they are
      // the same number.
      return Intrinsics.areEqual(price, confirmedPrice);
   }

   private final void updatePickupOrder(double price) {
      MartShoppingBookingRepository useCase = this.martPickupUseCase;
      String orderNumber = this.getBooking().getId();
      List<ShoppingItem> items = this.shoppingItems;
      if (items == null) {
         // Throws an UninitializedPropertyAccessException when no items were set, before any
         // request is made.
         Intrinsics.throwUninitializedPropertyAccessException("shoppingItems");
      }

      // observeOn moves all later callbacks to the main thread so they can touch views.
      // doOnSubscribe disables the button and shows loading. doOnEvent runs on both success and
      // error, so the button is always re-enabled and loading hidden.
      Single single = useCase.submitEditedCart(orderNumber, price, items).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            onSubscribe((Disposable)value);
         }

         public final void onSubscribe(Disposable disposable) {
            GoMartPricePresenter.this.getView().disableSubmitButton();
            GoMartPricePresenter.this.getView().showSubmitLoading();
         }
      })).doOnEvent((BiConsumer)(new BiConsumer<Booking<?, ?>, Throwable>() {
         @Override
         public final void accept(Booking<?, ?> booking, Throwable error) {
            GoMartPricePresenter.this.getView().enableSubmitButton();
            GoMartPricePresenter.this.getView().hideSubmitLoading();
         }
      }));
      Intrinsics.checkNotNullExpressionValue(single, "martPickupUsecase.update\u2026oader()\n                }");
      // AutoDispose ends the subscription at ON_DESTROY, so no callback reaches a destroyed view.
      Object subscription = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(subscription, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)subscription).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            onSuccess((Booking)value);
         }

         public final void onSuccess(Booking<?, ?> booking) {
            // On success the view's disableSubmitButton2 runs, which in GoMartPriceFragment routes
            // the booking.
            GoMartPricePresenter.this.getView().disableSubmitButton2();
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object value) {
            onError((Throwable)value);
         }

         public final void onError(Throwable error) {
            // A NetworkError shows the server's message. Any other error calls the default helper
            // with mask 1, which makes the message default instead of using the null passed in.
            if (error instanceof NetworkError) {
               GoMartPricePresenter.this.getView().showUnableToSubmitPriceError(((NetworkError)error).getError().getMessage());
            } else {
               PriceScreenView.ViewDefaults.showUnableToSubmitPriceErrorDefaults(GoMartPricePresenter.this.getView(), null, 1, null);
            }

         }
      }));
   }
}

package dark;

import com.obvaria.driver.common.error.NetworkError;

import java.util.List;

/**
 * Price step of a GoMart pickup. It checks the two typed amounts, enforces the fee limit and sends
 * the update together with the shopping items.
 */
public final class GoMartPricePresenter extends PriceEditPresenter2<PhotoReceiptUploadRouter> {
   private final MartShoppingBookingRepository martPickupUseCase;
   private final DeliveryFeeCalculator amountLimit;
   private List<ShoppingItem> shoppingItems;

   public GoMartPricePresenter(PhotoReceiptUploadRouter view, CourierCancellationApi cancellationApi, BookingRepository3 bookingRepository, DriverAnalyticsTracker analyticsTracker, MartShoppingBookingRepository martPickupUseCase, DeliveryFeeCalculator amountLimit, ChatComponent chatComponent, TripAdviceContext tripAdviceContext) {
      super((PriceEditView2)view, cancellationApi, bookingRepository, analyticsTracker, (PickupStatusSource)martPickupUseCase, amountLimit, chatComponent, tripAdviceContext);
      this.martPickupUseCase = martPickupUseCase;
      this.amountLimit = amountLimit;
   }

   @Override
   public void onPriceChanged(double price) {
      this.getView().hideKeyboard();
      if (price > this.amountLimit.calculateDeliveryFee()) {
         this.getView().showPriceLimitExceededError();
      } else {
         this.updatePickupOrder(price);
      }
   }

   public final void setShoppingItems(List<ShoppingItem> shoppingItems) {
      this.shoppingItems = shoppingItems;
   }

   /**
    * Checks run in this order: empty input first, then a mismatch, and only then parsing and the
    * limit check.
    */
   public final void submitPrice(String price, String confirmedPrice) {
      if (this.isInputValid(price, confirmedPrice)) {
         if (this.amountsMatch(price, confirmedPrice)) {
            this.onPriceChanged(Double.parseDouble(price));
         } else {
            this.getView().hideLoading12();
         }
      } else {
         this.getView().enableSubmitButton2();
      }

   }

   private final boolean isInputValid(String price, String confirmedPrice) {
      return price.length() > 0 && confirmedPrice.length() > 0;
   }

   /**
    * The amounts are compared as text, so "10" and "10.0" count as a mismatch even though they are
    * numerically equal.
    */
   private final boolean amountsMatch(String price, String confirmedPrice) {
      return czF.ǃ(price, confirmedPrice);
   }

   /**
    * setShoppingItems must have been called first. The fragment does this in onCreate.
    */
   private final void updatePickupOrder(double price) {
      MartShoppingBookingRepository useCase = this.martPickupUseCase;
      String orderNumber = this.getPickupOrder().getOrderNumber();
      List<ShoppingItem> items = this.shoppingItems;
      if (items == null) {
         czF.ɩ("shoppingItems");
      }

      crc single = useCase.updatePrice(orderNumber, price, items).ǃ(crm.Ι()).ι((crx)(new crx() {
         @Override
         public void accept(Object value) {
            onSubscribe((crk)value);
         }

         // On subscribe, the submit button is disabled and the loader shown so the price cannot be
         // submitted twice while a request is in flight.
         public final void onSubscribe(crk disposable) {
            GoMartPricePresenter.this.getView().disableSubmitButton();
            GoMartPricePresenter.this.getView().showSubmitLoading();
         }
      })).ι((cru)(new cru<Booking<?, ?>, Throwable>() {
         @Override
         public final void ı(Booking<?, ?> booking, Throwable error) {
            GoMartPricePresenter.this.getView().enableSubmitButton();
            GoMartPricePresenter.this.getView().hideSubmitLoading();
         }
      }));
      czF.ı(single, "martPickupUsecase.update\u2026oader()\n                }");
      // Tied to the ON_DESTROY scope provider, so the result callbacks below are bound to the
      // presenter's lifecycle.
      Object subscription = single.Ι((cqZ)ciC.ɩ(this.getScopeProvider(u17fu3b9.if_.ON_DESTROY)));
      czF.ı(subscription, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((cja)subscription).ǃ((crx)(new crx() {
         @Override
         public void accept(Object value) {
            onSuccess((Booking)value);
         }

         public final void onSuccess(Booking<?, ?> booking) {
            GoMartPricePresenter.this.getView().disableSubmitButton2();
         }
      }), (crx)(new crx() {
         @Override
         public void accept(Object value) {
            onError((Throwable)value);
         }

         // Only a NetworkError carries a server message to show. Any other error uses the default
         // variant with a null message and mask 1.
         public final void onError(Throwable error) {
            if (error instanceof NetworkError) {
               GoMartPricePresenter.this.getView().showUnableToSubmitPriceError(((NetworkError)error).getErrorResponse().getMessage());
            } else {
               PriceSubmitView.ViewDefaults.showUnableToSubmitPriceErrorDefaults((PhotoReceiptUploadRouter)GoMartPricePresenter.this.getView(), null, 1, null);
            }

         }
      }));
   }
}

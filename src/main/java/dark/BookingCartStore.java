/*
 * Keeps cart models keyed by order number in a ClientBuilder store, opened under a fixed name on
 * the application context. The constructor is private, so instances come only from the memoized
 * Companion. Reads go through loadCartItem, and getCartItem wraps the result. saveCartItem writes
 * only when the stored model differs from the new one, then calls notifyCartChanged.
 * removeCartItem deletes by order number and notifies nothing.
 */
package dark;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class used to save CartModel items.
 */
public final class BookingCartStore {

  private final Context appContext;

  private ClientBuilder cartStore;
  private List<Object> cartItems;

  private BookingCartStore(Context context) {
    // Holds the application context rather than the caller's context, since the store lives on
    // behind the memoized companion.
    appContext = context.getApplicationContext();
    cartStore = new ClientBuilder(appContext, "pref_go_mart_active_booking_cart_store");
    cartItems = new ArrayList<>();
  }

  /**
   * The private constructor is reached only through the function below, which MemoizedFunction
   * wraps.
   */
  public static final SingletonHolder Companion = new SingletonHolder();

  public static final class SingletonHolder extends MemoizedFunction<BookingCartStore, Context> {
    private SingletonHolder() {
      super(new Function1<Context, BookingCartStore>() {
        @Override
        public BookingCartStore invoke(Context context) {
          BookingCartStore cartStore = new BookingCartStore(context);
          return cartStore;
        }
      });
    }
  }

  /**
   * Used to find a cart card with the given orderNumber.
   * @param orderNumber the order number of the cart card (used as id).
   * @return the cart matching the orderNumber.
   */
  public NullableValue<CartModel> getCartItem(String orderNumber) {
    NullableValue<CartModel> viewModelResult;
    CartModel cartModel = loadCartItem(orderNumber);

    // An order number with nothing stored falls through to the sentinel.
    if (cartModel != null) {
      viewModelResult = NullableValue.Companion.of(cartModel);
      if (viewModelResult != null) {
        return viewModelResult;
      }
    }
    // The sentinel stands for an absent cart, so callers get a wrapper rather than null.
    viewModelResult = NullableValue.Companion.getSentinel();
    return viewModelResult;
  }

  /**
   * Save cart with the given properties.
   * @param newCartModel the cart_card.
   */
  public void saveCartItem(CartModel newCartModel) {
    for (Object listener : cartItems) {
    }

    // Intrinsics.areEqual copes with null. When nothing is stored it compares null with the new
    // model, gets false, and so writes it. Saving an equal model a second time skips both the
    // write and the notify.
    boolean sameCardExists = Intrinsics.areEqual(
        loadCartItem(newCartModel.getOrderNumber()), newCartModel);

    if (!sameCardExists) {
      cartStore.put(newCartModel.getOrderNumber(), newCartModel);
      notifyCartChanged(newCartModel);
    }
  }

  public void removeCartItem(String orderNumber) {
    // Removal calls no notify, unlike saving.
    cartStore.remove(orderNumber);
  }

  private void notifyCartChanged(CartModel newCartModel) {
    for (Object listener : cartItems) {
    }
  }

  private CartModel loadCartItem(String orderNumber) {
    // Looks up the entry under the order number and reads it as a CartModel; getCartItem treats a
    // null result as no stored cart.
    return cartStore.get(orderNumber, CartModel.class);
  }

}

/*
 * Extends PickupScreenView with onStart3 and onStop2 hooks, messages, ShoppingBooking labelling
 * and selection, pricing, and a far-from-pickup dialog taking yes and no callbacks.
 */
package dark;

public interface PickupScreenController extends PickupScreenView {

    void onStart3();

    void onStop2();

    void showMessage(String message);

    String formatLabel(ShoppingBooking booking);

    void selectItem(ShoppingBooking booking);

    void showPricing(PriceModel priceModel);

    void showFarFromPickupDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onYes, kotlin.jvm.functions.Function0<kotlin.Unit> onNo);
}

package dark;

public interface PriceEditView2 extends PriceScreenView {

    /**
     * Emits pairs of the entered and confirmed price text for the presenter to compare.
     */
    Observable3<Pair2<String, String>> pickupResults();

    /**
     * Called with the submitted price when the server answers unprocessable entity.
     */
    void showPrice(double price);

}

package dark;

/**
 * The food pickup's navigation screen, driven by ArrivalPresenter: its slider first reports the
 * arrival at the restaurant, then hands over to the pickup.
 */
public interface FoodPickupNavigationView extends MvpView {
    void showPickupSlider();

    void resetArrivedSlider();

    void activateArrivedSlider();
}

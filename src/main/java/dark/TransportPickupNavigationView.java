/*
 * Screen operations the presenter drives: toggling the pickup and arrived sliders, the arrival
 * message and the ppoi image.
 */
package dark;

public interface TransportPickupNavigationView extends PickupNavigationView {
    void activateArrivedSlider();

    void hidePpoiImage();

    void resetArrivedSlider();

    void showArrivedMessage();

    void showArrivedSlider();

    void showPickupSlider();

    void showPpoiImage(String str, String str2, String str3);
}

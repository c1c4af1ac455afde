/*
 * Contract a presenter uses to show, activate and reset the arrival slider.
 */
package dark;

public interface ArrivedSliderView extends PresenterView {
   void showPickupSlider();

   void activateArrivedSlider();

   void resetArrivedSlider();
}

/*
 * Contract for the booking-fee section: toggle visibility, render a fee model with a country code
 * into a container, and report its single action through a callback.
 */
package dark;

import android.view.ViewGroup;

import com.obvaria.driver.ulysses.driver.CountryCode;

public interface BookingFeesView {
    void hide();

    void show();

    void render(final ViewGroup container, final BookingFeesModel model, final CountryCode countryCode);

    void setCallback(Callback callback);

    interface Callback {
        void onAction();
    }
}

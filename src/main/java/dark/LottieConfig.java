package dark;

import java.util.ArrayList;

/**
 * The bundled list of countries that the phone field offers, as read from its JSON resource.
 */
public final class LottieConfig {
    private ArrayList<PhoneCountry> countries;

    public final ArrayList<PhoneCountry> getCountries() {
        return this.countries;
    }
}

package dark;

import java.util.ArrayList;

/**
 * The bundled list of countries that the phone field offers, as read from its JSON resource.
 */
public final class LottieConfig {
    private ArrayList<Country4> countries;

    public final ArrayList<Country4> getCountries() {
        return this.countries;
    }
}

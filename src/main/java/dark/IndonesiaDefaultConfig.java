/*
 * Profile entity preset for Indonesia: eleven empty-string arguments, two nulls, and the country
 * set to CountryCode.ID.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;

public final class IndonesiaDefaultConfig extends DriverProfileEntity {

    public IndonesiaDefaultConfig() {
        super("", "", "", "", "", "", "", "", "", "", "", null, null, new DriverCountry(CountryCode.ID));
    }
}

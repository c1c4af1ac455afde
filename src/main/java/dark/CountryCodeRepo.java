/*
 * Contract for a source that supplies the list of phone country entries.
 */
package dark;

import java.util.List;

public interface CountryCodeRepo {

    List<PhoneCountry> getCountryCodes();
}

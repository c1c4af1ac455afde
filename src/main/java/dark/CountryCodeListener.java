package dark;

/**
 * Told when a country of the picker is tapped.
 */
public interface CountryCodeListener {
    void selectCountryCode(PhoneCountry country);
}

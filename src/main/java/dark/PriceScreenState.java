package dark;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obvaria.driver.ulysses.activeBooking.exception.MissingHelpLineException;
import com.obvaria.driver.ulysses.driver.CountryCode;

/**
 * The helpline number that the booking screens dial for support: the remote config's list of
 * HelpLine entries, matched on the driver's country and vehicle type. Read on every call, so a
 * fetched config or a changed profile counts at once.
 */
public final class PriceScreenState {
    static final String HELP_LINES_KEY = "help_line_numbers";

    private final DriverSessionRepository profileRepository;
    private final ConversationViewModel remoteConfig;

    public PriceScreenState(DriverSessionRepository profileRepository, ConversationViewModel remoteConfig) {
        this.profileRepository = profileRepository;
        this.remoteConfig = remoteConfig;
    }

    /** Success with the contact number, or an unknown failure holding a MissingHelpLineException. */
    public final FeatureResult getResult() {
        Driver profile = profileRepository.getCachedProfile();
        CountryCode countryCode = profile != null ? profile.getCountryCode() : null;
        String country = countryCode != null ? countryCode.name() : null;
        String vehicleType = profile != null ? profile.getVehicleType() : null;
        HelpLine[] helpLines = null;
        try {
            helpLines = new Gson().fromJson(remoteConfig.readString(HELP_LINES_KEY, "[]"), HelpLine[].class);
        } catch (JsonSyntaxException e) {
            ErrorReporter2.logError(e);
        }
        if (helpLines != null) {
            for (HelpLine helpLine : helpLines) {
                if (helpLine != null && helpLine.getContactNumber() != null
                        && country != null && country.equalsIgnoreCase(helpLine.getCountryCode())
                        && vehicleType != null && vehicleType.equalsIgnoreCase(helpLine.getKey())) {
                    return FeatureResult.Companion.success(helpLine.getContactNumber());
                }
            }
        }
        return FeatureResult.Companion.unknownFailure(new MissingHelpLineException(country, vehicleType));
    }
}

/*
 * Records that IMEI consent was granted by storing true under the consent preference key, the same
 * key ImeiConsentStore reads back.
 */
package dark;

public final class ImeiConsentPreferences {
    private final AppGlobalPreferences preferences;

    public ImeiConsentPreferences(AppGlobalPreferences preferences) {
        this.preferences = preferences;
    }

    public final void grantImeiConsent() {
        preferences.putBoolean("com.obvaria.driver.driverPreferencesService.KEY_IMEI_CONSENT", true);
    }
}

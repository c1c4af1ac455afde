/*
 * Works out the IMEI consent state from a feature toggle and a stored preference flag, returning
 * one of three singleton states. The toggle is checked first, so the stored flag only matters
 * while "imei_consent_enabled" is on. ImeiConsentPreferences writes the same key this class reads.
 */
package dark;

public final class ImeiConsentStore {
    private final FeatureToggles featureToggles;
    private final AppGlobalPreferences preferences;

    public ImeiConsentStore(FeatureToggles featureToggles, AppGlobalPreferences preferences) {
        this.featureToggles = featureToggles;
        this.preferences = preferences;
    }

    public final ConsentState getConsentState() {
        // A disabled feature takes precedence over any stored value, so a user who consented
        // earlier still gets FeatureDisabled.
        if (!featureToggles.isEnabled("imei_consent_enabled")) {
            return ConsentState.FeatureDisabled.instance;
        }
        
        boolean isConsented = AppGlobalPreferences.DefaultImpls.getBoolean(preferences, "com.obvaria.driver.driverPreferencesService.KEY_IMEI_CONSENT", false, 2, null);
        return isConsented ? ConsentState.Consented.instance : ConsentState.NotConsented.instance;
    }

    /**
     * The private constructor limits subclasses to the three nested states. Each is a single
     * shared instance, so callers can branch with instanceof or compare by reference.
     */
    public abstract static class ConsentState {
        private ConsentState() {
        }

        public static final class NotConsented extends ConsentState {
            public static final NotConsented instance = new NotConsented();

            private NotConsented() {
                super();
            }
        }

        public static final class Consented extends ConsentState {
            public static final Consented instance = new Consented();

            private Consented() {
                super();
            }
        }

        public static final class FeatureDisabled extends ConsentState {
            public static final FeatureDisabled instance = new FeatureDisabled();

            private FeatureDisabled() {
                super();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}

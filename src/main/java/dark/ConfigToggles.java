package dark;

/**
 * The feature toggles that pick which of the app's configurations ConfigResources gives: the
 * primary, the secondary, or neither (the plain defaults). Both are remote flags, off unless the
 * remote config turns them on.
 */
public final class ConfigToggles {
    private ConfigToggles() {
    }

    public static boolean isPrimaryEnabled(FeatureToggles toggles) {
        return toggles.isEnabled("config_primary");
    }

    public static boolean isSecondaryEnabled(FeatureToggles toggles) {
        return toggles.isEnabled("config_secondary");
    }
}

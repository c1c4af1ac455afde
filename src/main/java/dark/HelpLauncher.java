/*
 * Opens help. Bike or truck configurations go straight to the router's direct screen; all others
 * open the help URL with locale and appType query parameters.
 */
package dark;

public class HelpLauncher {
    private Router router;
    private VehicleTypeHelper goDriverConfig;
    private FeatureToggles2 firebaseConfigService;

    public HelpLauncher(Router router, VehicleTypeHelper goDriverConfig, FeatureToggles2 firebaseConfigService) {
        this.router = router;
        this.goDriverConfig = goDriverConfig;
        this.firebaseConfigService = firebaseConfigService;
    }

    public void openHelp() {
        // The early return keeps these vehicle types out of the URL branch.
        if (goDriverConfig.isBikeOrTruck()) {
            router.openDirect();
            return;
        }
        router.openUrl(firebaseConfigService.getHelpUrl() + "?locale=" + LocaleManager.INSTANCE.loadLocale() + "&appType=" + goDriverConfig.getLegacyVehicleType());
    }
}

/*
 * Sets five dependencies on an AgreementActivity, the way Dagger does it. The constructor stores
 * one Provider per dependency. injectMembers casts its argument and passes it to injectFields,
 * which calls get() on each provider and assigns the result through a static setter for the
 * matching field. The static setters can also be called directly with instances that already
 * exist.
 */
package dark;

import com.obvaria.driver.agreement.AgreementActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgreementActivityMembersInjector implements MembersInjector {
    /**
     * Providers are stored rather than values, so each injection fetches its dependencies at that
     * moment instead of at construction.
     */
    private Provider<AgreementService> agreementServiceProvider;
    private Provider<VehicleTypeHelper> goDriverConfigProvider;
    private Provider<FcmTokenStore> pendingJobPreferencesProvider;
    private Provider<DriverProfilePrefs> driverProfileServiceProvider;
    private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

    public AgreementActivityMembersInjector(Provider<AgreementService> agreementServiceProvider,
            Provider<VehicleTypeHelper> goDriverConfigProvider,
            Provider<FcmTokenStore> pendingJobPreferencesProvider,
            Provider<DriverProfilePrefs> driverProfileServiceProvider,
            Provider<FirebaseConfigService> firebaseConfigServiceProvider) {
        this.agreementServiceProvider = agreementServiceProvider;
        this.goDriverConfigProvider = goDriverConfigProvider;
        this.pendingJobPreferencesProvider = pendingJobPreferencesProvider;
        this.driverProfileServiceProvider = driverProfileServiceProvider;
        this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
    }

    @Override
    public void injectMembers(Object agreementActivity) {
        // The cast throws ClassCastException when the argument is not an AgreementActivity.
        injectFields((AgreementActivity) agreementActivity);
    }

    public void injectFields(AgreementActivity instance) {
        // Fields are assigned in this fixed order. If a provider throws, the later assignments do
        // not run and those fields keep their previous values.
        injectAgreementService(instance, this.agreementServiceProvider.get());
        injectGoDriverConfig(instance, this.goDriverConfigProvider.get());
        injectPendingJobPreferences(instance, this.pendingJobPreferencesProvider.get());
        injectDriverProfileService(instance, this.driverProfileServiceProvider.get());
        injectFirebaseConfigService(instance, this.firebaseConfigServiceProvider.get());
    }

    public static void injectAgreementService(AgreementActivity instance, AgreementService agreementService) {
        // The field is assigned from another package, so it must be public on AgreementActivity.
        instance.agreementService = agreementService;
    }

    public static void injectGoDriverConfig(AgreementActivity instance, VehicleTypeHelper goDriverConfig) {
        instance.goDriverConfig = goDriverConfig;
    }

    public static void injectPendingJobPreferences(AgreementActivity instance, FcmTokenStore pendingJobPreferences) {
        instance.pendingJobPreferences = pendingJobPreferences;
    }

    public static void injectDriverProfileService(AgreementActivity instance, DriverProfilePrefs driverProfileService) {
        instance.driverProfileService = driverProfileService;
    }

    public static void injectFirebaseConfigService(AgreementActivity instance, FirebaseConfigService firebaseConfigService) {
        instance.firebaseConfigService = firebaseConfigService;
    }
}

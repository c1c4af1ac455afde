/*
 * Supplies a DriverSyncer by passing the values of three providers to
 * SetFirebaseUserPropertiesModule.provideUserPropertiesSetter. The constructor only records the
 * module and the providers. createProperties, reached through get, resolves them in constructor
 * order and forwards to the static provideProperties, which rejects a null module result.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.SetFirebaseUserPropertiesModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPropertiesFactory implements Factory {
    private SetFirebaseUserPropertiesModule module;

    private Provider<AnalyticsUserPropertiesReporter> propertiesProvider;

    private Provider<VehicleTypeHelper> firebaseProvider;

    private Provider<ConversationViewModel> sessionProvider;

    /**
     * Nothing is validated here; a null module or provider fails only later, when get dereferences
     * it.
     */
    public UserPropertiesFactory(SetFirebaseUserPropertiesModule module, Provider<AnalyticsUserPropertiesReporter> propertiesProvider, Provider<VehicleTypeHelper> firebaseProvider, Provider<ConversationViewModel> sessionProvider) {
        this.module = module;
        this.propertiesProvider = propertiesProvider;
        this.firebaseProvider = firebaseProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        return createProperties();
    }

    public DriverSyncer createProperties() {
        // Provider values are not kept between calls; every get resolves them again and calls the
        // module once more.
        return provideProperties(module, propertiesProvider.get(), firebaseProvider.get(), sessionProvider.get());
    }

    public static DriverSyncer provideProperties(SetFirebaseUserPropertiesModule setFirebaseUserPropertiesModule, AnalyticsUserPropertiesReporter properties, VehicleTypeHelper firebase, ConversationViewModel session) {
        return Preconditions.checkNotNull(setFirebaseUserPropertiesModule.provideUserPropertiesSetter(properties, firebase, session), "Cannot return null from a non-@Nullable @Provides method");
    }
}

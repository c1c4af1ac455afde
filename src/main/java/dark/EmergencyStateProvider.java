/*
 * Turns an SosConfig into a DriverSessionState through EmergencyModule. create builds the factory
 * from the module and a Provider of SosConfig. Each get asks that Provider for a config and passes
 * it to the static provideEmergencyState, which calls provideDriverSessionState and throws a
 * NullPointerException if it yields null.
 */
package dark;

import com.obvaria.driver.ulysses.emergency.EmergencyModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmergencyStateProvider implements Factory {
    private final EmergencyModule emergencyModule;
    private final Provider<SosConfig> sosConfigProvider;

    @Override
    public Object get() {
        return getEmergencyState();
    }

    public EmergencyStateProvider(EmergencyModule emergencyModule, Provider<SosConfig> provider) {
        this.emergencyModule = emergencyModule;
        this.sosConfigProvider = provider;
    }

    public DriverSessionState getEmergencyState() {
        // A config is requested from the Provider on every call, so that Provider alone decides
        // whether instances are shared.
        return provideEmergencyState(this.emergencyModule, this.sosConfigProvider.get());
    }

    public static EmergencyStateProvider create(EmergencyModule emergencyModule, Provider<SosConfig> provider) {
        return new EmergencyStateProvider(emergencyModule, provider);
    }

    public static DriverSessionState provideEmergencyState(EmergencyModule emergencyModule, SosConfig sosConfig) {
        return Preconditions.checkNotNull(emergencyModule.provideDriverSessionState(sosConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds the SosConfig from a ConversationViewModel and FeatureToggles through EmergencyModule.
 * create wraps the module and two Providers, and each get draws one value from each of them. It
 * then calls the static provideSosConfig, which forwards both values to the module's
 * provideSosConfig and throws a NullPointerException with the given message if the result is null.
 * The SosConfig it yields is the input type that EmergencyStateProvider consumes.
 */
package dark;

import com.obvaria.driver.ulysses.emergency.EmergencyModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SosConfigProvider implements Factory {
    private final EmergencyModule module;
    private final Provider<ConversationViewModel> configProvider;
    private final Provider<FeatureToggles> preferencesProvider;

    @Override
    public Object get() {
        return getSosConfig();
    }

    public SosConfigProvider(EmergencyModule module, Provider<ConversationViewModel> provider, Provider<FeatureToggles> provider2) {
        this.module = module;
        this.configProvider = provider;
        this.preferencesProvider = provider2;
    }

    public SosConfig getSosConfig() {
        // Both Providers are asked for a fresh value on every call, the ConversationViewModel
        // first.
        return provideSosConfig(this.module, this.configProvider.get(), this.preferencesProvider.get());
    }

    public static SosConfigProvider create(EmergencyModule emergencyModule, Provider<ConversationViewModel> provider, Provider<FeatureToggles> provider2) {
        return new SosConfigProvider(emergencyModule, provider, provider2);
    }

    public static SosConfig provideSosConfig(EmergencyModule emergencyModule, ConversationViewModel conversationViewModel, FeatureToggles preferences) {
        return Preconditions.checkNotNull(emergencyModule.provideSosConfig(conversationViewModel, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

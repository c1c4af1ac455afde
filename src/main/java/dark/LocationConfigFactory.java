/*
 * Produces a LocationRequestFactory each time get is called, by resolving a ConversationViewModel
 * from its provider and handing it to LocationModule.provideLocationRequestFactory. Nothing is
 * cached, and a null result from the module is turned into a NullPointerException rather than
 * returned.
 */
package dark;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationConfigFactory implements Factory {
    private final LocationModule module;
    private final Provider<ConversationViewModel> remoteConfigDelegateProvider;

    @Override
    public Object get() {
        return getLocationConfig();
    }

    public LocationConfigFactory(LocationModule locationModule, Provider<ConversationViewModel> provider) {
        this.module = locationModule;
        this.remoteConfigDelegateProvider = provider;
    }

    public LocationRequestFactory getLocationConfig() {
        return provideLocationConfig(this.module, this.remoteConfigDelegateProvider.get());
    }

    public static LocationConfigFactory create(LocationModule locationModule, Provider<ConversationViewModel> provider) {
        // Equivalent to the constructor; both leave the provider unresolved until get is called.
        return new LocationConfigFactory(locationModule, provider);
    }

    public static LocationRequestFactory provideLocationConfig(LocationModule locationModule, ConversationViewModel conversationViewModel) {
        return Preconditions.checkNotNull(locationModule.provideLocationRequestFactory(conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}

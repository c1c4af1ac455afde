/*
 * get delegates to createPreference, which reads the provider and passes the result, together with
 * the module, to the static providePreference. The static form lets generated code build the store
 * without a factory instance.
 */
package dark;

import com.obvaria.driver.datacollector.di.PreferencesModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the whitelist Boolean store. Each get() asks the module again with a freshly
 * provided ValueStoreFactory.
 */
public final class PreferencesBooleanFactory implements Factory<ValueStore<Boolean>> {
    private Provider<ValueStoreFactory> preferencesProvider;
    private PreferencesModule module;

    @Override
    public ValueStore<Boolean> get() {
        return this.createPreference();
    }

    public ValueStore<Boolean> createPreference() {
        return providePreference(module, preferencesProvider.get());
    }

    public static ValueStore<Boolean> providePreference(PreferencesModule module, ValueStoreFactory preferences) {
        // provideWhitelistPreference does the actual construction; a null result stops here with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideWhitelistPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

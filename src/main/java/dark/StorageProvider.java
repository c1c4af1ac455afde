/*
 * Exposes StorageModule.providePreferenceStore as a factory. Each get or preferenceStore call
 * takes a Context from the provider and asks the module for a store, with no caching in this
 * class. Both component classes wrap it in DoubleCheck to get one store per component.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.preference.StorageModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds RegistrationPreferenceStore from StorageModule and a Context.
 */
public final class StorageProvider implements Factory {

    private final Provider<Context> contextProvider;

    private final StorageModule storageModule;

    public StorageProvider(StorageModule storageModule, Provider<Context> contextProvider) {
        this.storageModule = storageModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return preferenceStore();
    }

    public RegistrationPreferenceStore preferenceStore() {
        // A null store from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                storageModule.providePreferenceStore(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StorageProvider create(
            StorageModule storageModule, Provider<Context> contextProvider) {
        return new StorageProvider(storageModule, contextProvider);
    }
}

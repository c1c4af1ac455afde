/*
 * Produces an FcmTokenStore from a SharedPreferences and an AgreementStore via
 * StorageModule.provideFcmTokenStore. The constructor, or the static
 * createStoragePreferencesFactory, stores the module and both providers. Each get() runs
 * createStoragePreferences, which resolves the preferences and then the agreement store before
 * calling the static provideStoragePreferences.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;

public final class StoragePreferencesFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Supplies the AgreementStore that the module receives as its second argument.
     */
    private final Provider<AgreementStore> agreementStoreProvider;

    public StoragePreferencesFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AgreementStore> agreementStoreProvider) {
        this.storageModule = storageModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.agreementStoreProvider = agreementStoreProvider;
    }

    @Override
    public Object get() {
        return createStoragePreferences();
    }

    public FcmTokenStore createStoragePreferences() {
        return provideStoragePreferences(this.storageModule, this.sharedPreferencesProvider.get(), this.agreementStoreProvider.get());
    }

    public static StoragePreferencesFactory createStoragePreferencesFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AgreementStore> agreementStoreProvider) {
        return new StoragePreferencesFactory(storageModule, sharedPreferencesProvider, agreementStoreProvider);
    }

    public static FcmTokenStore provideStoragePreferences(StorageModule instance, SharedPreferences preferences, AgreementStore agreementStore) {
        // A null store becomes a NullPointerException with this message instead of a null return.
        return Preconditions.checkNotNull(instance.provideFcmTokenStore(preferences, agreementStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a SkipPhoneUpdatePrefs by passing a SharedPreferences to
 * StorageModule.provideSkipPhoneUpdatePrefs. The module and preferences provider are fixed at
 * construction. Each get() goes through createStorageUser, which fetches the preferences and calls
 * the static provideStorageUser.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StorageUserFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StorageUserFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.storageModule = storageModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return createStorageUser();
    }

    public SkipPhoneUpdatePrefs createStorageUser() {
        return provideStorageUser(this.storageModule, this.sharedPreferencesProvider.get());
    }

    public static StorageUserFactory createStorageUserFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StorageUserFactory(storageModule, sharedPreferencesProvider);
    }

    public static SkipPhoneUpdatePrefs provideStorageUser(StorageModule instance, SharedPreferences preferences) {
        // A null SkipPhoneUpdatePrefs from the module is rejected with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(instance.provideSkipPhoneUpdatePrefs(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

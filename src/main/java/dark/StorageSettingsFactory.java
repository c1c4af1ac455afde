/*
 * Builds a HeatmapPreferences from a SharedPreferences through
 * StorageModule.provideHeatmapPreferences. The module and preferences provider are set once in the
 * constructor. Each get() passes through createStorageSettings, which fetches the preferences and
 * calls the static provideStorageSettings.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StorageSettingsFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StorageSettingsFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.storageModule = storageModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return createStorageSettings();
    }

    public HeatmapPreferences createStorageSettings() {
        return provideStorageSettings(this.storageModule, this.sharedPreferencesProvider.get());
    }

    public static StorageSettingsFactory createStorageSettingsFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StorageSettingsFactory(storageModule, sharedPreferencesProvider);
    }

    public static HeatmapPreferences provideStorageSettings(StorageModule instance, SharedPreferences sharedPreferences) {
        // checkNotNull turns a null HeatmapPreferences into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideHeatmapPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

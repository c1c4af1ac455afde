/*
 * Produces an AuthFlowStore from a SharedPreferences via StorageModule.provideAuthFlowStore. The
 * module and the preferences provider are fixed at construction. Every get() passes through
 * createStorageEditor, which fetches the preferences and calls the static provideStorageEditor.
 */
package dark;

import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StorageEditorFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public StorageEditorFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.storageModule = storageModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Object get() {
        return createStorageEditor();
    }

    public AuthFlowStore createStorageEditor() {
        return provideStorageEditor(this.storageModule, this.sharedPreferencesProvider.get());
    }

    public static StorageEditorFactory createStorageEditorFactory(StorageModule storageModule, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new StorageEditorFactory(storageModule, sharedPreferencesProvider);
    }

    public static AuthFlowStore provideStorageEditor(StorageModule instance, SharedPreferences preferences) {
        // A null store from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAuthFlowStore(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies an android SharedPreferences, the type that several storage factories here take through
 * Provider<SharedPreferences>, by handing a Context to StorageModule.provideSharedPreferences.
 * get() calls createSharedPreferences, which fetches the Context and delegates to the static
 * provideSharedPreferences.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.driver.deps.StorageModule;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(StorageModule storageModule, Provider<Context> contextProvider) {
        this.storageModule = storageModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createSharedPreferences();
    }

    public SharedPreferences createSharedPreferences() {
        return provideSharedPreferences(this.storageModule, this.contextProvider.get());
    }

    public static SharedPreferencesFactory createSharedPreferencesFactory(StorageModule storageModule, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(storageModule, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(StorageModule instance, Context context) {
        // This calls the module's own provideSharedPreferences on instance, not the static method
        // of the same name, so there is no recursion; a null result throws a NullPointerException.
        return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

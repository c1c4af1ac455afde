/*
 * Builds a DirectionStore from a Context, a Gson and an untyped Object through
 * StorageModule.provideDirectionStore. The constructor and its static wrapper only store the
 * module and the three providers. Each get() goes through createStorageGson, which resolves them
 * in context, Gson, Object order and calls the static provideStorageGson.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;

import com.obvaria.driver.deps.StorageModule;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class StorageGsonFactory implements Factory {
    private final StorageModule storageModule;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Typed only as Object, so the compiler cannot check what is bound here; its value reaches the
     * module as additionalUserdata.
     */
    private final Provider<Object> objectProvider;

    public StorageGsonFactory(StorageModule storageModule, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<Object> objectProvider) {
        this.storageModule = storageModule;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.objectProvider = objectProvider;
    }

    @Override
    public Object get() {
        return createStorageGson();
    }

    public DirectionStore createStorageGson() {
        return provideStorageGson(this.storageModule, this.contextProvider.get(), this.gsonProvider.get(), this.objectProvider.get());
    }

    public static StorageGsonFactory createStorageGsonFactory(StorageModule storageModule, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<Object> objectProvider) {
        return new StorageGsonFactory(storageModule, contextProvider, gsonProvider, objectProvider);
    }

    public static DirectionStore provideStorageGson(StorageModule instance, Context context, Gson gson, Object additionalUserdata) {
        // checkNotNull throws a NullPointerException with this message if no store is returned.
        return Preconditions.checkNotNull(instance.provideDirectionStore(context, gson, additionalUserdata), "Cannot return null from a non-@Nullable @Provides method");
    }
}

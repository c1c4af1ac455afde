/*
 * Supplies a FusedLocationProviderClient on demand: each get resolves a Context from the injected
 * provider and passes it with the LocationModule to the module's provideFusedLocationClient. A
 * null result is rejected. No instance is kept, so every call asks the module again.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.location.di.LocationModule;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FusedLocationClientFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final LocationModule module;

    @Override
    public Object get() {
        return getFusedLocationClient();
    }

    public FusedLocationClientFactory(LocationModule locationModule, Provider<Context> provider) {
        this.module = locationModule;
        this.contextProvider = provider;
    }

    public FusedLocationProviderClient getFusedLocationClient() {
        return provideFusedLocationClient(this.module, this.contextProvider.get());
    }

    public static FusedLocationClientFactory create(LocationModule locationModule, Provider<Context> provider) {
        return new FusedLocationClientFactory(locationModule, provider);
    }

    public static FusedLocationProviderClient provideFusedLocationClient(LocationModule locationModule, Context context) {
        // A null from the module becomes a NullPointerException carrying this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(locationModule.provideFusedLocationClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

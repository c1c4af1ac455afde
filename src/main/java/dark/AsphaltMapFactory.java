/*
 * Dagger-style factory that builds an AsphaltMap.MapConfig by pulling a RouteDataSource, a
 * VehicleTypeHelper and a Context from their providers and passing them to the module's
 * createAsphaltMapConfig. The static helpers let the graph run the creation step without holding a
 * factory instance.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.root.di.AsphaltMapConfigModule;
import com.obvaria.driver.views.map.AsphaltMap;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsphaltMapFactory implements Factory {
    private final Provider<VehicleTypeHelper> appSettings;
    private final Provider<Context> context;
    private final Provider<RouteDataSource> mapConfig;
    private final AsphaltMapConfigModule module;

    @Override
    public Object get() {
        return provideAsphaltMap();
    }

    public AsphaltMapFactory(AsphaltMapConfigModule asphaltMapConfigModule, Provider<RouteDataSource> provider, Provider<VehicleTypeHelper> provider2, Provider<Context> provider3) {
        this.module = asphaltMapConfigModule;
        this.mapConfig = provider;
        this.appSettings = provider2;
        this.context = provider3;
    }

    public AsphaltMap.MapConfig provideAsphaltMap() {
        // Each call asks every provider again, so whether a new config is built per call depends
        // on how those providers are scoped.
        return provideAsphaltMap(this.module, this.mapConfig.get(), this.appSettings.get(), this.context.get());
    }

    public static AsphaltMapFactory create(AsphaltMapConfigModule asphaltMapConfigModule, Provider<RouteDataSource> provider, Provider<VehicleTypeHelper> provider2, Provider<Context> provider3) {
        return new AsphaltMapFactory(asphaltMapConfigModule, provider, provider2, provider3);
    }

    public static AsphaltMap.MapConfig provideAsphaltMap(AsphaltMapConfigModule asphaltMapConfigModule, RouteDataSource routeDataSource, VehicleTypeHelper vehicleTypeHelper, Context context2) {
        // A null result from the module throws a NullPointerException with this message instead of
        // being handed to the graph.
        return Preconditions.checkNotNull(asphaltMapConfigModule.createAsphaltMapConfig(routeDataSource, vehicleTypeHelper, context2), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Creates a Marker6 from the Retrofit given by its provider via NetworkUrlModule.provideMarker6,
 * throwing if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.NetworkUrlModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkUrlMarkerFactory implements Factory {
    private final Provider<Retrofit> appContextProvider;
    private final NetworkUrlModule module;

    @Override
    public Object get() {
        return provide();
    }

    public NetworkUrlMarkerFactory(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Each call fetches a Retrofit and asks the module again; no Marker6 is kept here.
     */
    public Marker6 provide() {
        return provideMarker(this.module, this.appContextProvider.get());
    }

    public static NetworkUrlMarkerFactory create(NetworkUrlModule module, Provider<Retrofit> appContextProvider) {
        return new NetworkUrlMarkerFactory(module, appContextProvider);
    }

    /**
     * A null module result becomes a NullPointerException with the message below.
     */
    public static Marker6 provideMarker(NetworkUrlModule instance, Retrofit appContext) {
        return Preconditions.checkNotNull(instance.provideMarker6(appContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds an AppBlacklistRepository from a FirebaseDatabase by calling
 * FirebaseModule.provideRemoteConfigWrapper, and fails if the module returns null.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseStorageFactory implements Factory {
    private final FirebaseModule module;
    /**
     * Yields the FirebaseDatabase, which is the type FirebaseRemoteConfigFactory in this package
     * returns.
     */
    private final Provider<FirebaseDatabase> remoteConfigProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseStorageFactory(FirebaseModule module, Provider<FirebaseDatabase> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public AppBlacklistRepository provide() {
        // The database is fetched on each call. FirebaseTrackerFactory takes the resulting
        // repository type as its first input.
        return provideChecked(module, remoteConfigProvider.get());
    }

    public static FirebaseStorageFactory create(FirebaseModule module, Provider<FirebaseDatabase> remoteConfigProvider) {
        return new FirebaseStorageFactory(module, remoteConfigProvider);
    }

    public static AppBlacklistRepository provideChecked(FirebaseModule module, FirebaseDatabase remoteConfigProvider) {
        return Preconditions.checkNotNull(module.provideRemoteConfigWrapper(remoteConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package dark;

import com.obvaria.driver.deps.FirebaseModule;

/**
 * Supplies AppBlacklistRepository by passing the RemoteConfigProvider to
 * provideRemoteConfigWrapper. The class, method and type names all differ, so trace this binding
 * by type.
 */
public final class FirebaseStorageFactory implements ProvisionFactory {
    private final FirebaseModule module;
    private final InstanceProvider<RemoteConfigProvider> remoteConfigProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseStorageFactory(FirebaseModule module, InstanceProvider<RemoteConfigProvider> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public AppBlacklistRepository provide() {
        return provideChecked(module, remoteConfigProvider.get());
    }

    public static FirebaseStorageFactory create(FirebaseModule module, InstanceProvider<RemoteConfigProvider> remoteConfigProvider) {
        return new FirebaseStorageFactory(module, remoteConfigProvider);
    }

    /**
     * A null from provideRemoteConfigWrapper goes to checkNotNull.
     */
    public static AppBlacklistRepository provideChecked(FirebaseModule module, RemoteConfigProvider remoteConfigProvider) {
        return Preconditions3.checkNotNull(module.provideRemoteConfigWrapper(remoteConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

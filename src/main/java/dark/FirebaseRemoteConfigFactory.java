package dark;

import com.obvaria.driver.deps.FirebaseModule;

/**
 * Supplies RemoteConfigProvider through provideConfigManager, which takes no inputs. This class
 * holds no instance, and a null from the module is checked.
 */
public final class FirebaseRemoteConfigFactory implements ProvisionFactory {
    private final FirebaseModule module;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseRemoteConfigFactory(FirebaseModule module) {
        this.module = module;
    }

    public RemoteConfigProvider provide() {
        return provideChecked(module);
    }

    public static FirebaseRemoteConfigFactory create(FirebaseModule module) {
        return new FirebaseRemoteConfigFactory(module);
    }

    public static RemoteConfigProvider provideChecked(FirebaseModule module) {
        return Preconditions3.checkNotNull(module.provideConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a PermissionState by resolving a PermissionStore from its provider and passing it to
 * RootDepsModule.provideFloatingWidgetRepository. Each get() resolves the store again and calls
 * the module again, and a null result from the module raises NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionStateFactory implements Factory {
    private final RootDepsModule module;
    private final Provider<PermissionStore> permissionStoreProvider;

    public PermissionStateFactory(RootDepsModule module, Provider<PermissionStore> permissionStoreProvider) {
        this.module = module;
        this.permissionStoreProvider = permissionStoreProvider;
    }

    @Override
    public Object get() {
        return providePermissionState();
    }

    /**
     * The store is fetched from the provider on every call. Any reuse of a single PermissionStore
     * therefore depends on that provider's scope, not on this factory.
     */
    public PermissionState providePermissionState() {
        return proxyProvidePermissionState(this.module, this.permissionStoreProvider.get());
    }

    public static PermissionStateFactory create(RootDepsModule module, Provider<PermissionStore> permissionStoreProvider) {
        return new PermissionStateFactory(module, permissionStoreProvider);
    }

    /**
     * Static and provider-free, so a caller holding a PermissionStore can obtain the
     * PermissionState directly through the same null check that get() uses.
     */
    public static PermissionState proxyProvidePermissionState(RootDepsModule module, PermissionStore permissionStore) {
        // The result passes through cpF.Ι with the non-null message, so provideFloatingWidgetRepository may
        // not return null.
        return Preconditions.checkNotNull(module.provideFloatingWidgetRepository(permissionStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

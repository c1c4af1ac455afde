package dark;

import com.obvaria.driver.deps.FirebaseModule;

/**
 * Supplies AuthSession from provideSessionManager, which takes no inputs; the class name does not
 * match what it returns. A null result is checked.
 */
public final class FirebaseMessagingFactory implements ProvisionFactory {
    private final FirebaseModule module;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseMessagingFactory(FirebaseModule module) {
        this.module = module;
    }

    public AuthSession provide() {
        return provideChecked(module);
    }

    public static FirebaseMessagingFactory create(FirebaseModule module) {
        return new FirebaseMessagingFactory(module);
    }

    public static AuthSession provideChecked(FirebaseModule module) {
        return Preconditions3.checkNotNull(module.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

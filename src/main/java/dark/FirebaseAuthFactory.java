package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthFactory implements ProvisionFactory {
    private final FirebaseModule module;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseAuthFactory(FirebaseModule module) {
        this.module = module;
    }

    public FirebaseAuth provide() {
        return provideChecked(module);
    }

    public static FirebaseAuthFactory create(FirebaseModule module) {
        return new FirebaseAuthFactory(module);
    }

    public static FirebaseAuth provideChecked(FirebaseModule module) {
        return Preconditions3.checkNotNull(module.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

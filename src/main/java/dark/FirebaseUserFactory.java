package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Supplies FirebaseTokenProvider by wrapping the FirebaseAuth from authProvider through
 * provideFirebaseAuthWrapper. FirebaseAuth is fetched on every call, and the result is
 * null-checked.
 */
public final class FirebaseUserFactory implements ProvisionFactory {
    private final FirebaseModule module;
    private final InstanceProvider<FirebaseAuth> authProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseUserFactory(FirebaseModule module, InstanceProvider<FirebaseAuth> authProvider) {
        this.module = module;
        this.authProvider = authProvider;
    }

    public FirebaseTokenProvider provide() {
        return provideChecked(module, authProvider.get());
    }

    public static FirebaseUserFactory create(FirebaseModule module, InstanceProvider<FirebaseAuth> authProvider) {
        return new FirebaseUserFactory(module, authProvider);
    }

    public static FirebaseTokenProvider provideChecked(FirebaseModule module, FirebaseAuth firebaseAuth) {
        return Preconditions3.checkNotNull(module.provideFirebaseAuthWrapper(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseSessionFactory implements ProvisionFactory {
    private FirebaseModule module;
    private InstanceProvider<FirebaseAuth> authProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Wraps the FirebaseAuth from authProvider into a FirebaseAuthHelper through
     * provideAuthRepository. FirebaseAuth is fetched again on each call.
     */
    public FirebaseAuthHelper provide() {
        return provideChecked(module, authProvider.get());
    }

    public static FirebaseAuthHelper provideChecked(FirebaseModule module, FirebaseAuth firebaseAuth) {
        return Preconditions3.checkNotNull(module.provideAuthRepository(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
    }
}

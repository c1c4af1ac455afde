/*
 * Builds a FirebaseTokenProvider by passing a FirebaseAuth to
 * FirebaseModule.provideFirebaseAuthWrapper.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseUserFactory implements Factory {
    private final FirebaseModule module;
    private final Provider<FirebaseAuth> authProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseUserFactory(FirebaseModule module, Provider<FirebaseAuth> authProvider) {
        this.module = module;
        this.authProvider = authProvider;
    }

    public FirebaseTokenProvider provide() {
        // FirebaseSessionFactory takes the same FirebaseAuth input but calls provideAuthRepository
        // and yields a FirebaseAuthHelper. The two factories therefore build different objects
        // from one auth type.
        return provideChecked(module, authProvider.get());
    }

    public static FirebaseUserFactory create(FirebaseModule module, Provider<FirebaseAuth> authProvider) {
        return new FirebaseUserFactory(module, authProvider);
    }

    /**
     * Rejects a null result with a NullPointerException carrying this message.
     */
    public static FirebaseTokenProvider provideChecked(FirebaseModule module, FirebaseAuth firebaseAuth) {
        return Preconditions.checkNotNull(module.provideFirebaseAuthWrapper(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
    }
}

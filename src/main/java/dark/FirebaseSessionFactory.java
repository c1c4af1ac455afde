/*
 * Builds a FirebaseAuthHelper by passing a FirebaseAuth to FirebaseModule.provideAuthRepository.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseSessionFactory implements Factory {
    private FirebaseModule module;
    private Provider<FirebaseAuth> authProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseAuthHelper provide() {
        // The FirebaseAuth is read from authProvider on each call. FirebaseSyncFactory takes a
        // FirebaseAuthHelper as one of its inputs.
        return provideChecked(module, authProvider.get());
    }

    public static FirebaseAuthHelper provideChecked(FirebaseModule module, FirebaseAuth firebaseAuth) {
        return Preconditions.checkNotNull(module.provideAuthRepository(firebaseAuth), "Cannot return null from a non-@Nullable @Provides method");
    }
}

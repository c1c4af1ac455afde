/*
 * Supplies the FirebaseAuth that FirebaseModule.provideFirebaseAuth returns, with no other inputs.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAuthFactory implements Factory {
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

    /**
     * Throws a NullPointerException with this message if the module returns null, so nothing built
     * from this factory ever holds a null FirebaseAuth.
     */
    public static FirebaseAuth provideChecked(FirebaseModule module) {
        return Preconditions.checkNotNull(module.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

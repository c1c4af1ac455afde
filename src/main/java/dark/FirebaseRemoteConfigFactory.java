/*
 * Supplies the FirebaseDatabase that FirebaseModule.provideConfigManager returns, with no inputs.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseRemoteConfigFactory implements Factory {
    private final FirebaseModule module;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseRemoteConfigFactory(FirebaseModule module) {
        this.module = module;
    }

    public FirebaseDatabase provide() {
        return provideChecked(module);
    }

    public static FirebaseRemoteConfigFactory create(FirebaseModule module) {
        return new FirebaseRemoteConfigFactory(module);
    }

    public static FirebaseDatabase provideChecked(FirebaseModule module) {
        // A null result throws a NullPointerException with this message. FirebaseStorageFactory
        // takes this same type as its one input.
        return Preconditions.checkNotNull(module.provideConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the FirebaseStorage instance that FirebaseModule.provideSessionManager returns, with no
 * inputs.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingFactory implements Factory {
    private final FirebaseModule module;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseMessagingFactory(FirebaseModule module) {
        this.module = module;
    }

    public FirebaseStorage provide() {
        return provideChecked(module);
    }

    public static FirebaseMessagingFactory create(FirebaseModule module) {
        return new FirebaseMessagingFactory(module);
    }

    public static FirebaseStorage provideChecked(FirebaseModule module) {
        // The module result is null-checked here. FirebaseSyncFactory takes a FirebaseStorage of
        // this type as one of its inputs.
        return Preconditions.checkNotNull(module.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

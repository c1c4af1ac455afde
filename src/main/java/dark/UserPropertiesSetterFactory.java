/*
 * Factory producing a VehicleIconBinder through the module's provideUserPropertiesHandler; get()
 * delegates to createSetter, which reads both providers and calls the static provideSetter.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.di.SetFirebaseUserPropertiesModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPropertiesSetterFactory implements Factory {
    private SetFirebaseUserPropertiesModule module;

    private Provider<ConversationViewModel> sessionProvider;

    private Provider<VehicleTypeHelper> firebaseProvider;

    @Override
    public Object get() {
        return createSetter();
    }

    public VehicleIconBinder createSetter() {
        // firebaseProvider is read before sessionProvider to match provideSetter's parameter
        // order, which differs from the field order.
        return provideSetter(module, firebaseProvider.get(), sessionProvider.get());
    }

    public static VehicleIconBinder provideSetter(SetFirebaseUserPropertiesModule setFirebaseUserPropertiesModule, VehicleTypeHelper firebase, ConversationViewModel session) {
        // A null from the module raises NullPointerException.
        return Preconditions.checkNotNull(setFirebaseUserPropertiesModule.provideUserPropertiesHandler(firebase, session), "Cannot return null from a non-@Nullable @Provides method");
    }
}

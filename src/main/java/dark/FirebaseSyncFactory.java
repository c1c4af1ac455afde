/*
 * Builds an ImageUploader through FirebaseModule.provideTokenService from four inputs: a
 * FirebaseStorage, an ApiConfig, a FirebaseAuthHelper and an AnalyticsEvents.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseSyncFactory implements Factory {
    private Provider<ApiConfig> apiConfigProvider;
    private Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;
    private FirebaseModule module;
    private Provider<FirebaseStorage> authSessionProvider;
    private Provider<AnalyticsEvents> analyticsEventsProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ImageUploader provide() {
        // Values are fetched in the module method's parameter order, not in the order the fields
        // are declared: storage first, then config, auth helper and analytics.
        return provideChecked(module, authSessionProvider.get(), apiConfigProvider.get(), firebaseAuthHelperProvider.get(), analyticsEventsProvider.get());
    }

    /**
     * DropOffPresenterFactory2 takes an ImageUploader among its inputs.
     */
    public static ImageUploader provideChecked(FirebaseModule module, FirebaseStorage authSession, ApiConfig apiConfig, FirebaseAuthHelper firebaseAuthHelper, AnalyticsEvents analyticsEvents) {
        return Preconditions.checkNotNull(module.provideTokenService(authSession, apiConfig, firebaseAuthHelper, analyticsEvents), "Cannot return null from a non-@Nullable @Provides method");
    }
}

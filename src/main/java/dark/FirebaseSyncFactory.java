package dark;

import com.obvaria.driver.deps.FirebaseModule;

public final class FirebaseSyncFactory implements ProvisionFactory {
    private InstanceProvider<ApiConfig> apiConfigProvider;
    private InstanceProvider<FirebaseAuthHelper> firebaseAuthHelperProvider;
    private FirebaseModule module;
    private InstanceProvider<AuthSession> authSessionProvider;
    private InstanceProvider<AnalyticsEvents> analyticsEventsProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Builds ImageUploader through provideTokenService. Arguments go in provideChecked's order
     * (session, API config, auth helper, analytics), which differs from the field order.
     */
    public ImageUploader provide() {
        return provideChecked(module, authSessionProvider.get(), apiConfigProvider.get(), firebaseAuthHelperProvider.get(), analyticsEventsProvider.get());
    }

    public static ImageUploader provideChecked(FirebaseModule module, AuthSession authSession, ApiConfig apiConfig, FirebaseAuthHelper firebaseAuthHelper, AnalyticsEvents analyticsEvents) {
        return Preconditions3.checkNotNull(module.provideTokenService(authSession, apiConfig, firebaseAuthHelper, analyticsEvents), "Cannot return null from a non-@Nullable @Provides method");
    }
}

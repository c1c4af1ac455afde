/*
 * Dagger factory for the FileUploadService that FirebaseModule.provideFileUploadService builds
 * from five inputs. get() draws the FirebaseAuth, FirebaseStorage, ApiConfig,
 * FirebaseTokenProvider and AnalyticsEvents from their providers in that order and hands them,
 * with the module, to the static provideAuthService.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAuthFactory2 implements Factory
{
    private FirebaseModule module;
    private Provider<FirebaseAuth> firebaseAuthProvider;
    private Provider<FirebaseStorage> authSessionProvider;
    private Provider<ApiConfig> apiConfigProvider;
    private Provider<FirebaseTokenProvider> firebaseTokenProviderProvider;
    private Provider<AnalyticsEvents> analyticsEventsProvider;
    
    @Override
    public Object get() {
        return this.resolveAuthService();
    }
    
    /**
     * All five providers are queried on every call, so each resolution gets whatever they return
     * at that moment.
     */
    public FileUploadService resolveAuthService() {
        return provideAuthService(this.module, this.firebaseAuthProvider.get(), this.authSessionProvider.get(), this.apiConfigProvider.get(), this.firebaseTokenProviderProvider.get(), this.analyticsEventsProvider.get());
    }
    
    /**
     * A null service from the module makes checkNotNull throw NullPointerException with the
     * message shown.
     */
    public static FileUploadService provideAuthService(final FirebaseModule firebaseModule, final FirebaseAuth firebaseAuth, final FirebaseStorage authSession, final ApiConfig apiConfig, final FirebaseTokenProvider firebaseTokenProvider, final AnalyticsEvents analyticsEvents) {
        return Preconditions.checkNotNull(firebaseModule.provideFileUploadService(firebaseAuth, authSession, apiConfig, firebaseTokenProvider, analyticsEvents), "Cannot return null from a non-@Nullable @Provides method");
    }
}

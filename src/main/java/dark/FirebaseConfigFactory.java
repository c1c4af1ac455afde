/*
 * Builds a BidCardRenderer for Dagger by passing the FirebaseConfigService from tokenProvider to
 * FirebaseModule.createExperiment. Each get() asks the provider and the module again.
 */
package dark;

import com.obvaria.driver.deps.FirebaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseConfigFactory implements Factory {
    private FirebaseModule module;
    private Provider<FirebaseConfigService> tokenProvider;

    public FirebaseConfigFactory(FirebaseModule module, Provider<FirebaseConfigService> tokenProvider) {
        this.module = module;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public BidCardRenderer provide() {
        return provideChecked(module, tokenProvider.get());
    }

    public static BidCardRenderer provideChecked(FirebaseModule module, FirebaseConfigService firebaseConfigService) {
        // A null from createExperiment raises NullPointerException here with this message.
        return Preconditions.checkNotNull(module.createExperiment(firebaseConfigService), "Cannot return null from a non-@Nullable @Provides method");
    }
}

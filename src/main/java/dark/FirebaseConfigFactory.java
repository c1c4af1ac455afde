package dark;

import com.obvaria.driver.deps.FirebaseModule;

public final class FirebaseConfigFactory implements ProvisionFactory {
    private FirebaseModule module;
    private InstanceProvider<FirebaseConfigService> tokenProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Returns a BidCardRenderer through createExperiment. tokenProvider supplies the
     * FirebaseConfigService it needs and is read again on each call.
     */
    public BidCardRenderer provide() {
        return provideChecked(module, tokenProvider.get());
    }

    public static BidCardRenderer provideChecked(FirebaseModule module, FirebaseConfigService firebaseConfigService) {
        return Preconditions3.checkNotNull(module.createExperiment(firebaseConfigService), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Asks the module for a ChallengeTokenService built from the injected NetworkFactory each time
 * get() is called. A null result from the module ends in a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the ChallengeTokenService used for national-ID requests. The module builds it from
 * NetworkFactory.
 */
public final class VerifyNationalIdFactory implements Factory {
    private VerifyNationalIdModule module;
    private Provider<NetworkFactory> networkFactoryProvider;

    @Override
    public Object get() {
        return provideNationalIdRequest();
    }

    public ChallengeTokenService provideNationalIdRequest() {
        // The NetworkFactory is taken from its provider on every call, not stored.
        return provideNationalIdRequest(this.module, this.networkFactoryProvider.get());
    }

    public static ChallengeTokenService provideNationalIdRequest(VerifyNationalIdModule verifyNationalIdModule, NetworkFactory networkFactory) {
        return Preconditions.checkNotNull(verifyNationalIdModule.provideNationalIdRequest(networkFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory for the verification-code API: get takes a NetworkFactory from the retrofit
 * provider and passes it to the module's provideOtpService. A null from the module fails in
 * Preconditions.checkNotNull with the quoted message rather than being injected.
 */
package dark;

import com.obvaria.driver.otprejection.di.OtpValidationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpApiFactory implements Factory {
    private OtpValidationModule module;

    private Provider<NetworkFactory> retrofitProvider;

    @Override
    public Object get() {
        return createApi();
    }

    public VerificationCodeApi createApi() {
        return provideApi(this.module, this.retrofitProvider.get());
    }

    public static VerificationCodeApi provideApi(OtpValidationModule instance, NetworkFactory retrofit) {
        return Preconditions.checkNotNull(instance.provideOtpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

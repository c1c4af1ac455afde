/*
 * Dagger factory for the OTP validation repository. On every get it takes a Context and a
 * VerificationCodeApi from their providers and passes them to the module's provideOtpRepository. A
 * null result fails in Preconditions.checkNotNull rather than reaching the injection site.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.otprejection.di.OtpValidationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OtpRepositoryFactory implements Factory {
    private OtpValidationModule module;
    private Provider<Context> contextProvider;
    private Provider<VerificationCodeApi> apiProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public OtpValidationApi createRepository() {
        return provideRepository(this.module, this.contextProvider.get(), this.apiProvider.get());
    }

    public static OtpValidationApi provideRepository(OtpValidationModule instance, Context context, VerificationCodeApi api) {
        return Preconditions.checkNotNull(instance.provideOtpRepository(context, api), "Cannot return null from a non-@Nullable @Provides method");
    }
}

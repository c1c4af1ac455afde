package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the OTP API object from a Context and the VerificationCodeApi provider. Each get() resolves both
 * providers and creates a new object.
 */
public final class OtpValidationDataFactory implements Factory {
    private KilatOtpValidationScreenInjector.KilatOtpVerificationModule module;
    private Provider<Context> contextProvider;
    private Provider<VerificationCodeApi> otpApiProvider;

    @Override
    public Object get() {
        return this.createData();
    }

    public OtpValidationApi createData() {
        return provideData(this.module, contextProvider.get(), otpApiProvider.get());
    }

    public static OtpValidationApi provideData(KilatOtpValidationScreenInjector.KilatOtpVerificationModule module, Context context, VerificationCodeApi otpApiProvider){
        // A null result from the module's provideData is rejected here with the given message.
        return Preconditions.checkNotNull(module.provideData(context, otpApiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

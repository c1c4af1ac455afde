package dark;

import android.content.Context;

import com.obvaria.driver.otprejection.di.OtpValidationModule;

/**
 * Each get() builds the OTP repository through the module. This factory keeps no instance of its
 * own.
 */
public final class OtpRepositoryFactory implements cpA {
    private OtpValidationModule module;
    private cwK<Context> contextProvider;
    private cwK<OtpApi2> apiProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public OtpValidationApi createRepository() {
        // The context and the API are drawn from their providers on every call, context first.
        return provideRepository(this.module, this.contextProvider.get(), this.apiProvider.get());
    }

    public static OtpValidationApi provideRepository(OtpValidationModule instance, Context context, OtpApi2 api) {
        return cpF.Ι(instance.provideOtpRepository(context, api), "Cannot return null from a non-@Nullable @Provides method");
    }
}

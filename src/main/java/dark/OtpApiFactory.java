package dark;

import com.obvaria.driver.otprejection.di.OtpValidationModule;

/**
 * Produces the OTP API through the module's provideOtpService with the NetworkFactory provider's
 * value. No instance is kept here.
 */
public final class OtpApiFactory implements cpA {
    private OtpValidationModule module;

    private cwK<NetworkFactory> retrofitProvider;

    @Override
    public Object get() {
        return createApi();
    }

    public OtpApi2 createApi() {
        return provideApi(this.module, this.retrofitProvider.get());
    }

    public static OtpApi2 provideApi(OtpValidationModule instance, NetworkFactory retrofit) {
        return cpF.Ι(instance.provideOtpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package dark;

import com.obvaria.driver.otprejection.di.OtpValidationModule;

public final class OtpUseCaseFactory implements cpA {
    private OtpValidationModule module;
    private cwK<OtpValidationApi> repositoryProvider;

    @Override
    public Object get() {
        return this.createUseCase();
    }

    public OtpValidationUseCase createUseCase() {
        return provideUseCase(this.module, this.repositoryProvider.get());
    }

    public static OtpValidationUseCase provideUseCase(OtpValidationModule instance, OtpValidationApi repository) {
        return cpF.Ι(instance.provideOtpInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

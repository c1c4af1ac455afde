/*
 * Error callback for the registration OTP request that carries the country codes and phone number
 * from request time into presenter.handleRegistrationError.
 */
package dark;

import io.reactivex.functions.Consumer;

class RegistrationFailureConsumer implements Consumer {
    private final BaseOtpSignInPresenter presenter;
    private final String countryCode;
    private final String threeCharCountryCode;
    private final String phone;

    public RegistrationFailureConsumer(BaseOtpSignInPresenter baseOtpSignInPresenter, String countryCode, String threeCharCountryCode, String phone) {
        this.presenter = baseOtpSignInPresenter;
        this.countryCode = countryCode;
        this.threeCharCountryCode = threeCharCountryCode;
        this.phone = phone;
    }

    @Override
    public void accept(Object error) {
        // handleRegistrationError declares throws Exception but this raw Consumer's accept does
        // not, so any throwable is rethrown through sneakyThrow unchanged rather than wrapped. The
        // outer throw only satisfies the compiler, since sneakyThrow never returns.
        try {
            this.presenter.handleRegistrationError(this.countryCode, this.threeCharCountryCode, this.phone, (Throwable) error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

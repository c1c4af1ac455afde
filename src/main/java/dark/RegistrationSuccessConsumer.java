/*
 * Success callback for the registration OTP request: keeps the phone number from when the request
 * was built and passes it with the LoginOtpData reply to presenter.showOtpDialog; a reply of any
 * other type fails the cast.
 */
package dark;

import io.reactivex.functions.Consumer;

class RegistrationSuccessConsumer implements Consumer {
    private final BaseOtpSignInPresenter presenter;
    private final String phone;

    public RegistrationSuccessConsumer(BaseOtpSignInPresenter baseOtpSignInPresenter, String phone) {
        this.presenter = baseOtpSignInPresenter;
        this.phone = phone;
    }

    @Override
    public void accept(Object response) {
        this.presenter.showOtpDialog(this.phone, (LoginOtpData) response);
    }
}

/*
 * doOnSubscribe callback for the registration OTP request that forwards the Disposable to
 * presenter.showRequestLoading, which shows loading and ignores it.
 */
package dark;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class OnRegistrationStartConsumer implements Consumer<Object> {
    private final BaseOtpSignInPresenter presenter;

    public OnRegistrationStartConsumer(BaseOtpSignInPresenter baseOtpSignInPresenter) {
        this.presenter = baseOtpSignInPresenter;
    }

    @Override
    public void accept(Object disposable) {
        this.presenter.showRequestLoading((Disposable) disposable);
    }
}

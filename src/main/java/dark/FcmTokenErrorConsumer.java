/*
 * Bridges doOnEvent to presenter.onFcmTokenError; doOnEvent calls it on success and on failure
 * with the missing side null, so it is not limited to errors.
 */
package dark;

import io.reactivex.functions.BiConsumer;

class FcmTokenErrorConsumer implements BiConsumer<Object, Object> {
    private final BaseOtpSignInPresenter presenter;

    public FcmTokenErrorConsumer(BaseOtpSignInPresenter baseOtpSignInPresenter) {
        this.presenter = baseOtpSignInPresenter;
    }

    @Override
    public void accept(Object fcmToken, Object throwable) {
        this.presenter.onFcmTokenError((FcmToken) fcmToken, (Throwable) throwable);
    }
}

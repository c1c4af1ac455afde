/*
 * An Rx error callback that casts the failure to Throwable and hands it to the presenter's
 * onFcmTokenFailure, together with the mobile number captured at construction.
 */
package dark;

import io.reactivex.functions.Consumer;

class OtpErrorConsumer implements Consumer {
    private final BaseOtpSignInPresenter presenter;
    private final String mobile;

    public OtpErrorConsumer(BaseOtpSignInPresenter presenter, String mobile) {
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public void accept(Object error) throws Exception {
        presenter.onFcmTokenFailure(mobile, (Throwable) error);
    }
}

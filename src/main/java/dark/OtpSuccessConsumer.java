/*
 * An Rx success callback that casts the emitted value to FcmToken. It passes the token, together
 * with the identifier, code and mobile captured at construction, to the presenter's
 * onFcmTokenReceived.
 */
package dark;

import io.reactivex.functions.Consumer;

class OtpSuccessConsumer implements Consumer {
    private final BaseOtpSignInPresenter presenter;
    private final String identifier;
    private final String code;
    private final String mobile;

    public OtpSuccessConsumer(BaseOtpSignInPresenter presenter, String identifier, String code, String mobile) {
        this.presenter = presenter;
        this.identifier = identifier;
        this.code = code;
        this.mobile = mobile;
    }

    @Override
    public void accept(Object token) throws Exception {
        // A value of any other type throws ClassCastException here.
        presenter.onFcmTokenReceived(identifier, code, mobile, (FcmToken) token);
    }
}

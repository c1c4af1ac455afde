/*
 * doOnSubscribe callback for the token request that forwards the subscription's Disposable to
 * presenter.showFcmLoading, which shows loading and ignores the Disposable.
 */
package dark;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class OnFcmRequestStartConsumer implements Consumer<Object> {
    private final BaseOtpSignInPresenter presenter;

    public OnFcmRequestStartConsumer(BaseOtpSignInPresenter baseOtpSignInPresenter) {
        this.presenter = baseOtpSignInPresenter;
    }

    @Override
    public void accept(Object disposable) {
        this.presenter.showFcmLoading((Disposable) disposable);
    }
}

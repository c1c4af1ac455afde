package dark;

import io.reactivex.functions.Consumer;

/**
 * Forwards the login request's RxJava2 error signal to BaseSignInPresenter.onLoginError, a
 * package-private method it shares a package with.
 */
class SignInErrorListener implements Consumer<Throwable> {
    private final BaseSignInPresenter presenter;

    public SignInErrorListener(BaseSignInPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void accept(Throwable throwable) {
        this.presenter.onLoginError(throwable);
    }
}

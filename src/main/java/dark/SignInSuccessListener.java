package dark;

import io.reactivex.functions.Consumer;

/**
 * Forwards each Driver emitted by the login request to BaseSignInPresenter.onLoginSuccess, a
 * package-private method in the same package.
 */
class SignInSuccessListener implements Consumer<Driver> {
    private final BaseSignInPresenter presenter;

    public SignInSuccessListener(BaseSignInPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void accept(Driver session) {
        this.presenter.onLoginSuccess(session);
    }
}

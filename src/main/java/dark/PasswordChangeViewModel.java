/*
 * Validates the two password fields of a PasswordFormModel and, when they match, sends the new
 * password through GoBirdDriverService.changePassword. The returned subscription is registered
 * through addSubscription. The view gets onPickupRequested before the request and onGoOnline on
 * either outcome, followed by onChangeSuccess or the failure text.
 */
package dark;

/**
 * MVP presenter for password change form.
 */
public class PasswordChangeViewModel extends BasePresenter6 {
    private PasswordChangeView view;
    private GoBirdDriverService service;
    private final PasswordFormModel form;

    public PasswordChangeViewModel(PasswordChangeView view, GoBirdDriverService service,
                                   PasswordFormModel viewModel) {
        this.view = view;
        this.service = service;
        this.form = viewModel;
    }

    /**
     * No validation happens here; submit is the path that checks the fields first.
     */
    public void changePassword(String password) {
        view.onPickupRequested();
        addSubscription(service.changePassword(password, new ResultCallback3<StringTriple>() {
            @Override
            public void onSuccess(StringTriple taxiInfo) {
                view.onGoOnline();
                view.onChangeSuccess();
            }

            @Override
            public void onFailure(String message) {
                view.onGoOnline();
                view.onDriverStatus(message);
            }
        }));
    }

    public void submit() {
        String newPassword = form.getNewPassword();
        String confirmPassword = form.getConfirmPassword();
        // An empty new password shows one message. Otherwise an empty confirmation shows another,
        // and two non-empty fields that differ show a third resource message.
        if (StringUtils3.isEmpty(newPassword) || StringUtils3.isEmpty(confirmPassword)) {
            if (StringUtils3.isEmpty(newPassword)) {
                view.showMessage(2131887009);
            } else {
                view.showMessage(2131886968);
            }
        } else if (newPassword.equals(confirmPassword)) {
            changePassword(newPassword);
        } else {
            view.showMessage(2131887010);
        }
    }

    public void hideLoading() {
        form.setLoading(false);
    }
    public void showLoading() {
        form.setLoading(true);
    }
}

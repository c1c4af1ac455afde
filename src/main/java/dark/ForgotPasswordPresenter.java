package dark;

import org.greenrobot.eventbus.EventBus;

/**
 * The forgot-password form's submit: an empty driver id shows the error dialog, any other goes on
 * to verifying the driver's phone. The screen posts the tracking event once the phone is verified.
 */
public class ForgotPasswordPresenter {
    private final ForgotPasswordView view;
    private final DriverIdViewModel viewModel;
    private final EventBus eventBus;

    public ForgotPasswordPresenter(ForgotPasswordView view, DriverIdViewModel viewModel, EventBus eventBus) {
        this.view = view;
        this.viewModel = viewModel;
        this.eventBus = eventBus;
    }

    public void onSubmit() {
        String loginId = viewModel.getDriverId().trim();
        if (loginId.isEmpty()) {
            view.showErrorDialog();
        } else {
            view.startPhoneVerification(loginId);
        }
    }
}

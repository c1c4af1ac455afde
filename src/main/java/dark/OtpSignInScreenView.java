/*
 * View contract for the OTP sign-in screen: a presenter drives progress, dialogs, announcements
 * and navigation through it. observeState exposes lifecycle events for AutoDispose scoping.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface OtpSignInScreenView extends DriverStatusListener2 {
    void dismiss();

    void navigateBack();

    void showFragment(Announcement announcement);

    void showProgress();

    void hideProgress();

    void showDialog(String message, OtpSignInToken otpSignInToken);

    LifecycleScopeProvider<Lifecycle.Event> observeState();
}

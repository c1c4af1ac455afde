/*
 * Callbacks for an OTP screen: submit, SMS and call taps, and a lifecycle scope for ending
 * subscriptions.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface OtpViewListener extends BaseDriverStatusView {

    void onSubmit();

    void onSmsTapped();

    void onCallTapped();

    LifecycleScopeProvider<Lifecycle.Event> otpEvents();
}

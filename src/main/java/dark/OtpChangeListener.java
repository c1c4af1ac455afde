/*
 * Listens to the OTP input and toggles the submit button through the binding it holds.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class OtpChangeListener implements StatusListener {
    final UlyssesFragmentGorestoPinBinding binding;

    OtpChangeListener(UlyssesFragmentGorestoPinBinding fragmentBinding) {
        this.binding = fragmentBinding;
    }

    @Override
    public void onStatusChanged() {
        ActionButton actionButton = this.binding.btnSubmit;
        Intrinsics.checkNotNullExpressionValue(actionButton, "btnSubmit");
        // A status change hides the submit button.
        ViewUtils3.hide(actionButton);
    }

    @Override
    public void onStatusMessage(String str) {
        ActionButton actionButton = this.binding.btnSubmit;
        Intrinsics.checkNotNullExpressionValue(actionButton, "btnSubmit");
        // A status message shows the submit button again; the message text itself is not used.
        ViewUtils3.show(actionButton);
    }
}

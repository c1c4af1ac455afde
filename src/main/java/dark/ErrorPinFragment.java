/*
 * PIN screen shown after a failed PIN step. It may open with an invalid-PIN error already shown,
 * depending on the "PIN_ERROR" flag given to its factory. Its visible button closes with no PIN,
 * while a completed entry closes with the PIN.
 */
package dark;

import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorPinFragment extends BasePinFragment {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public final ErrorPinFragment newInstance(boolean error) {
            ErrorPinFragment fragment = new ErrorPinFragment();
            Bundle args = new Bundle();
            args.putBoolean("PIN_ERROR", error);
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void setupContentView() {
        getActionBar().setTitle((CharSequence) getString(R.string.error_pin_title));
        getPinInstructions().setText((CharSequence) getString(R.string.error_pin_instruction));
        // 0 is View.VISIBLE. The button is then relabelled with the OTP button text, and its click
        // handler replaces any earlier one.
        getPinButton().setVisibility(0);
        getPinButton().setText((CharSequence) getString(R.string.otp_button_text));
        getPinButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // No PIN and no token, unlike onPinComplete, which passes the PIN.
                getListener().onClose(null, null);
            }
        });
        setupKeyboard();
    }

    @Override
    public void onPinComplete(String pin) {
        getListener().onClose(pin, null);
    }

    /**
     * Requires arguments, so the fragment must come from the factory; without them throwNpe raises
     * a NullPointerException during setupContentView. When the flag is false, no error is shown.
     */
    private final void setupKeyboard() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            Intrinsics.throwNpe();
        }
        if (bundle.getBoolean("PIN_ERROR")) {
            PinView2 pinInputView = getPinInputView();
            String string = getString(R.string.error_invalid_pin);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error_invalid_pin)");
            pinInputView.showError(string);
        }
    }
}

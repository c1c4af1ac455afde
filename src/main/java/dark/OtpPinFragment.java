/*
 * One-time-code screen that already holds the chosen PIN in its arguments. Its single button
 * changes role with the input state. While the code is incomplete it resends, closing with the PIN
 * and no code; once the code is complete it validates, closing with the PIN and the code. An
 * "OTP_ERROR" flag from the factory makes the screen open with an invalid-code error.
 */
package dark;

import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpPinFragment extends BasePinFragment {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public final OtpPinFragment newInstance(String pin, boolean otpError) {
            OtpPinFragment fragment = new OtpPinFragment();
            Bundle args = new Bundle();
            args.putString("GOPAY_PIN", pin);
            args.putBoolean("OTP_ERROR", otpError);
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void setupContentView() {
        getActionBar().setTitle((CharSequence) getString(R.string.otp_title));
        getPinInstructions().setText((CharSequence) getString(R.string.otp_instruction));
        // The button starts visible in resend mode. Each setOnClickListener replaces the previous
        // handler, so only the latest mode is active.
        getPinButton().setVisibility(0);
        showResendButton();
        setupKeyboard();
    }

    private final void setupKeyboard() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            Intrinsics.throwNpe();
        }
        if (bundle.getBoolean("OTP_ERROR")) {
            PinView2 pinInputView = getPinInputView();
            String string = getString(R.string.invalid_otp);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.invalid_otp)");
            pinInputView.showError(string);
        }
    }

    @Override
    public void onPinIncomplete() {
        super.onPinIncomplete();
        showResendButton();
    }

    @Override
    public void onPinComplete(final String otp) {
        getPinButton().setText((CharSequence) getString(R.string.otp_validate_button));
        getPinButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getListener().onClose(getPin(), otp);
            }
        });
    }

    private final void showResendButton() {
        getPinButton().setText((CharSequence) getString(R.string.otp_resend_button));
        getPinButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Resend passes the PIN and no token. That is what
                // sets it apart from validate.
                getListener().onClose(getPin(), null);
            }
        });
    }

    /**
     * Throws a NullPointerException if the arguments are missing or hold no PIN, so this fragment
     * must be built through the factory with a non-null PIN.
     */
    private final String getPin() {
        String string;
        Bundle bundle = getArguments();
        if (bundle != null) {
            string = bundle.getString("GOPAY_PIN");
        } else {
            string = null;
        }
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }
}

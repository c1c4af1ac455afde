/*
 * Second step of choosing a PIN. The factory stores the first entry in the fragment arguments
 * under "GOPAY_PIN". When the user finishes typing again, the fragment compares the two entries
 * and either reports the PIN to the listener or shows an error in the pin view.
 */
package dark;

import android.os.Bundle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPinFragment extends BasePinFragment {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Build fragments through this method so the arguments carry the PIN to compare against. A
         * fragment made otherwise has no arguments, so onPinComplete does nothing with completed
         * input.
         */
        public final ConfirmPinFragment newInstance(String pin) {
            ConfirmPinFragment fragment = new ConfirmPinFragment();
            Bundle args = new Bundle();
            args.putString("GOPAY_PIN", pin);
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void setupContentView() {
        getActionBar().setTitle((CharSequence) getString(R.string.confirm_pin_title));
        getPinInstructions().setText((CharSequence) getString(R.string.confirm_pin_instruction));
    }

    @Override
    public void onPinComplete(String pin) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // On a match it closes with the PIN and no token. On a
            // mismatch it stays here and shows an error.
            if (Intrinsics.areEqual((Object) arguments.getString("GOPAY_PIN"), (Object) pin)) {
                getListener().onClose(pin, null);
            } else {
                PinView2 pinInputView = getPinInputView();
                String string = getString(R.string.confirm_pin_error);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.confirm_pin_error)");
                pinInputView.showError(string);
            }
        }
    }
}

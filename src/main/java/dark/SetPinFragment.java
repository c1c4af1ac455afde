/*
 * First step of choosing a PIN. Once entry is complete, PinValidator decides whether the PIN is
 * strong. A strong PIN is reported to the listener with no token; otherwise an insecure-PIN error
 * is shown and the screen stays.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinFragment extends BasePinFragment {
    public static final Factory factory = new Factory(null);
    /**
     * Each fragment instance gets its own validator, created with the fragment.
     */
    private final PinValidator pinValidator = new PinValidator();

    public static final class Factory {
        private Factory() {
        }

        public final SetPinFragment newInstance() {
            // No arguments are needed, because this step has no earlier value to compare.
            return new SetPinFragment();
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void setupContentView() {
        getActionBar().setTitle((CharSequence) getString(R.string.pin_setup_title));
        getPinInstructions().setText((CharSequence) getString(R.string.pin_setup_instruction));
    }

    @Override
    public void onPinComplete(String pin) {
        if (this.pinValidator.isStrong(pin)) {
            getListener().onClose(pin, null);
        } else {
            PinView2 pinInputView = getPinInputView();
            String string = getString(R.string.error_insecure_pin);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error_insecure_pin)");
            pinInputView.showError(string);
        }
    }
}

/*
 * Handles a tap on the submit button by reading the OTP text from the binding and passing it, as
 * an int, to the presenter's loadBookingDetail.
 */
package dark;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubmitClickHandler extends Lambda implements Function1 {
    final UlyssesFragmentGorestoPinBinding binding;
    final GoRestoPinFragment fragment;

    SubmitClickHandler(UlyssesFragmentGorestoPinBinding fragmentBinding, GoRestoPinFragment goRestoPinFragment) {
        super(1);
        this.binding = fragmentBinding;
        this.fragment = goRestoPinFragment;
    }

    @Override
    public Object invoke(Object obj) {
        onSubmit((View) obj);
        return Unit.INSTANCE;
    }

    public final void onSubmit(View view) {
        // parseInt throws NumberFormatException for empty, non-numeric or out-of-range text, and
        // it drops leading zeros, so "0123" arrives as 123.
        GoRestoPinFragment.viewModelOf(this.fragment).loadBookingDetail(Integer.parseInt(this.binding.otpInputView.getOtp()));
    }
}

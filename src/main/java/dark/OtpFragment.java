package dark;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The Kilat leg's code page that the send return screen lays over its card when the return needs
 * the sender's code: made for the booking, the address and the code challenge, and telling its
 * host through Listener when the driver goes back or the code is validated. Only what the return
 * screen calls is written; its page and presenter (KilatOtpValidationScreenInjector's graph) are in
 * no source.
 */
public final class OtpFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private Listener listener;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onBackRequested();

        void onOtpValidated(OtpValidationRequest delivery);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OtpFragment newInstance(String bookingId, String address, OtpValidationResponse response) {
            OtpFragment fragment = new OtpFragment();
            Bundle args = new Bundle();
            args.putString("extras_booking_id", bookingId);
            args.putString("extras_address", address);
            args.putParcelable("extras_otp_response", response);
            fragment.setArguments(args);
            return fragment;
        }
    }
}

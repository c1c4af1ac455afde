package com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import dark.OtpValidationRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The Kilat delivery confirmation that the send return screen lays over its card once the package
 * may be handed back: made for the order, the customer's name, the receiver's role and the
 * validated code (none when no code was asked), and telling its host through Listener when the
 * driver confirms. Only what the return screen calls is written; its page and graph
 * (KilatDeliveryConfirmationScreenInjector's) are in no source.
 */
public final class KilatDeliveryConfirmationFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private Listener listener;
    private OtpValidationRequest delivery;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The validated code the confirmation hands on, or null when none was asked. */
    public final OtpValidationRequest getDelivery() {
        return this.delivery;
    }

    public interface Listener {
        void onConfirmed();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KilatDeliveryConfirmationFragment newInstance(String orderNumber, String customerName, String role, OtpValidationRequest delivery) {
            KilatDeliveryConfirmationFragment fragment = new KilatDeliveryConfirmationFragment();
            Bundle args = new Bundle();
            args.putString("extras_order_number", orderNumber);
            args.putString("extras_customer_name", customerName);
            args.putString("extras_role", role);
            fragment.setArguments(args);
            fragment.delivery = delivery;
            return fragment;
        }
    }
}

package com.obvaria.driver.ulysses.dropoff.kilat;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * The drop-off panel of one courier leg, laid over the shipment list. It is made for a booking's
 * order number and the leg's order number, and its host learns through Callback when it closes.
 */
public final class KilatDropOffFragment extends Fragment {
    private Callback callback;

    public static KilatDropOffFragment newInstance(String bookingOrderNumber, String courierLegOrderNumber) {
        KilatDropOffFragment fragment = new KilatDropOffFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extras_booking_order_number", bookingOrderNumber);
        bundle.putString("extras_courier_leg_order_number", courierLegOrderNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The tag under which the host adds and later finds the panel.
     */
    public static String getClassName() {
        return KilatDropOffFragment.class.getSimpleName();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClose();
    }
}

/*
 * Cancellation reason screen for a courier leg, built through Companion.newInstance with an order
 * number in its arguments. getReasonText reads that number back from the arguments. A lazily
 * created map caches views by id so repeated lookups skip findViewById. The map is cleared in
 * onDestroyView so views from a destroyed hierarchy are not reused.
 */
package dark;

import android.os.Bundle;
import android.view.View;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;

import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourierLegCancellationFragment extends CancellationReasonFragment<CancelBookingPresenter,KilatBooking> implements CancellationReasonInput {
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;

    @Override
    public String getReasonText() {
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("extras_courier_leg_order_number") : null;
        // A fragment created without newInstance, or given a null order number, has no value here.
        // Intrinsics.throwNpe then throws NullPointerException.
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        // Lookups return null while the fragment has no view, and nothing is cached in that case.
        // A found view is stored under its id until isHighlight clears the map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The order number is stored under the same key that getReasonText reads. Renaming the key
         * in only one place breaks getReasonText.
         */
        public final CourierLegCancellationFragment newInstance(String orderNumber) {
            CourierLegCancellationFragment courierLegCancellationFragment = new CourierLegCancellationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extras_courier_leg_order_number", orderNumber);
            courierLegCancellationFragment.setArguments(bundle);
            return courierLegCancellationFragment;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

/*
 * BidTimerHolder variant that runs the base reset, then binds the view with id
 * textview_destination_origin and hides its titleText.
 */
package dark;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

public final class PickupAddressHider extends BidTimerHolder {
    public PickupAddressHider(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onProgressReset(int index) {
        // The base reset runs first, so the hide below applies after the base holder has refreshed
        // its views.
        super.onProgressReset(index);
        ActivityOtpBinding binding = (ActivityOtpBinding) DataBindingUtil.bind(this.getRoot().findViewById(R.id.textview_destination_origin));
        // With no binding, or no titleText, nothing is hidden.
        if (binding != null) {
            TextView textAddressPoi = binding.titleText;
            if (textAddressPoi != null) {
                textAddressPoi.setVisibility(8);
            }
        }
    }
}

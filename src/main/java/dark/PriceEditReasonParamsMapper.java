/*
 * Builds params from the Parcelable stored under "extra_selected_model"; a missing key gives a
 * null selection.
 */
package dark;

import android.os.Bundle;

public final class PriceEditReasonParamsMapper {
    public static final PriceEditReasonParams map(Bundle bundle) {
        return new PriceEditReasonParams((PriceEditReasonModel) bundle.getParcelable("extra_selected_model"));
    }
}

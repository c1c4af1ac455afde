/*
 * Launches the scan screen by starting ScanMyQRActivity with the intent built by its
 * Companion.newIntent.
 */
package dark;

import android.content.Context;

import com.talrirel.scanmyqr.view.ScanMyQRActivity;

public final class ScanMyQRFeatureImpl implements ScanMyQRFeature {
    @Override
    public void launch(final Context activity) {
        activity.startActivity(ScanMyQRActivity.Companion.newIntent(activity));
    }
}

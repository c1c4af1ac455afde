/*
 * Opens the scanning screen by starting ScanQRActivity with the intent that activity builds from
 * the context.
 */
package dark;

import android.content.Context;

import com.talrirel.paybyqr.view.ScanQRActivity;

public final class ScanQRNavigatorImpl implements PayByQRSdk {
    @Override
    public void initialize(Context context) {
        context.startActivity(ScanQRActivity.Companion.createIntent(context));
    }
}

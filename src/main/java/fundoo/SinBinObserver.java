package fundoo;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import rx.Observer;

/**
 * Tells the app that the driver is in the sin bin (the DRIVER_SINBIN_INTENT local broadcast that
 * the home screen listens for); a failed check tells nothing, and the next start checks again.
 */
public class SinBinObserver implements Observer<Boolean> {
    private final Context context;

    public SinBinObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onNext(Boolean inSinbin) {
        if (inSinbin) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("DRIVER_SINBIN_INTENT"));
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onCompleted() {
    }
}

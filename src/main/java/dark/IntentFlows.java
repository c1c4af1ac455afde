/*
 * Static entry points that pass a context and intent filter to BroadcastObservables.INSTANCE and
 * return its Observable of intents.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import io.reactivex.Observable;

public final class IntentFlows {

    public static final Observable<Intent> observeIntents(final Context context, final IntentFilter intentFilter) {
        return BroadcastObservables.INSTANCE.observeBroadcast(context, intentFilter);
    }

    /**
     * Takes the same arguments as observeIntents but delegates to observeBroadcastReceiver
     * instead.
     */
    public static final Observable<Intent> observeStickyIntents(final Context context, final IntentFilter intentFilter) {
        return BroadcastObservables.INSTANCE.observeBroadcastReceiver(context, intentFilter);
    }
}

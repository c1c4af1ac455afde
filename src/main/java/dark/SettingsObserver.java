/*
 * Reacts to any content change by asking the LocationPipeline to recheck GPS availability with the
 * stored context, ignoring which Uri changed. The one-argument onChange forwards to the
 * two-argument form, so both paths behave the same.
 */
package dark;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
    private final LocationPipeline receiver;
    private final Context context;

    SettingsObserver(LocationPipeline pipeline, Handler handler, Context context) {
        super(handler);
        this.receiver = pipeline;
        this.context = context;
    }

    @Override
    public final void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        this.receiver.updateGpsAvailability(this.context);
    }
}

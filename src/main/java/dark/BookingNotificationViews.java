/*
 * Inflates custom notification layouts as RemoteViews and puts the caller's three strings into
 * three text views. The booking and autobid variants differ only in the layout resource and use
 * the same three view IDs. createDefaultViews is an alias for createBookingViews.
 */
package dark;

import android.content.Context;
import android.widget.RemoteViews;

public final class BookingNotificationViews {
    public static final RemoteViews createDefaultViews(Context context, String str, String str2, String str3) {
        return createBookingViews(context, str, str2, str3);
    }

    public static final RemoteViews createBookingViews(Context context, String str, String str2, String str3) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559014);
        // The argument order matters: str, str2 and str3 each go to a fixed view ID, so swapping
        // arguments swaps where the texts appear.
        remoteViews.setTextViewText(2131362603, str);
        remoteViews.setTextViewText(2131364085, str2);
        remoteViews.setTextViewText(2131364084, str3);
        return remoteViews;
    }

    public static final RemoteViews createBookingAutobidViews(Context context, String str, String str2, String str3) {
        // Same view IDs as the booking layout, so this layout must contain views with those IDs
        // for the texts to show.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131559015);
        remoteViews.setTextViewText(2131362603, str);
        remoteViews.setTextViewText(2131364085, str2);
        remoteViews.setTextViewText(2131364084, str3);
        return remoteViews;
    }
}

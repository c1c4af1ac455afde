/*
 * Builds android.resource URIs for raw sound resources in the app's own package by joining the
 * context's package name with fixed resource IDs. Several methods are aliases: getBuzzerUriDefault
 * calls getBuzzerUri with false, which gives the same URI as getDefaultBuzzerUri, and
 * getTransactionUri forwards to getTransactionResourceUri.
 */
package dark;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class BookingBuzzerUris {
    public static final Uri getBuzzerUri(Context context, boolean z) {
        Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/" + (z ? 2131820572 : 2131820570));
        // The check throws if parse returned null. The string is used only in that error message.
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou…lse R.raw.booking_buzzer)");
        return parse;
    }

    public static final Uri getBuzzerUriDefault(Context context) {
        return getBuzzerUri(context, false);
    }

    public static final Uri getAutobidBuzzerUri(Context context) {
        Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131820571);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou…w.booking_buzzer_autobid)");
        return parse;
    }

    public static final Uri getDefaultBuzzerUri(Context context) {
        Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131820570);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou…  + R.raw.booking_buzzer)");
        return parse;
    }

    public static final Uri getCancellationUri(Context context) {
        Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131820573);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou…raw.booking_cancellation)");
        return parse;
    }

    public static final Uri getTransactionResourceUri(Context context) {
        Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131820574);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(\"android.resou….raw.booking_transaction)");
        return parse;
    }

    public static final Uri getTransactionUri(Context context) {
        return getTransactionResourceUri(context);
    }
}

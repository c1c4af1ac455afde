/*
 * Checks Google Play services availability for the stored context and returns the result code
 * together with its readable error string as a PlayConnectionResult value.
 */
package dark;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayServicesChecker2 {
    private final Context context;

    public PlayServicesChecker2(Context context) {
        this.context = context;
    }

    public final PlayConnectionResult checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // Queried anew on every call; nothing is cached.
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context, 19);
        // Turns the result code into its text; the following check throws if that text is null.
        String errorString = apiAvailability.getErrorString(resultCode);
        Intrinsics.checkNotNullExpressionValue(errorString, "errorString");
        return new PlayConnectionResult(resultCode, errorString);
    }

    /**
     * Value pair of result code and message; the code has no getter and is read only by equals,
     * hashCode and toString.
     */
    public static final class PlayConnectionResult {
        private final int code;
        private final String message;

        public PlayConnectionResult(int i, String str) {
            this.code = i;
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PlayConnectionResult) {
                    PlayConnectionResult playConnectionResult = (PlayConnectionResult) obj;
                    return this.code == playConnectionResult.code && Intrinsics.areEqual(this.message, playConnectionResult.message);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 31 times the code's hash plus the message's hash, with 0 for a null message: code 2
            // with a null message gives 62.
            int hashCode = Integer.hashCode(this.code) * 31;
            String str = this.message;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PlayConnectionResult(code=" + this.code + ", message=" + this.message + ")";
        }
    }
}

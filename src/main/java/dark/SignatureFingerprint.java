/*
 * Wraps DeviceIdentifier.computeId in an RxJava Observable. On subscription it computes the result
 * and emits its bytes as a colon-separated hex string.
 */
package dark;

import android.content.Context;
import java.util.concurrent.Callable;
import rx.Observable;
import rx.functions.Func1;

public class SignatureFingerprint {
    private Context context;

    public SignatureFingerprint(Context context) {
        this.context = context;
    }

    public Observable<String> getFingerprints() {
        // fromCallable defers the work until subscription and sends any exception to onError.
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() {
                return fetchIdResults();
            }

            public DeviceIdResult fetchIdResults() {
                return DeviceIdentifier.computeId(context, 1);
            }
        }).map(new Func1<Object, String>() {
            @Override
            public String call(Object result) {
                return toFingerprint((DeviceIdResult) result);
            }

            public String toFingerprint(DeviceIdResult idResult) {
                return formatFingerprint(idResult);
            }
        });
    }

    /**
     * Formats the bytes as upper-case hex pairs separated by colons.
     *
     * @param idResult The fingerprint result
     * @return The formatted string
     */
    private String formatFingerprint(DeviceIdResult idResult) {
        StringBuilder fingerprintBuilder = new StringBuilder();
        // Each byte becomes two upper-case hex digits and a colon, e.g. bytes 0x0A and 0xFF give
        // "0A:FF:" before the trim.
        for (byte bt2 : idResult.getData()) {
            fingerprintBuilder.append(String.format("%02X", bt2));
            fingerprintBuilder.append(":");
        }
        // Removes the trailing colon. The data must hold at least one byte, because on an empty
        // builder this index is -1 and the call throws.
        fingerprintBuilder.deleteCharAt(fingerprintBuilder.length() - 1);

        return fingerprintBuilder.toString();
    }
}

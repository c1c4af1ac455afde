/*
 * Wraps a code-to-status lookup as a shared, stateless function object that takes one argument.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a status code to its SubmissionStatus; an unknown code fails with a null pointer error.
final class SubmissionStatusConverter extends Lambda implements Function1 {
    public static final SubmissionStatusConverter INSTANCE = new SubmissionStatusConverter();

    SubmissionStatusConverter() {
        super(1);
    }

    /**
     * Scans values() in declaration order and returns the first status whose code equals i. For
     * example, 2 gives APPROVED, while 0 or 4 leaves the result null and reaches throwNpe.
     */
    public final SubmissionStatus fromCode(int i) {
        SubmissionStatus[] values = SubmissionStatus.values();
        int length = values.length;
        int i2 = 0;
        SubmissionStatus submissionStatus;
        while (true) {
            if (i2 >= length) {
                submissionStatus = null;
                break;
            }
            submissionStatus = values[i2];
            if (submissionStatus.getCode() == i) {
                break;
            }
            i2++;
        }
        if (submissionStatus == null) {
            Intrinsics.throwNpe();
        }
        return submissionStatus;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number. A Long 3L is narrowed by intValue to 3 and gives
        // REJECTED.
        return fromCode(((Number) obj).intValue());
    }
}

/*
 * Immutable pair of a message and a validity length in seconds, with value equality.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class QrData {
    private final String message;
    private final long validityInSec;

    public QrData(String str, long j) {
        this.message = str;
        this.validityInSec = j;
    }

    public final long getValidityInSec() {
        return this.validityInSec;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Two instances are equal when the messages match, compared null-safely, and the validities
     * are the same long value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QrData) {
                QrData qrData = (QrData) obj;
                if (Intrinsics.areEqual(this.message, qrData.message) && this.validityInSec == qrData.validityInSec) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null message contributes 0, so the hash is then just LongHasher.hashLong of the validity.
     */
    @Override
    public int hashCode() {
        String str = this.message;
        return ((str != null ? str.hashCode() : 0) * 31) + LongHasher.hashLong(this.validityInSec);
    }

    @Override
    public String toString() {
        return "QRData(message=" + this.message + ", validityInSec=" + this.validityInSec + ")";
    }
}

/*
 * Holds a request's current state plus a list of state entries, each pairing a state with an
 * optional label and a timestamp, and turns them into debug text. toString goes through describe,
 * which names the runtime class via getDisplayName and adds the current state and the history
 * string from buildStateHistory. The history is printed in list order, and each entry formats
 * itself through describeAt with a base time. Three nested enums give error codes with a retry
 * flag, payload encodings with a compression flag, and the request states.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NetworkRequest {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/shared/net/f");
    private static com.google.android.libraries.navigation.internal.ri.a clock = new com.google.android.libraries.navigation.internal.mv.c();
    private RequestState currentState;
    private List<StateEntry> stateHistory = new ArrayList<>();

    final class StateEntry {
        private String label;
        private RequestState state;
        public long timestamp;

        @Override
        public final String toString() {
            // Passing 0 as the base leaves the absolute timestamp in the output.
            return describeAt(0);
        }

        /**
         * Prints the state, then the label in parentheses only when ah.a returns false for it,
         * then the timestamp minus timeBase; state SENT, label "retry", timestamp 1500 and base
         * 1000 give {SENT(retry):500}.
         */
        public final String describeAt(long timeBase) {
            StringBuilder buffer = new StringBuilder("{");
            buffer.append(this.state);
            if (!com.google.android.libraries.navigation.internal.vs.ah.a(this.label)) {
                buffer.append("(");
                buffer.append(this.label);
                buffer.append(")");
            }
            buffer.append(":");
            buffer.append(this.timestamp - timeBase);
            buffer.append("}");
            return buffer.toString();
        }
    }

    public enum ErrorCode {
        PROTOCOL_ERROR_INVALID_CONTENT_TYPE(1, true),
        PROTOCOL_ERROR_VERSION_MISMATCH(2, true),
        HTTP_BAD_REQUEST(3, true),
        HTTP_NOT_FOUND(4, false),
        HTTP_SERVER_ERROR(5, false),
        HTTP_UNKNOWN_STATUS_CODE(6, false),
        IO_ERROR(7, false),
        NO_CONNECTIVITY(8, false),
        INVALID_API_TOKEN(9, false),
        INVALID_GAIA_AUTH_TOKEN(10, false),
        MALFORMED_MESSAGE(11, false),
        SINGLE_REQUEST_ERROR(12, false),
        SINGLE_REQUEST_FATAL_ERROR(13, true),
        REQUEST_TIMEOUT(14, false),
        CAPACITY_LIMIT_EXCEEDED(15, false),
        CANCELED(16, true),
        UNSUPPORTED_REQUEST_TYPE(17, false),
        CANNOT_CREATE_REQUEST(18, true);
        
        /**
         * Set from each constant's second constructor argument.
         */
        public final boolean retryable;

        private ErrorCode(int code, boolean retryable2) {
            this.retryable = retryable2;
        }
    }

    public enum PayloadEncoding {
        MESSAGELITE(false),
        J2ME_PROTO(false),
        MESSAGELITE_COMPRESSED(true),
        J2ME_PROTO_COMPRESSED(true),
        NO_PAYLOAD(false);
        
        /**
         * Set per constant; true only for the two COMPRESSED variants.
         */
        public final boolean compressed;

        private PayloadEncoding(boolean compressed2) {
            this.compressed = compressed2;
        }
    }

    public enum RequestState {
        INITIALIZED,
        QUEUED,
        QUEUE_FAIL,
        SENT,
        RECEIVED,
        RESPONSE_PROCESSING,
        COMPLETED,
        FAILED,
        CANCELED
    }

    /**
     * Uses getClass, so a subclass reports its own name; tries the simple name, then the canonical
     * name, and falls back to getName when ah.a returns true for both.
     */
    private final String getDisplayName() {
        if (!com.google.android.libraries.navigation.internal.vs.ah.a(getClass().getSimpleName())) {
            return getClass().getSimpleName();
        }
        if (!com.google.android.libraries.navigation.internal.vs.ah.a(getClass().getCanonicalName())) {
            return getClass().getCanonicalName();
        }
        return getClass().getName();
    }

    // Timestamps after the first entry are printed relative to the first one.
    private final String buildStateHistory() {
        StringBuilder br = new StringBuilder("[");
        // -1 marks that no entry has been seen yet; the first entry's timestamp becomes the base
        // and gets no separator before it, so entries at 1000, 1250 and 1600 print offsets 0, 250
        // and 600.
        long epoch = -1;
        for (StateEntry item : this.stateHistory) {
            if (epoch == -1) {
                epoch = item.timestamp;
            } else {
                br.append(", ");
            }
            br.append(item.describeAt(epoch));
        }
        br.append("]");
        return br.toString();
    }

    @Override
    public String toString() {
        return describe().toString();
    }

    /**
     * Chains two named values, the current state and the rendered history, onto what z.a returns
     * for the display name; toString only converts that result to a string.
     */
    public com.google.android.libraries.navigation.internal.vs.ac describe() {
        return com.google.android.libraries.navigation.internal.vs.z.a(getDisplayName())
                .a("currentState", this.currentState)
                .a("stateHistory", buildStateHistory());
    }
}

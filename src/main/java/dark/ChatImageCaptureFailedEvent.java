/*
 * Analytics event for a failed chat image capture. It carries one free-text reason, which is its
 * only attribute and also drives equality, hashing and the string form.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatImageCaptureFailedEvent extends AnalyticsEvent {

    private final String reason;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The map holds a single "reason" key, whose value is null when the event was built with
        // null.
        return MapsKt.mapOf(TuplesKt.to("reason", this.reason));
    }

    public ChatImageCaptureFailedEvent(String str) {
        super("Chat Image Capture Failed", null, null, 6, null);
        this.reason = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatImageCaptureFailedEvent) {
                ChatImageCaptureFailedEvent chatImageCaptureFailedEvent = (ChatImageCaptureFailedEvent) obj;
                // areEqual treats two null reasons as equal, so two events built with null compare
                // equal.
                if (Intrinsics.areEqual((Object) this.reason, (Object) chatImageCaptureFailedEvent.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.reason;
        // A null reason hashes to 0, which keeps hashing consistent with the null-aware equality
        // above.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "ChatImageCaptureFailureEvent(reason=" + this.reason + ")";
    }
}

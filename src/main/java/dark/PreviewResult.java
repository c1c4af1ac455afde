/*
 * Represents the outcome of a preview as one of several PreviewResult subclasses. Four are
 * stateless singletons (PendingResult, FailedResult, ClosedResult, ReadyResult), EmptyResult
 * carries no data, and StateResult wraps a CameraState. FrameResult carries a flag, a list of
 * frame byte arrays, a label, a count and a Bitmap. Callers tell the kinds apart by type or, for
 * the singletons, by identity.
 */
package dark;

import android.graphics.Bitmap;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreviewResult {
    private PreviewResult() {
    }

    public PreviewResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class PendingResult extends PreviewResult {
        public static final PendingResult INSTANCE = new PendingResult();

        private PendingResult() {
        }
    }

    public static final class FailedResult extends PreviewResult {
        public static final FailedResult INSTANCE = new FailedResult();

        private FailedResult() {
        }
    }

    public static final class ClosedResult extends PreviewResult {
        public static final ClosedResult INSTANCE = new ClosedResult();

        private ClosedResult() {
        }
    }

    public static final class ReadyResult extends PreviewResult {
        public static final ReadyResult INSTANCE = new ReadyResult();

        private ReadyResult() {
        }
    }

    /**
     * Unlike the singletons it has no INSTANCE field, so each instance made is a distinct object
     * and has to be matched with instanceof rather than ==.
     */
    public static final class EmptyResult extends PreviewResult {
        protected EmptyResult() {
        }
    }

    public static final class StateResult extends PreviewResult {
        private final CameraState state;

        /**
         * Keeps the given CameraState reference as is; null is not rejected.
         */
        public StateResult(CameraState state) {
            this.state = state;
        }

        public final CameraState getState() {
            return state;
        }
    }

    public static final class FrameResult extends PreviewResult {
        private final boolean enabled;
        /**
         * The list is kept by reference, so later changes the caller makes to it show through
         * getFrames.
         */
        private final List<byte[]> frames;
        private final String label;
        private final Integer count;
        private final Bitmap thumbnail;

        public final boolean isEnabled() {
            return enabled;
        }

        public final List<byte[]> getFrames() {
            return frames;
        }

        // Bits of mask select default values for label, count and thumbnail.
        public FrameResult(boolean enabled, List frames, String label, Integer count, Bitmap thumbnail,
                           int mask, DefaultConstructorMarker marker) {
            // Bits 1 and 2 are never tested, so enabled and frames always come from the arguments;
            // mask 0x1C (4 | 8 | 0x10) sets the label to an empty string and both count and
            // thumbnail to null.
            this(enabled, frames, (mask & 4) != 0 ? "" : label, (mask & 8) != 0 ? (Integer) null : count,
                    (mask & 0x10) != 0 ? (Bitmap) null : thumbnail);
        }

        /**
         * Stores all five values without checks; any of the reference arguments may be null.
         */
        public FrameResult(boolean enabled, List<byte[]> frames, String label, Integer count, Bitmap thumbnail) {
            this.enabled = enabled;
            this.frames = frames;
            this.label = label;
            this.count = count;
            this.thumbnail = thumbnail;
        }
    }
}

/*
 * Defines a closed set of camera failure kinds. Each kind is a subclass with exactly one instance,
 * built in its static initializer, so callers compare kinds by identity rather than by value.
 * CameraPreviewController wraps these instances in CameraException: OPEN_FAILED when no camera id
 * matches the requested facing, PARAMETERS_FAILED when no size pair is found, NOT_FOUND when no
 * fps range is found, and BUFFER_FAILED when buffer setup fails.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CameraError {

    /**
     * The marker argument is ignored; this public constructor only lets the nested subclasses
     * reach the private one.
     */
    public CameraError(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private CameraError() {
    }

    public static final class CameraOpenFailed extends CameraError {

        public static final CameraError.CameraOpenFailed OPEN_FAILED;

        private CameraOpenFailed() {
            super((DefaultConstructorMarker)null);
        }

        static {
            CameraOpenFailed created = new CameraOpenFailed();
            OPEN_FAILED = created;
        }
    }

    public static final class CameraParametersFailed extends CameraError {

        public static final CameraError.CameraParametersFailed PARAMETERS_FAILED;

        private CameraParametersFailed() {
            super((DefaultConstructorMarker)null);
        }

        static {
            CameraParametersFailed created = new CameraParametersFailed();
            PARAMETERS_FAILED = created;
        }
    }

    public static final class CameraNotFound extends CameraError {

        public static final CameraError.CameraNotFound NOT_FOUND;

        private CameraNotFound() {
            super((DefaultConstructorMarker)null);
        }

        static {
            CameraNotFound created = new CameraNotFound();
            NOT_FOUND = created;
        }
    }

    public static final class CameraBufferFailed extends CameraError {

        public static final CameraError.CameraBufferFailed BUFFER_FAILED;

        private CameraBufferFailed() {
            super((DefaultConstructorMarker)null);
        }

        static {
            CameraBufferFailed created = new CameraBufferFailed();
            BUFFER_FAILED = created;
        }
    }
}

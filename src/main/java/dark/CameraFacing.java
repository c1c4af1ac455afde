/*
 * Models which way a camera faces as two singleton subclasses that carry an int code: BackCamera
 * with 0 and FrontCamera with 1. A factory turns a code back into its singleton. Because each code
 * has exactly one instance, equality checks such as those in CameraPreviewController.openCamera
 * work by identity.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CameraFacing {

    /**
     * Shared factory instance that callers use to map a stored int code back to a CameraFacing.
     */
    public static final CameraFacingFactory FRONT_OR_BACK_DEFAULT = new CameraFacingFactory((DefaultConstructorMarker)null);

    private final int facing;

    private CameraFacing(int facing) {
        this.facing = facing;
    }

    public CameraFacing(int facing, DefaultConstructorMarker $constructor_marker) {
        this(facing);
    }

    public final int getFacing() {
        return this.facing;
    }

    public static final class BackCamera extends CameraFacing {

        public static final CameraFacing.BackCamera INSTANCE;

        private BackCamera() {
            super(0);
        }

        static {
            BackCamera created = new BackCamera();
            INSTANCE = created;
        }
    }

    public static final class FrontCamera extends CameraFacing {

        public static final CameraFacing.FrontCamera INSTANCE;

        private FrontCamera() {
            super(1);
        }

        static {
            FrontCamera created = new FrontCamera();
            INSTANCE = created;
        }
    }

    public static final class CameraFacingFactory {

        private CameraFacingFactory() {
        }

        public CameraFacingFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Only 0 and 1 are accepted; any other code throws IllegalStateException rather than
         * returning null.
         */
        public final CameraFacing fromFacing(int facing) {
            switch(facing) {
                case 0:
                    return (CameraFacing)CameraFacing.BackCamera.INSTANCE;
                case 1:
                    return (CameraFacing)CameraFacing.FrontCamera.INSTANCE;
                default:
                    throw new IllegalStateException("Unknown camera facing type");
            }
        }
    }
}

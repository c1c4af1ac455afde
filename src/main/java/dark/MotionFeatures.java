/*
 * Constructing MotionFeatures creates a JumpDistanceLogger from the on.a argument without keeping
 * it; Capability lists three capabilities numbered 0 to 2.
 */
package dark;

public class MotionFeatures {
    public MotionFeatures(com.google.android.libraries.navigation.internal.on.a clearcut) {
        new JumpDistanceLogger(clearcut);
    }

    public static enum Capability {
        GMM_HAS_FOCUS(0),
        ACTIVITY_RECOGNITION_AVAILABLE(1),
        STEP_DETECTION_AVAILABLE(2);

        private Capability(int index) {
        }
    }
}

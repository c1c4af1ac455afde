/*
 * Field-free submission event shared as one instance. Receivers recognize it with instanceof.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoPhotosEvent extends VehicleSubmissionEvent {
    public static final NoPhotosEvent INSTANCE;

    private NoPhotosEvent() {
        super((DefaultConstructorMarker) null);
    }

    static {
        INSTANCE = new NoPhotosEvent();
    }
}

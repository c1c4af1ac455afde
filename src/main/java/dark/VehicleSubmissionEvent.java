/*
 * Base type for submission events. The private constructor with the marker overload limits
 * subclasses to those that call the marker constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VehicleSubmissionEvent {
    private VehicleSubmissionEvent() {
    }

    public VehicleSubmissionEvent(DefaultConstructorMarker marker) {
        this();
    }
}

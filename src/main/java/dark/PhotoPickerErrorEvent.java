/*
 * Field-free submission error event shared as one instance. Receivers recognize it with
 * instanceof.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoPickerErrorEvent extends VehicleSubmissionEvent {
    public static final PhotoPickerErrorEvent INSTANCE;

    private PhotoPickerErrorEvent() {
        super((DefaultConstructorMarker) null);
    }

    static {
        INSTANCE = new PhotoPickerErrorEvent();
    }
}

/*
 * Abstract base for the two booking fee model shapes, which both extend it through the marker
 * constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BookingFeesModel {
    private BookingFeesModel() {
    }

    public BookingFeesModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

/*
 * Abstract base for badge models, each reporting its BadgeViewType; subclasses pass null to the
 * marker constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BadgeModel {
    public abstract BadgeViewType getType();

    private BadgeModel() {
    }

    public BadgeModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

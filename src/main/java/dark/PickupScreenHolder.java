/*
 * Abstract base with no members; code outside it builds subclasses through the
 * DefaultConstructorMarker constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PickupScreenHolder {
    private PickupScreenHolder() {
    }

    public PickupScreenHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

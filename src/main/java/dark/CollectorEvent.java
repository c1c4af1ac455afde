/*
 * Abstract event base; subclasses must call the public constructor that takes Kotlin's
 * DefaultConstructorMarker.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CollectorEvent {
    private CollectorEvent() {
    }

    public CollectorEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

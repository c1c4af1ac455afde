/*
 * Supplies empty maps that keep insertion order: newMap and getAttributes each return a new
 * LinkedHashMap, so callers never share an instance. DEFAULT holds a Companion that has no members
 * besides its constructors.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapFactory extends EventPayload {

    public static final Companion DEFAULT = new Companion((DefaultConstructorMarker) null);


    public Map<String, Object> newMap() {
        return (Map) (new LinkedHashMap());
    }

    @Override
    public Map<String, Object> getAttributes() {
        return (Map) (new LinkedHashMap());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

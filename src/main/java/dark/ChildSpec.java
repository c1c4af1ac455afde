package dark;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of a schema's dependencies: either a schema that applies when the key is present, or
 * the list of names that go with the key. Bit 1 of the mask leaves the schema out, bit 2 the list.
 */
public final class ChildSpec {
    private final SchemaDependencies schemaDependencies;
    private final List<String> values;

    public ChildSpec(SchemaDependencies schemaDependencies, List<String> values, int defaultsMask, DefaultConstructorMarker marker) {
        this.schemaDependencies = (defaultsMask & 1) != 0 ? null : schemaDependencies;
        this.values = (defaultsMask & 2) != 0 ? null : values;
    }

    public final SchemaDependencies getSchemaDependencies() {
        return schemaDependencies;
    }

    public final List<String> getValues() {
        return values;
    }
}

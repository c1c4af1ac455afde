/*
 * Wraps the list of schemes that mapping produces from an IncentivesResponse, with value equality
 * over that list.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Incentives {
    private final List<Scheme> schemes;

    public Incentives(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is delegated to List.equals, so two wrappers match when their schemes are equal
        // element by element and in the same order.
        return (other instanceof Incentives) && Intrinsics.areEqual(this.schemes, ((Incentives) other).schemes);
    }

    public final List<Scheme> getSchemes() {
        return this.schemes;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0.
        List<Scheme> list = this.schemes;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Incentives(schemes=" + this.schemes + ")";
    }
}

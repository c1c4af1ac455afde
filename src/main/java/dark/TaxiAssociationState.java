/*
 * Closed set of taxi association states: Pending and Unassociated are singletons compared by
 * identity, and TaxiAssociated carries a taxi id and compares by value. Only the nested classes
 * can extend it, because the no-argument constructor is private.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaxiAssociationState {

    public static final class Pending extends TaxiAssociationState {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }
    }

    public static final class Unassociated extends TaxiAssociationState {
        public static final Unassociated INSTANCE = new Unassociated();

        private Unassociated() {
            super(null);
        }
    }

    public static final class TaxiAssociated extends TaxiAssociationState {
        private final String taxiId;

        public TaxiAssociated(String str) {
            super(null);
            this.taxiId = str;
        }

        public final String getTaxiId() {
            return this.taxiId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // This is an instanceof test: a non-TaxiAssociated obj yields 21, which equals 21
                // and falls through to false.
                if ((obj instanceof TaxiAssociated ? 'H' : 21) != 21) {
                    // The double negation reduces to true when both taxi ids are equal, with two
                    // nulls counting as equal.
                    if (!(!kotlin.jvm.internal.Intrinsics.areEqual(this.taxiId, ((TaxiAssociated) obj).taxiId))) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null taxi id hashes to 0, matching equals, which treats two nulls as equal.
            String str = this.taxiId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "TaxiAssociated(taxiId=" + this.taxiId + ")";
        }
    }

    private TaxiAssociationState() {
    }

    /**
     * Constructor the nested subclasses call with null; it delegates to the private one.
     */
    public TaxiAssociationState(DefaultConstructorMarker marker) {
        this();
    }
}

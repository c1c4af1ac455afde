/*
 * Bid states, each a nested subclass of the abstract Bid that callers tell apart with instanceof.
 * Six states (EmptyBid, AcceptedBid, RejectedBid, CancelledBid, ElapsedBid, CompletedAutoBid)
 * carry no data and are shared INSTANCE singletons with private constructors; they have no equals
 * override, so they compare by identity. IncomingManualBid and ExpiredManualBid carry a
 * BookingDetailsModel, and IncomingAutoBid carries an order number and service type. Those three
 * define equals, hashCode and toString over their own fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Bid {
    /**
     * Nested subclasses can call this private constructor, but they do so indirectly through the
     * marker constructor at the end of the class.
     */
    private Bid() {
    }

    public final static class EmptyBid extends Bid {
        /**
         * The single shared instance of this state. Comparisons rely on it being reused, because
         * equals is not overridden.
         */
        public static final Bid.EmptyBid INSTANCE = new Bid.EmptyBid();

        private EmptyBid() {
            // super(null) resolves to Bid(DefaultConstructorMarker), since the private constructor
            // takes no arguments. That constructor then runs the private one.
            super(null);
        }
    }

    public static final class IncomingManualBid extends Bid {
        private final BookingDetailsModel model;

        public final BookingDetailsModel getModel() {
            return this.model;
        }

        /**
         * The model may be null. In that case hashCode gives 0, and equals matches another
         * IncomingManualBid whose model is also null.
         */
        public IncomingManualBid(BookingDetailsModel model) {
            super(null);
            this.model = model;
        }

        @Override
        public String toString() {
            return "IncomingManualBid(model=" + this.model + ")";
        }

        @Override
        public int hashCode() {
            BookingDetailsModel model = this.model;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Bid.IncomingManualBid) {
                    Bid.IncomingManualBid other = (Bid.IncomingManualBid)o;
                    if (Intrinsics.areEqual(this.model, other.model)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class ExpiredManualBid extends Bid {
        private final BookingDetailsModel expiredModel;

        public final BookingDetailsModel getExpiredModel() {
            return this.expiredModel;
        }

        /**
         * Same null handling as IncomingManualBid. An ExpiredManualBid is never equal to an
         * IncomingManualBid with the same model, because the instanceof checks differ.
         */
        public ExpiredManualBid(BookingDetailsModel expiredModel) {
            super(null);
            this.expiredModel = expiredModel;
        }

        @Override
        public String toString() {
            return "ExpiredManualBid(expiredModel=" + this.expiredModel + ")";
        }

        @Override
        public int hashCode() {
            BookingDetailsModel model = this.expiredModel;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Bid.ExpiredManualBid) {
                    Bid.ExpiredManualBid other = (Bid.ExpiredManualBid)o;
                    if (Intrinsics.areEqual(this.expiredModel, other.expiredModel)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public final static class AcceptedBid extends Bid {
        public static final Bid.AcceptedBid INSTANCE = new Bid.AcceptedBid();

        private AcceptedBid() {
            super(null);
        }
    }

    public final static class RejectedBid extends Bid {
        public static final Bid.RejectedBid INSTANCE = new Bid.RejectedBid();

        private RejectedBid() {
            super(null);
        }
    }

    public final static class CancelledBid extends Bid {
        public static final Bid.CancelledBid INSTANCE = new Bid.CancelledBid();

        private CancelledBid() {
            super(null);
        }
    }

    public final static class ElapsedBid extends Bid {
        public static final Bid.ElapsedBid INSTANCE = new Bid.ElapsedBid();

        private ElapsedBid() {
            super(null);
        }
    }

    public final static class IncomingAutoBid extends Bid {
        /**
         * Stores the order number and service type the state machine was given with no model, so
         * no participant is kept.
         */
        private final String orderNumber;
        private final int serviceType;

        public final int getServiceType() {
            return this.serviceType;
        }

        public final String getOrderNumber() {
            return this.orderNumber;
        }

        public IncomingAutoBid(String orderNumber, int serviceType) {
            super(null);
            this.orderNumber = orderNumber;
            this.serviceType = serviceType;
        }

        @Override
        public String toString() {
            return "IncomingAutoBid(orderNumber=" + this.orderNumber + ", serviceType=" + this.serviceType + ")";
        }

        @Override
        public int hashCode() {
            String orderNumber = this.orderNumber;
            int result = orderNumber != null ? orderNumber.hashCode() : 0;
            // Example: a null order number with service type 2 gives 0 * 31 + 2 = 2.
            return result * 31 + Integer.hashCode(this.serviceType);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Bid.IncomingAutoBid) {
                    Bid.IncomingAutoBid other = (Bid.IncomingAutoBid)o;
                    if (Intrinsics.areEqual(this.orderNumber, other.orderNumber) && this.serviceType == other.serviceType) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public final static class CompletedAutoBid extends Bid {
        public static final Bid.CompletedAutoBid INSTANCE = new Bid.CompletedAutoBid();

        private CompletedAutoBid() {
            super(null);
        }
    }

    /**
     * Receives the null that every subclass passes to super and delegates to the private
     * constructor. The marker value is never read.
     */
    public Bid(DefaultConstructorMarker constructorMarker) {
        this();
    }
}

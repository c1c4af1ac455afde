/*
 * Defines the shared shape of a booking: each concrete booking supplies its fare, route, customer,
 * payment and status through the abstract getters, plus a builder of type S that turns it into a
 * model of type T. build() asks that builder to create the model from the booking's id. The
 * companion maps an integer service-type code to a vehicle category, then uses the category to
 * choose the class that Gson reads a stored entity's JSON details into. A code outside the known
 * groups throws UnsupportedOperationException before any parsing.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Booking<T extends Booking.BookingModel, S extends Booking.BookingBuilder<T>> {
    /**
     * Built through the marker constructor, which only delegates to the private no-arg one; it
     * holds the service-type lookup and the entity parsing.
     */
    public static final BookingCompanion Companion = new BookingCompanion(null);

    public abstract Booking<T, S> copy();

    public abstract DriverStatus getDriverStatus();

    public abstract double getFare();

    public abstract String getCurrencyCode();

    public abstract double getPrice();

    public abstract double getDuration();

    public abstract double getDistance();

    public abstract List<PaymentDisclaimer> getWaypoints();

    public abstract String getNotes();

    public abstract LatLng getOrigin();

    public abstract LatLng getDestination();

    public abstract String getTimestamp();

    public abstract boolean isCancellable();

    public abstract String getDescription();

    public abstract String getNote();

    public abstract String getTitle();

    public abstract String getCustomerPhone();

    public abstract CustomerDetails getVehicle();

    public abstract String getReference();

    public abstract BookingPaymentType getPaymentMethod();

    public abstract PaymentDetails getPayment();

    public abstract List<PaymentDetail> getExtras();

    public abstract String getCustomerName();

    public abstract String getId();

    /** The booking's short id, where its type has one. */
    public String getShortBookingId() {
        // Returns null unless a subclass overrides it, so callers must handle a missing short id.
        return null;
    }

    public abstract int getServiceType();

    public abstract S getBuilder();

    public final T build() {
        // The model comes from the subclass's builder and carries the id that getId returns at the
        // moment of the call.
        return getBuilder().create(getId());
    }

    public static final class BookingCompanion {
        private BookingCompanion() {
        }

        public BookingCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks the code against each group in turn and returns at the first match, so a code
         * listed in two groups resolves to the earlier one. For example, a code equal to GO_RIDE's
         * resolves to BIKE.
         */
        public final VehicleCategory resolveServiceType(int type) {
            if (type == ServiceType.GO_BLUE.getType()
                    || type == ServiceType.GO_CAR.getType()
                    || type == ServiceType.GO_CAR_BIRD.getType()
                    || type == ServiceType.GO_CAR_SG.getType()
                    || type == ServiceType.GO_CAR_XTRA.getType()) {
                return VehicleCategory.CAR;
            }

            if (type == ServiceType.GO_RIDE.getType() || type == ServiceType.GO_TRIKE.getType()) {
                return VehicleCategory.BIKE;
            }

            if (type == ServiceType.GO_FOOD.getType()
                    || type == ServiceType.GO_SHOP.getType()
                    || type == ServiceType.APOTIK_ANTAR.getType()
                    || type == ServiceType.GO_MART.getType()
                    || type == ServiceType.GO_MED.getType()) {
                return VehicleCategory.SHOPPING;
            }

            if (type == ServiceType.GO_SEND.getType()) {
                return VehicleCategory.COURIER;
            }

            if (type == ServiceType.GO_KILAT.getType()) {
                return VehicleCategory.KILAT;
            }

            if (type == ServiceType.GO_BOX_SMALL_OPEN_TRUCK.getType()
                    || type == ServiceType.GO_BOX_SMALL_CLOSED_TRUCK.getType()
                    || type == ServiceType.GO_BOX_LARGE_OPEN_TRUCK.getType()
                    || type == ServiceType.GO_BOX_LARGE_CLOSED_TRUCK.getType()) {
                return VehicleCategory.GO_BOX;
            }

            // Unmatched codes throw instead of returning null, so parseBooking always receives a
            // category.
            throw new UnsupportedOperationException("Service type: " + type + " not supported");
        }

        public final Booking<?, ?> parseBooking(ActiveBookingEntity entity) {
            // The category alone chooses the JSON target class: car and bike share the transport
            // wrapper, and shopping services use their own wrapper.
            VehicleCategory category = resolveServiceType(entity.getServiceType());
            switch (category) {
                case CAR:
                case BIKE:
                    // Wrapper classes are parsed first and then unwrapped with getBooking.
                    return new Gson().fromJson(entity.getDetails(), TransportBookingEntity.class).getBooking();
                case SHOPPING:
                    return new Gson().fromJson(entity.getDetails(), ShoppingBookingEntity.class).getBooking();
                case COURIER: {
                    Object booking = new Gson().fromJson(entity.getDetails(), CourierBooking.class);
                    // Courier details parse straight into the booking; if Gson yields null, for
                    // example for null details, this throws instead of returning null.
                    Intrinsics.checkNotNullExpressionValue(booking, "Gson().fromJson(entity.d\u2026urierBooking::class.java)");
                    return (Booking<?, ?>) booking;
                }
                case KILAT:
                // Kilat and every GO_BOX truck size parse into the same KilatBooking class.
                case GO_BOX: {
                    Object booking = new Gson().fromJson(entity.getDetails(), KilatBooking.class);
                    Intrinsics.checkNotNullExpressionValue(booking, "Gson().fromJson(entity.d\u2026KilatBooking::class.java)");
                    return (Booking<?, ?>) booking;
                }
                default:
                    // resolveServiceType only returns the six categories handled above, so this
                    // branch only covers enum values that it never produces.
                    throw new UnsupportedOperationException("Booking type: " + category + " not supported");
            }
        }
    }

    public interface BookingBuilder<T> {
        /**
         * build() passes the booking's id as this argument.
         */
        T create(String str);
    }

    /**
     * Has no members; it only bounds the model type T.
     */
    public interface BookingModel {
    }
}

/*
 * Data-bound form state for confirming one booking. It holds booking details fixed by the
 * constructor plus the text the user types, tracks whether that text is non-empty, and turns all
 * of it into a DeliveryProof. Views read the getters; setInput is the only mutator, and it
 * notifies bound views.
 */
package dark;

import androidx.databinding.BaseObservable;

public class KilatBookingInput extends BaseObservable {
    private String bookingReference;
    private GoKilatBooking booking;
    private String input;
    private boolean inputValid;
    private String origin;
    private String destination;
    private LastKnownLocationStore locationTracker;
    private String contact;
    private String notes;

    public KilatBookingInput(String bookingReference, GoKilatBooking booking,String origin,String destination,LastKnownLocationStore locationTracker,String contact,String notes) {
        this.bookingReference = bookingReference;
        this.booking = booking;
        this.origin = origin;
        this.destination = destination;
        this.locationTracker = locationTracker;
        this.contact = contact;
        this.notes = notes;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getBookingTitle() {
        // Uses the booking's bookingId, so a booking whose id is 42 shows as "Booking ID 42".
        return "Booking ID " + booking.bookingId;
    }

    public GoKilatBooking getBooking() {
        return booking;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
        // Validity is recomputed on every set, so clearing the text makes it false again; the
        // notification then tells bound views to re-read the changed property.
        this.inputValid = !StringUtils3.isEmpty(input);
        notifyPropertyChanged(20);
    }

    public boolean isInputValid() {
        return inputValid;
    }

    /**
     * Started bookings put the destination in the proof and the others leave it out. The location
     * is read at build time, so two calls can give different positions.
     */
    public DeliveryProof buildRequest() {
        if(booking.isStarted()){
            return new DeliveryProof(
                    origin,
                    input,
                    destination,
                    locationTracker.getLatLng(),
                    contact,
                    notes);
        }else{
            return new DeliveryProof(
                    origin,
                    input,
                    locationTracker.getLatLng(),
                    contact,
                    notes);
        }
    }
}

/*
 * Gives the booking cart contract the ErrorHandler type and adds no members of its own.
 */
package dark;

public interface BookingCartContract extends ErrorHandler {
}

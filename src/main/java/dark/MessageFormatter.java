/*
 * Turns a transport booking into text, as GoShopDropOffRepoPresenter.formatTitle uses it.
 */
package dark;

public interface MessageFormatter {

  String format(TransportBooking booking);
}

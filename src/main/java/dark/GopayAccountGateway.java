/*
 * Contract for reading the top-up message, matching an order number, and clearing the stored
 * customer.
 */
package dark;

public interface GopayAccountGateway {
    GopayTopupMessageModel getTopupMessage();

    boolean isLinkedTo(String orderNo);

    void clear();
}

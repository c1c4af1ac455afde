package dark;

/** Finds the chat channel id kept for an order id, or null. */
public interface ChannelLookup {
    String findChannelId(String orderId);
}

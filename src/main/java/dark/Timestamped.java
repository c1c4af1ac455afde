/*
 * Contract for an item that carries a Payload and a long timestamp.
 */
package dark;

public interface Timestamped {
    Payload getPayload();

    long getTimestamp();
}

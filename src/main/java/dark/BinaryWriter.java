/*
 * Extends the routing backend contract with writes of single longs, pairs of longs and byte ranges
 * given by an offset and a length.
 */
package dark;

public interface BinaryWriter extends RoutingBackend {
    void writeLong(long value);

    void writeLongPair(long first, long second);

    void writeBytes(byte[] data, int offset, long length);
}

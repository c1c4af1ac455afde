/*
 * Writes a value at a given index, with one overload per type; being Closeable, it must be closed
 * after use.
 */
package dark;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void write(int index);

    void write(int index, String value);

    void write(int index, byte[] value);

    void write(int index, double value);

    void write(int index, long value);
}

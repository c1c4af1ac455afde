/*
 * Returns a new zero-capacity ByteBuffer on each call, so callers never share one instance.
 */
package dark;

import java.nio.ByteBuffer;

public class EmptyBuffers {
	public static ByteBuffer emptyBuffer() {
		return ByteBuffer.allocate(0);
	}
}

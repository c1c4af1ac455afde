/*
 * Reads vertex coordinates stored as two little-endian 32-bit floats per vertex. readFloats copies
 * them into a float array, integer reads are refused, and no index data is supplied.
 */
package dark;

import com.google.android.libraries.navigation.internal.vw.c;
import com.google.android.libraries.navigation.internal.zb.r;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * This class reads a vertex array with "float precision"
 * coordinate components (two per vertex).
 */
public class FloatPairReader extends VertexSource {
  private static final c TAG =
      c.a("com/google/android/apps/gmm/map/api/model/ap");

  @Override
  public int[] getIndices(r vb, int indexCount) {
    // An empty array is returned whatever indexCount is.
    return new int[0];
  }

  @Override
  public void readInts(r vb, int vertexCount,
      int indexOffset, int[] vertexData) {
    throw new UnsupportedOperationException(
        "Float-precision would be lost.");
  }

  @Override
  public final void readFloats(r vb, int vertexCount,
      int indexOffset, float[] vertexData) {
    ByteBuffer bufData = vb.e();
    // This sets the order on the buffer itself, so later readers of the same buffer see
    // little-endian too. Reads start at the buffer's current position and advance it.
    bufData.order(ByteOrder.LITTLE_ENDIAN);
    int iv = 0;
    // The offset counts vertices, and each vertex takes two array slots, so an offset of 3 starts
    // writing at element 6.
    indexOffset *= 2;
    for (int i = 0; i < vertexCount; i++) {
      vertexData[indexOffset + iv++] = bufData.getFloat();
      vertexData[indexOffset + iv++] = bufData.getFloat();
    }
  }

  @Override
  public final int getStride() {
    // Eight bytes per vertex, matching the two 4-byte getFloat reads per vertex.
    return 2 * 4;
  }
}

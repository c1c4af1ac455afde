/*
 * Packs vertices into a direct, native-order byte buffer whose per-vertex stride comes from a flag
 * word, and can also collect 16-bit triangle indices. Builders come from a shared pool that is
 * locked for each use. obtain configures the layout and reserves capacity. The add methods append
 * at the buffer position, markBatchEnd records running vertex counts, and finishBatch appends a
 * patched copy of a recorded batch as a new batch. build hands the buffer off into an int array
 * for MeshData, and release then empties the builder and returns it to the pool.
 */
package dark;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Builds interleaved vertex data and optional triangle indices.
 */
public class VertexBuilder {
    public boolean compressed;
    public int flags;
    public float scale = 1.0F;
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/map/internal/vector/gl/k");
    /**
     * Shared by every thread; obtain and release both lock on it.
     */
    private static final com.google.android.libraries.navigation.internal.kz.p<VertexBuilder> pool = new VertexBuilderPool(3, "VertexBuilders");
    private int format = 0;
    private int normalMode = com.google.android.libraries.navigation.internal.a.f.cC;
    private int tangentMode = com.google.android.libraries.navigation.internal.a.f.cC;
    private int auxMode = com.google.android.libraries.navigation.internal.a.f.cC;
    private int auxMode2 = com.google.android.libraries.navigation.internal.a.f.cC;
    /**
     * Bytes per vertex, always a multiple of four given the sizes added in configure.
     */
    private int stride;
    /**
     * Byte offset just past position, color or packed word, and texture coordinates; setAttrByte
     * patches the byte two past it.
     */
    private int attrOffset;
    /**
     * Offset past the normal and tangent words, where fillExtraWords writes two ints per vertex.
     */
    private int extraOffset;
    private final byte[] scratch = new byte[8];
    private ByteBuffer buffer;
    /**
     * One vertex worth of bytes, reused by repeatLastVertex.
     */
    private byte[] vertexTemplate;
    public int vertexCount = 0;
    private int indexCount = 0;
    public boolean hasIndices;
    private com.google.android.libraries.navigation.internal.mv.ac indices;
    /**
     * Running vertex counts, so batch i spans from entry i-1 (or 0 for the first) up to entry i.
     */
    private final ArrayList<Integer> batchEnds = new ArrayList<>();
    private boolean hasTexCoord;
    private int shift;
    private boolean hasPackedExtra;
    private boolean is2D;
    private boolean hasColor;
    private String name;
    private boolean hasAux;

    /**
     * Configuring inside the same lock means no other thread gets the builder half set up;
     * entrySize is the number of vertices reserved.
     */
    public static VertexBuilder obtain(String name, int entrySize, int flags, boolean useShorts,
                                       int posShift, boolean forceCompressed) {
        VertexBuilder builder;
        synchronized (pool) {
            builder = pool.c();
            builder.configure(name, entrySize, flags, useShorts, posShift, forceCompressed);
        }
        return builder;
    }

    /**
     * Resetting first means the next owner starts empty; this builder must not be used after the
     * call.
     */
    public final void release() {
        reset();
        synchronized (pool) {
            pool.a(this);
        }
    }

    VertexBuilder(String bufferName) {
        name = bufferName;
    }

    private void configure(String bufferName, int entrySize, int flags, boolean useShorts,
                           int positionFormat, boolean useCompressedFormat) {
        name = bufferName;
        this.flags = flags;
        this.hasIndices = useShorts;
        compressed = useCompressedFormat;
        // Bit 2 selects 16-bit positions (1), else bit 1 selects float positions (2); bit 2 wins
        // when both are set.
        format = (flags & 2) != 0 ? 1 : (flags & 1) != 0 ? 2 : 0;
        shift = positionFormat;
        scale = 1.0f;
        if (positionFormat > 0) {
            // With shift 3, scale is 1/8, matching quantize, which divides coordinates by 8.
            scale /= (float) (1 << positionFormat);
        }
        hasTexCoord = (flags & 0x10) != 0;
        hasColor = (flags & 8) != 0;
        hasPackedExtra = (flags & 0x20) != 0;
        // In each of these four flag pairs only the low bit changes the mode; for example 0x800
        // alone leaves normalMode at cC, the same as no bit.
        if ((flags & 0x880) != 0) {
            if ((flags & 0x80) != 0) {
                normalMode = com.google.android.libraries.navigation.internal.a.f.cD;
            } else {
                normalMode = com.google.android.libraries.navigation.internal.a.f.cC;
            }
        } else {
            normalMode = com.google.android.libraries.navigation.internal.a.f.cC;
        }
        if ((flags & 0x1100) != 0) {
            if ((flags & 0x100) != 0) {
                tangentMode = com.google.android.libraries.navigation.internal.a.f.cD;
            } else {
                tangentMode = com.google.android.libraries.navigation.internal.a.f.cC;
            }
        } else {
            tangentMode = com.google.android.libraries.navigation.internal.a.f.cC;
        }
        if ((flags & 0x2200) != 0) {
            if ((flags & 0x200) != 0) {
                auxMode = com.google.android.libraries.navigation.internal.a.f.cD;
            } else {
                auxMode = com.google.android.libraries.navigation.internal.a.f.cC;
            }
        } else {
            auxMode = com.google.android.libraries.navigation.internal.a.f.cC;
        }
        if ((flags & 0x4400) != 0) {
            if ((flags & 0x400) != 0) {
                auxMode2 = com.google.android.libraries.navigation.internal.a.f.cD;
            } else {
                auxMode2 = com.google.android.libraries.navigation.internal.a.f.cC;
            }
        } else {
            auxMode2 = com.google.android.libraries.navigation.internal.a.f.cC;
        }
        hasAux = (flags & 0x8000) != 0;
        is2D = (this.flags & 0x40) != 0;

        // Example: flags 0x92 (shorts, texture coordinates, normal, 3D) give 8 position bytes + 8
        // = 16, so attrOffset is 16; adding 4 for the normal gives stride 20 and extraOffset 20.
        int coordCount = is2D ? 2 : 4;
        if (format == 1) {
            stride = 2 * coordCount;
        } else if (format == 2) {
            stride = 4 * (is2D ? 2 : 3);
        } else {
            stride = 0;
        }
        // A 16-byte color takes precedence over the 4-byte packed word; both are never reserved.
        if (hasColor) {
            stride += 16;
        } else if (hasPackedExtra) {
            stride += 4;
        }
        if (hasTexCoord) {
            stride += 8;
        }
        attrOffset = stride;
        if (normalMode == com.google.android.libraries.navigation.internal.a.f.cD) {
            stride += 4;
        }
        if (tangentMode == com.google.android.libraries.navigation.internal.a.f.cD) {
            stride += 4;
        }
        extraOffset = stride;
        if (auxMode == com.google.android.libraries.navigation.internal.a.f.cD) {
            stride += 4;
        }
        if (auxMode2 == com.google.android.libraries.navigation.internal.a.f.cD) {
            stride += 4;
        }

        vertexTemplate = new byte[stride];
        if (hasIndices) {
            // The index list survives pool reuse and is only allocated the first time, sized to
            // half the vertex capacity.
            if (indices == null) {
                indices = new com.google.android.libraries.navigation.internal.mv.ac(entrySize / 2);
            }
        }
        ensureCapacity(entrySize);
    }

    /**
     * Writes only position and texture coordinates. In the 3D short format a zero pad keeps the
     * position at 8 bytes. Without hasAux, z is cast to short without shifting.
     */
    public final void addVertex(WorldPoint position, float u, float v) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        if (format == 1) {
            buffer.putShort(quantize(position.xCoord));
            buffer.putShort(quantize(position.yCoord));
            if (!is2D) {
                buffer.putShort(hasAux ? quantize(position.zCoord) : (short) position.zCoord);
                buffer.putShort((short) 0); // padding
            }
        } else {
            buffer.putFloat(position.xCoord);
            buffer.putFloat(position.yCoord);
            if (!is2D) {
                buffer.putFloat(position.zCoord);
            }
        }
        buffer.putFloat(u);
        buffer.putFloat(v);
        vertexCount++;
    }

    /**
     * Steps back one stride, reads the last vertex (which returns the position to the end), then
     * writes a copy. With no vertex yet, the position would go negative and Buffer.position
     * throws.
     */
    public final void repeatLastVertex() {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        ((Buffer) buffer).position(buffer.position() - stride);
        buffer.get(vertexTemplate);
        buffer.put(vertexTemplate);
        vertexCount++;
    }

    /**
     * With shift 2, 10 becomes 2 and -5 becomes -2, because the arithmetic shift rounds down; the
     * short cast keeps the low 16 bits.
     */
    private final short quantize(int coord) {
        return shift <= 0 ? (short) coord : (short) (coord >> shift);
    }

    /**
     * z is passed as 0 and dropped entirely in 2D layouts; the two ints follow the position
     * unchanged.
     */
    public final void addVertexIds(float x, float y, int id0, int id1) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        putPosition(buffer, x, y, 0.0f);
        buffer.putInt(id0);
        buffer.putInt(id1);
        vertexCount++;
    }

    public final void addVertexAttrs(float x, float y, int id0, int id1, int id2, int id3) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        putPosition(buffer, x, y, 0.0f);
        buffer.putInt(id0);
        buffer.putInt(id1);
        buffer.putInt(id2);
        buffer.putInt(id3);
        vertexCount++;
    }

    public final void addVertex3dIds(float x, float y, float z, int id0, int id1) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        putPosition(buffer, x, y, z);
        buffer.putInt(id0);
        buffer.putInt(id1);
        vertexCount++;
    }

    public final void addVertex3dAttrs(float x, float y, float z, int id0, int id1, int id2, int id3) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        putPosition(buffer, x, y, z);
        buffer.putInt(id0);
        buffer.putInt(id1);
        buffer.putInt(id2);
        buffer.putInt(id3);
        vertexCount++;
    }

    /**
     * Always writes five floats whatever the format, 20 bytes; value0 and value1 are converted
     * numerically, not as bit patterns.
     */
    public final void addRawVertex(float x, float y, float z, int value0, int value1) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        buffer.putFloat(x);
        buffer.putFloat(y);
        buffer.putFloat(z);
        buffer.putFloat(value0);
        buffer.putFloat(value1);
        vertexCount++;
    }

    private final void putPosition(ByteBuffer buffer, float x, float y, float z) {
        if (format == 1) {
            // Floats are truncated before quantizing, so x 10.7 with shift 1 becomes 10, then 5.
            buffer.putShort(quantize((int) x));
            buffer.putShort(quantize((int) y));
            if (!is2D) {
                buffer.putShort(quantize((int) z));
                buffer.putShort((short) 0); // padding
            }
        } else {
            buffer.putFloat(x);
            buffer.putFloat(y);
            if (!is2D) {
                buffer.putFloat(z);
            }
        }
    }

    /**
     * With batchEnds [4, 10], index 1 copies vertices 4 to 9, which is 6 * stride bytes.
     */
    private final byte[] readBatch(int index) {
        int start = index == 0 ? 0 : batchEnds.get(index - 1);
        int end = batchEnds.get(index);
        byte[] result = new byte[stride * (end - start)];
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        // The position is restored so later appends land after all existing data.
        int oldPosition = buffer.position();
        ((Buffer) buffer).position(stride * start);
        buffer.get(result);
        ((Buffer) buffer).position(oldPosition);
        return result;
    }

    /**
     * Stores the low 8 bits of value at attrOffset + 2 in every vertex of the copy.
     */
    private final void setAttrByte(int value, byte[] data) {
        int offset = attrOffset + 2;
        for (; offset < data.length; offset += stride) {
            data[offset] = (byte) value;
        }
    }

    /**
     * Both ints are laid out low byte first, so 0x01020304 becomes 04 03 02 01, and the eight
     * bytes are copied to extraOffset in each vertex.
     */
    private final void fillExtraWords(int first, int second, byte[] data) {
        scratch[0] = (byte) first;
        scratch[1] = (byte) (first >>> 8);
        scratch[2] = (byte) (first >>> 16);
        scratch[3] = (byte) (first >>> 24);
        scratch[4] = (byte) second;
        scratch[5] = (byte) (second >>> 8);
        scratch[6] = (byte) (second >>> 16);
        scratch[7] = (byte) (second >>> 24);
        int offset = extraOffset;
        for (; offset < data.length; offset += stride) {
            data[offset] = scratch[0];
            data[offset + 1] = scratch[1];
            data[offset + 2] = scratch[2];
            data[offset + 3] = scratch[3];
            data[offset + 4] = scratch[4];
            data[offset + 5] = scratch[5];
            data[offset + 6] = scratch[6];
            data[offset + 7] = scratch[7];
        }
    }

    /**
     * The copy goes after the current data and is closed as its own batch, so later batch indices
     * count it.
     */
    private final void appendBytes(byte[] data) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(this.buffer);
        buffer.put(data);
        vertexCount += data.length / stride;
        markBatchEnd();
    }

    /**
     * batchIndex must already be closed by markBatchEnd; the source batch is left unchanged.
     */
    final void finishBatch(int batchIndex, int attr) {
        byte[] data = readBatch(batchIndex);
        setAttrByte(attr, data);
        appendBytes(data);
    }

    final void finishBatchExtra(int batchIndex, int attr, int extra0, int extra1) {
        byte[] data = readBatch(batchIndex);
        setAttrByte(attr, data);
        fillExtraWords(extra0, extra1, data);
        appendBytes(data);
    }

    /**
     * capacity counts vertices. The buffer only grows, and the add methods never call this, so
     * room must be reserved beforehand. flip limits the copy to the bytes written, leaving the new
     * position just after them.
     */
    public void ensureCapacity(int capacity) {
        if (buffer == null) {
            buffer = ByteBuffer.allocateDirect(stride * capacity).order(ByteOrder.nativeOrder());
            return;
        }
        if (stride * capacity > buffer.capacity()) {
            ByteBuffer oldBuffer = com.google.android.libraries.navigation.internal.vs.aj.a(buffer);
            ByteBuffer newBuffer = ByteBuffer.allocateDirect(stride * capacity).order(ByteOrder.nativeOrder());
            if (oldBuffer.position() != 0) {
                ((Buffer) oldBuffer).flip();
                newBuffer.put(oldBuffer);
            }
            buffer = newBuffer;
        }
    }

    /**
     * Calling twice with no vertex in between records an empty batch, which readBatch returns as a
     * zero-length array.
     */
    public final void markBatchEnd() {
        batchEnds.add(vertexCount);
    }

    /**
     * Closes the last batch, rewinds to position 0, and drops the reference, so a second call
     * returns null.
     */
    private final ByteBuffer takeBuffer() {
        markBatchEnd();
        ByteBuffer result = buffer;
        if (result != null) {
            ((Buffer) result).rewind();
            buffer = null;
        }
        return result;
    }

    /**
     * Returns null when the builder was configured without indices.
     */
    private final short[] toShortArray() {
        if (!hasIndices) {
            return null;
        }
        return com.google.android.libraries.navigation.internal.vs.aj.a(indices).a();
    }

    /**
     * The buffer is dropped rather than kept, so the next configure allocates a fresh one; the
     * index list is kept but emptied.
     */
    public final void reset() {
        if (indices != null) {
            indices.b = 0;
        }
        indexCount = 0;
        vertexCount = 0;
        batchEnds.clear();
        if (buffer != null) {
            ((Buffer) buffer).clear();
        }
        buffer = null;
    }

    /**
     * Indices exist only when configured with hasIndices; values above 32767 become negative in
     * the short cast.
     */
    public final void addTriangle(int index0, int index1, int index2) {
        com.google.android.libraries.navigation.internal.mv.ac indices = com.google.android.libraries.navigation.internal.vs.aj.a(this.indices);
        indices.a((short) index0);
        indices.a((short) index1);
        indices.a((short) index2);
        indexCount += 3;
    }

    /**
     * Example: 3 vertices at stride 20 give 15 ints. The int view follows the buffer's native
     * order, and mode is only passed through.
     */
    public final MeshData build(int mode) {
        ByteBuffer buffer = com.google.android.libraries.navigation.internal.vs.aj.a(takeBuffer());
        int[] data = new int[vertexCount * stride / 4];
        ((Buffer) buffer).position(0);
        buffer.asIntBuffer().get(data);
        return new MeshData(name, data, vertexCount, flags, mode, stride, toShortArray(), indexCount);
    }
}

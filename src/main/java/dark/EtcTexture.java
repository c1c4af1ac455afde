package dark;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class EtcTexture {
    public final byte[] data;
    public final int width;
    public final int height;
    public EtcTexture(byte[] data) {
        // Arrays shorter than four bytes throw ArrayIndexOutOfBoundsException here, not
        // IllegalArgumentException. Arrays of four to eleven bytes fail at the dimension reads
        // below.
        if (!hasPkmHeader(data)) {
            throw new IllegalArgumentException("Unrecognized compressed texture format");
        }
        this.data = data;
        // Width and height are the big-endian shorts at byte offsets 8 and 10 of the header.
        ShortBuffer shortBuffer = ByteBuffer.wrap(data).asShortBuffer();
        // Shorts are signed, so a stored dimension above 32767 reads back negative.
        this.width = shortBuffer.get(4);
        this.height = shortBuffer.get(5);
    }
    // Checks for the "PKM " magic bytes.
    public static boolean hasPkmHeader(byte[] data) {
        return data[0] == 80 && data[1] == 75 && data[2] == 77 && data[3] == 32;
    }
}

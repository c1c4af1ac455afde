/*
 * Encodes a Bitmap resource into a byte array using Bitmap.compress, with the format and quality
 * fixed when the transcoder is built. The no-argument constructor chooses JPEG at quality 100.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat format2, int quality2) {
        this.format = format2;
        this.quality = quality2;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Compression has to finish before the recycle call below, because the bitmap is read
        // through the input resource. After transcode returns, callers must not use the input
        // resource.
        toTranscode.get().compress(this.format, this.quality, os);
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}

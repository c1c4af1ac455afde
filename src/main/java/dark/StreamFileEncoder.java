package dark;

import java.io.File;
import java.io.IOException;

public class StreamFileEncoder implements ResourceEncoder {
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        return this.writeResource((Resource<GifDrawable>) data, file, options);
    }

    @Override
    public SourceType getEncodeStrategy(EncodeOptions options) {
        return SourceType.SOURCE;
    }

    /**
     * Writes the drawable's source buffer unchanged. An IOException is swallowed and reported only
     * as false.
     */
    public boolean writeResource(Resource<GifDrawable> resource, File file, EncodeOptions options) {
        GifDrawable drawable = resource.get();

        boolean written = false;

        try {
            ByteWriter.write(drawable.getBuffer(), file);
            written = true;
        } catch (IOException ignored) {
        }

        return written;
    }
}

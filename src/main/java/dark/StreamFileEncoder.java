/*
 * Glide encoder that writes a GIF resource's raw buffer straight to a file, reporting SOURCE as
 * its encode strategy.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import java.io.File;
import java.io.IOException;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

public class StreamFileEncoder implements ResourceEncoder {
    @Override
    public boolean encode(Object data, File file, Options options) {
        // The data must be a Resource of GifDrawable; any other resource type fails with
        // ClassCastException when its drawable is read.
        return this.writeResource((Resource<GifDrawable>) data, file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    public boolean writeResource(Resource<GifDrawable> resource, File file, Options options) {
        GifDrawable drawable = resource.get();

        boolean written = false;

        // An IOException is swallowed and shows up only as a false return; true means toFile
        // returned normally.
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            written = true;
        } catch (IOException ignored) {
        }

        return written;
    }
}

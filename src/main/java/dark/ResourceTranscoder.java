/*
 * Converts a resource of type Z into a resource of type R using the given options; each
 * implementation decides whether the input is recycled.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options encodeOptions);
}

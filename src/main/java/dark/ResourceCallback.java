/*
 * Receives either a loaded Glide resource with its data source, or the GlideException raised when
 * loading fails.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

public interface ResourceCallback {

    void onResult(Resource<?> resource, DataSource dataSource);

    void onError(GlideException e);
}

/*
 * Contract for producing a Glide ModelLoader from a given registry, with a separate teardown call.
 */
package dark;

import com.bumptech.glide.load.model.ModelLoader;

public interface ComponentBuilder<T, Y> {
    ModelLoader<T, Y> build(ModelLoaderRegistry loaderRegistry);

    void teardown();
}

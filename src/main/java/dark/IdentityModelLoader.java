/*
 * Glide model loader that treats the model itself as the loaded data, handing it back unchanged
 * through a fetcher so it can enter Glide's decode pipeline with nothing fetched. The factory and
 * the loader are shared singletons, and each load is cached by a key built from the model.
 */
package dark;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * One untyped instance serves every model type; getInstance casts it, which holds because the
     * loader keeps no per-type state.
     */
    private static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public IdentityModelLoader() {
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        // ObjectKey compares by the model's equals and hashCode, so equal models share cache
        // entries.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new IdentityModelLoader.LocalDataFetcher(model));
    }

    @Override
    public boolean handles(Model model) {
        // Accepts every model, so once registered it claims all models of its type.
        return true;
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        private static final IdentityModelLoader.Factory<?> INSTANCE = new IdentityModelLoader.Factory<>();

        public static <T> IdentityModelLoader.Factory<T> getInstance() {
            return (IdentityModelLoader.Factory<T>) INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory registry) {
            // Ignores the registry and returns the shared loader; teardown has nothing to release.
            return IdentityModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }

    static class LocalDataFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        LocalDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority2, DataFetcher.DataCallback<? super Model> callback) {
            // Delivers the model at once on the calling thread, which is why cleanup and cancel
            // have nothing to do.
            callback.onDataReady(this.model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<Model> getDataClass() {
            // Uses the model's runtime class, so a null model throws NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}

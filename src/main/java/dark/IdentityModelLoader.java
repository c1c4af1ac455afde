package dark;

/**
 * The loaded data is the input model itself. handles accepts every model, so this loader never
 * declines one.
 */
public class IdentityModelLoader<Model> implements u4cfu25f<Model, Model> {
    private static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    public static <T> IdentityModelLoader<T> getInstance() {
        // A single instance is cast to any type parameter, since it holds no typed state.
        return (IdentityModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public IdentityModelLoader() {
    }

    @Override
    public u4cfu25f.u131<Model> buildLoadData(Model model, int width, int height, u25fu279 options) {
        // Width, height and options are ignored. The model is wrapped in u37du4c0 and also handed
        // to the fetcher as the data.
        return new u4cfu25f.u131<>(new u37du4c0(model), new IdentityModelLoader.LocalDataFetcher(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    public static class Factory<Model> implements u4c8<Model, Model> {
        private static final IdentityModelLoader.Factory<?> INSTANCE = new IdentityModelLoader.Factory<>();

        public static <T> IdentityModelLoader.Factory<T> getInstance() {
            return (IdentityModelLoader.Factory<T>) INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        /**
         * Ignores the registry and returns the shared loader.
         */
        @Override
        public u4cfu25f<Model, Model> build(u4cfu491 registry) {
            return IdentityModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }

    static class LocalDataFetcher<Model> implements u26au142<Model> {
        private final Model model;

        LocalDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(u1c0u279 priority2, u26au142.If<? super Model> callback) {
            // Delivers at once on the calling thread, so cleanup and cancel have nothing to stop
            // or release.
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
        public u254u279 getDataSource() {
            return u254u279.LOCAL;
        }
    }
}

/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a
 * ModelLoaderFactory, and builds ModelLoaders from them on request. Lookups walk the entries in
 * registration order and match by assignability, so an entry for a supertype also serves its
 * subtypes. Factories may call back into this registry while building, and the activeEntries set
 * marks entries under construction so such nested calls skip them instead of recursing. When
 * several entries match, their loaders are merged into one MultiModelLoader.
 */
package dark;

import com.bumptech.glide.load.model.MultiModelLoader;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.work.Data;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.util.Preconditions;
import androidx.core.util.Pools;

public class ModelLoaderRegistry {
    private static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
    /**
     * Registration order is preserved and decides the order of loaders in build results.
     */
    private final List<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> entries = new ArrayList<>();

    /**
     * Entries whose factory is currently building; non-empty only during a build, and cleared
     * whenever a build throws.
     */
    private final Set<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> activeEntries = new HashSet<>();
    private final MultiModelLoaderFactory multiFactory;
    private static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();
    private final Pools.Pool<List<Throwable>> listPool;

    ModelLoaderRegistry(Pools.Pool<List<Throwable>> listPool, MultiModelLoaderFactory multiModelLoaderFactory) {
        this.listPool = listPool;
        this.multiFactory = multiModelLoaderFactory;
    }

    public ModelLoaderRegistry(Pools.Pool<List<Throwable>> listPool) {
        this(listPool, DEFAULT_FACTORY);
    }

    /**
     * This entry point always appends, so later registrations come after earlier ones.
     */
    synchronized <Model, Data> void add(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.add(modelClass, dataClass, factory, true);
    }

    private <Model, Data> void add(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory, boolean append) {
        ModelLoaderRegistry.ModelLoaderEntry<Model, Data> entry = new ModelLoaderRegistry.ModelLoaderEntry<>(modelClass, dataClass, factory);
        // append true puts the entry at the end; false inserts it at index 0, ahead of all others.
        this.entries.add(append ? this.entries.size() : 0, entry);
    }

    synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(Class<Model> modelClass,
                                                                                                  Class<Data> dataClass,
                                                                                                  ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Removes every matching entry and appends the new one at the end, so the replacement does
        // not take the removed entries' position; returns the removed factories, empty if none
        // matched.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = this.remove(modelClass, dataClass);
        this.add(modelClass, dataClass, factory);
        return removed;
    }

    synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> remove(Class<Model> modelClass, Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> factories = new ArrayList<>();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry = (ModelLoaderRegistry.ModelLoaderEntry) iterator.next();
            // Matching is by assignability, so remove(String.class, InputStream.class) also
            // removes an entry registered for Object/InputStream, since Object is assignable from
            // String.
            if (entry.handles2(modelClass, dataClass)) {
                iterator.remove();
                factories.add(this.getFactory(entry));
            }
        }
        return factories;
    }

    synchronized <Model> List<ModelLoader<Model, ?>> buildLoaders(Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry : this.entries) {
                // Skipping entries under construction stops a factory that builds through this
                // registry from re-entering its own entry.
                if (this.activeEntries.contains(entry)) {
                    continue;
                }
                if (entry.handlesModel(modelClass)) {
                    // Marked before building and unmarked after, so only nested calls made by this
                    // factory see the entry as active; synchronized methods are reentrant on the
                    // same thread, so those nested calls do not block.
                    this.activeEntries.add(entry);
                    loaders.add(this.buildLoader(entry));
                    this.activeEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            // Clears all marks so entries left active by a failed factory do not block later
            // lookups; the throwable is rethrown unchanged.
            this.activeEntries.clear();
            throw t;
        }
    }

    synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry : this.entries) {
            // Keeps each data class once, in the order of its first matching entry; activeEntries
            // is not consulted here.
            if (result.contains(entry.dataClass)) {
                continue;
            }
            if (entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public synchronized <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry = (ModelLoaderRegistry.ModelLoaderEntry) iterator.next();
                if (this.activeEntries.contains(entry)) {
                    // Set for any active entry, even one that would not match this request.
                    ignoredAnyEntries = true;
                } else if (entry.handles2(modelClass, dataClass)) {
                    this.activeEntries.add(entry);
                    loaders.add(this.buildLoader(entry));
                    this.activeEntries.remove(entry);
                }
            }
            // Two or more loaders are combined; exactly one is returned as is; none with a skipped
            // active entry gives the empty loader, since that skip happens inside a nested build;
            // none otherwise throws NoModelLoaderAvailableException.
            if (loaders.size() > 1) {
                return this.multiFactory.build(loaders, this.listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else if (ignoredAnyEntries) {
                return ModelLoaderRegistry.emptyLoader();
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            this.activeEntries.clear();
            throw t;
        }
    }

    private <Model, Data> ModelLoaderFactory<Model, Data> getFactory(ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry) {
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    private <Model, Data> ModelLoader<Model, Data> buildLoader(ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry) {
        // Passes this registry to the factory so it can build its own delegate loaders; a null
        // loader from the factory throws NullPointerException.
        return Preconditions.checkNotNull((ModelLoader<Model, Data>) entry.factory.build(this));
    }

    private static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    /**
     * Immutable registration record whose stored classes act as upper bounds when matching.
     */
    static class ModelLoaderEntry<Model, Data> {
        private final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public ModelLoaderEntry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles2(Class<?> modelClass, Class<?> dataClass) {
            // Both checks are supertype tests: an Object/InputStream entry handles a
            // String/FileInputStream request but not a String/Object one.
            return this.handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    /**
     * Kept separate so the combining step can be replaced through the package-private constructor.
     */
    static class MultiModelLoaderFactory {

        public <Model, Data> MultiModelLoader<Model, Data> build(List<ModelLoader<Model, Data>> modelLoaders, Pools.Pool<List<Throwable>> listPool) {
            return new MultiModelLoader<>(modelLoaders, listPool);
        }
    }

    /**
     * Loader that handles no model and yields no load data, returned when build finds no loader
     * but skipped an active entry.
     */
    static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public ModelLoader.LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }
    }
}

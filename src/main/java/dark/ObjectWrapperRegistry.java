/*
 * Keeps a map from data class to DataRewinder.Factory and builds a rewinder for any object. wrap
 * first looks for an exact match on the object's class. If there is none, it takes the first
 * registered factory whose class is a supertype of the object's class, and otherwise falls back to
 * a default that wraps the object in DirectWrapper. Both public methods are synchronized on the
 * registry instance.
 */
package dark;

import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.data.DataRewinder;

public class ObjectWrapperRegistry
{
    private static final DataRewinder.Factory<?> DEFAULT_FACTORY;
    private final Map<Class<?>, DataRewinder.Factory<?>> factories;
    
    public ObjectWrapperRegistry() {
        this.factories = new HashMap<Class<?>, DataRewinder.Factory<?>>();
    }
    
    public synchronized void registerFactory(final DataRewinder.Factory<?> factory) {
        // Entries are keyed by the factory's data class, so registering a second factory for the
        // same class replaces the first.
        this.factories.put(factory.getDataClass(), factory);
    }
    
    public synchronized <T> DataRewinder<T> wrap(final T t) {
        u399u39e.ı(t);
        DataRewinder.Factory factory = this.factories.get(t.getClass());
        if (factory == null) {
            // HashMap iteration order is unspecified, so when several registered supertypes match,
            // which factory wins is not fixed.
            for (final DataRewinder.Factory<?> value : this.factories.values()) {
                if (value.getDataClass().isAssignableFrom(t.getClass())) {
                    factory = value;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = ObjectWrapperRegistry.DEFAULT_FACTORY;
        }
        return (DataRewinder<T>) factory.build(t);
    }
    
    static {
        DEFAULT_FACTORY = new DataRewinder.Factory<Object>() {
            @Override
            public DataRewinder<Object> ι(final Object o) {
                return (DataRewinder<Object>)new DirectWrapper(o);
            }
            
            @Override
            public Class<Object> ı() {
                throw new UnsupportedOperationException("Not implemented");
            }
        };
    }
    
    /**
     * Returns the wrapped object as it is from ι, and Ι does nothing.
     */
    static final class DirectWrapper implements DataRewinder<Object>
    {
        private final Object value;
        
        DirectWrapper(final Object value) {
            this.value = value;
        }
        
        @Override
        public Object ι() {
            return this.value;
        }
        
        @Override
        public void Ι() {
        }
    }
}

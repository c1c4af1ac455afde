package dark;

import java.util.HashMap;
import java.util.Map;

public class ObjectWrapperRegistry
{
    private static final u269u447.If<?> DEFAULT_FACTORY;
    private final Map<Class<?>, u269u447.If<?>> factories;
    
    public ObjectWrapperRegistry() {
        this.factories = new HashMap<Class<?>, u269u447.If<?>>();
    }
    
    public synchronized void registerFactory(final u269u447.If<?> factory) {
        // Keyed by the Class returned from ı(); a later factory with the same key replaces the
        // earlier one.
        this.factories.put(factory.ı(), factory);
    }
    
    public synchronized <T> u269u447<T> wrap(final T t) {
        u399u39e.ı(t);
        // An exact class match wins. Otherwise the first assignable entry in HashMap order is
        // used, and that order is unspecified when several supertypes match.
        u269u447.If factory = this.factories.get(t.getClass());
        if (factory == null) {
            for (final u269u447.If<?> value : this.factories.values()) {
                if (value.ı().isAssignableFrom(t.getClass())) {
                    factory = value;
                    break;
                }
            }
        }
        // With no match, the default factory wraps the object itself.
        if (factory == null) {
            factory = ObjectWrapperRegistry.DEFAULT_FACTORY;
        }
        return (u269u447<T>) factory.ι(t);
    }
    
    static {
        DEFAULT_FACTORY = new u269u447.If<Object>() {
            @Override
            public u269u447<Object> ι(final Object o) {
                return (u269u447<Object>)new DirectWrapper(o);
            }
            
            @Override
            public Class<Object> ı() {
                // The default factory is never put in the map, so wrap never calls this.
                throw new UnsupportedOperationException("Not implemented");
            }
        };
    }
    
    static final class DirectWrapper implements u269u447<Object>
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

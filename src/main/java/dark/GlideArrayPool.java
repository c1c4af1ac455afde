package dark;

/**
 * Declares a store of objects looked up by int id and class.
 */
public interface GlideArrayPool {

    void clear();

    void remove(int id);

    <T> void put(T object);

    <T> T get(int id, Class<T> tClass);

    <T> T fetch(int id, Class<T> tClass);
}

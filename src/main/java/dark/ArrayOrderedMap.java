/*
 * Gives androidx SimpleArrayMap the full java.util.Map interface. The entry, key and value views
 * all come from one lazily built MapCollections adapter. The adapter's callbacks read and change
 * this map's own storage and methods, so the views and the map stay in step. Bulk insert grows the
 * storage once before copying.
 */
package dark;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import androidx.collection.SimpleArrayMap;
import androidx.collection.MapCollections;

public class ArrayOrderedMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Created on the first view request and reused afterwards, so repeated keySet, values and
     * entrySet calls share one adapter.
     */
    MapCollections<K, V> viewCollection;

    public ArrayOrderedMap() {
    }

    public ArrayOrderedMap(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayOrderedMap(SimpleArrayMap array) {
        super(array);
    }

    private MapCollections<K, V> getViewCollection() {
        if (this.viewCollection == null) {
            this.viewCollection = new MapCollections<K, V>() {
                @Override
                protected int keyIndex(Object obj) {
                    return ArrayOrderedMap.this.indexOfKey(obj);
                }

                @Override
                protected int valueIndex(Object obj) {
                    return ArrayOrderedMap.this.indexOfValue(obj);
                }

                // Keys and values are stored interleaved in one array.
                @Override
                protected Object arrayValue(int index, int offset) {
                    // Offset 0 picks the key and offset 1 the value, so entry 2 reads slot 4 for
                    // its key and slot 5 for its value.
                    return ArrayOrderedMap.this.array[(index << 1) + offset];
                }

                @Override
                protected V replaceValue(int index, V v) {
                    return ArrayOrderedMap.this.setValueAt(index, v);
                }

                @Override
                protected void removeEntry(int index) {
                    ArrayOrderedMap.this.removeAt(index);
                }

                @Override
                protected Map<K, V> backingMap() {
                    return ArrayOrderedMap.this;
                }

                @Override
                protected int mapSize() {
                    // Reads the live size field, so the views see the current entry count after
                    // each put or remove.
                    return ArrayOrderedMap.this.size;
                }

                @Override
                protected void putEntry(K k, V v) {
                    ArrayOrderedMap.this.put(k, v);
                }

                @Override
                protected void clearMap() {
                    ArrayOrderedMap.this.clear();
                }
            };
        }
        return this.viewCollection;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows once to the sum of both sizes. Keys already present are overwritten, so the final
        // size can end up below that capacity.
        ensureCapacity(this.size + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean removeAllOf(Collection<?> collection) {
        // Removal goes through the static MapCollections helper with this map as the target, so it
        // does not build the view adapter.
        return MapCollections.removeAll(this, collection);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // All three view methods build the adapter on first use, and the returned views route
        // reads and writes through the adapter callbacks above.
        return getViewCollection().entrySetView();
    }

    @Override
    public Set<K> keySet() {
        return getViewCollection().keySetView();
    }

    @Override
    public Collection<V> values() {
        return getViewCollection().valuesView();
    }
}

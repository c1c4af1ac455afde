/*
 * Dagger map factory that holds one Provider per key and, on each get, builds a fresh read-only
 * map by calling every provider. Entries are collected through Builder.put and handed to the
 * factory by build. Key order follows the contributing map.
 */
package dark;

import dagger.internal.AbstractMapFactory;

import java.util.Collections;
import java.util.Map;
import dagger.internal.DaggerCollections;
import kotlin.collections.CollectionsKt;
import javax.inject.Provider;

public final class MapProviderFactory<K, V> extends AbstractMapFactory {
  private static final Provider<Map<Object, Object>> EMPTY_FACTORY =
      InstanceFactory.create(Collections.<Object, Object>emptyMap());

  public static <K, V> Builder<K, V> builder(int size) {
    return new Builder<>(size);
  }

  private MapProviderFactory(Map<K, Provider<V>> contributingMap) {
    super(contributingMap);
  }

  @Override
  public Object get() {
    return getMap();
  }

  public Map<K, V> getMap() {
    Map<K, V> result = DaggerCollections.newLinkedHashMapWithExpectedSize(getContributingMap().size());
    // The order of calls follows the contributing map. A provider that throws aborts the whole
    // map.
    for (Object item : getContributingMap().entrySet()) {
      Map.Entry<K, Provider<V>> entry = (Map.Entry<K, Provider<V>>) item;
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }

  public static final class Builder<K, V>
      extends AbstractMapFactory.AbstractBuilder<K, V, V> {
    @Override
    public AbstractMapFactory.AbstractBuilder putEntry(Object key, Provider providerOfValue) {
      return put((K) key, providerOfValue);
    }

    private Builder(int size) {
      super(size);
    }

    public Builder<K, V> put(K key, Provider<V> providerOfValue) {
      // super is needed here because putEntry is overridden in this class; calling it plainly
      // would loop back through put.
      super.putEntry(key, providerOfValue);
      return this;
    }

    public MapProviderFactory<K, V> build() {
      return new MapProviderFactory<>(map);
    }
  }
}

/*
 * Builds a read-only map that keeps insertion order. Entries go into a LinkedHashMap sized for the
 * expected count, and put returns the builder so calls can be chained. Putting a key again
 * replaces its value but keeps its first position.
 */
package dark;

import java.util.Collections;
import java.util.Map;
import dagger.internal.DaggerCollections;
import kotlin.collections.CollectionsKt;

public final class MapBuilder2<K, V> {
  private final Map<K, V> map;

  private MapBuilder2(int size) {
    this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
  }

  public static <K, V> MapBuilder2<K, V> newBuilder(int size) {
    return new MapBuilder2<>(size);
  }

  /**
   * Associates {@code key} with the given {@code value}.
   */
  public MapBuilder2<K, V> put(K key, V value) {
    map.put(key, value);
    return this;
  }

  public Map<K, V> build() {
    switch (map.size()) {
      case 0:
        // An empty builder yields the shared empty map; otherwise the result is a read-only view
        // of the builder's own map, not a copy.
        return Collections.emptyMap();
      default:
        return Collections.unmodifiableMap(map);
    }
  }
}

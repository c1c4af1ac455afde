/*
 * Stores a directed graph as a map from each source vertex to the set of its targets. addEdge
 * fills the map, and toString renders it. Linked collections keep both vertices and edges in
 * first-insertion order.
 */
package dark;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdjacencyGraph<T> {
    private final Map<T,Set<T>> graph = (Map)new LinkedHashMap();

    /**
     * The target set is created the first time v1 appears as a source. Adding the same edge twice
     * leaves one entry, and v2 becomes a key only if it is also a source.
     */
    public final void addEdge(T v1, T v2) {
        Map<T, Set<T>> map2 = this.graph;
        Set<T> set = map2.get(v1);
        if (set == null) {
            set = new LinkedHashSet<>();
            map2.put(v1, set);
        }
        if (set != null) {
            set.add(v2);
        }
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<T> it = this.graph.keySet().iterator();
        while (it.hasNext()) {
            T t = it.next();
            stringBuffer.append(t + " -> ");
            Set<T> set = this.graph.get(t);
            // Each source prints as one line, e.g. "a -> [b, c]". The -1 limit means targets are
            // never truncated.
            stringBuffer.append(set != null ? CollectionsKt.joinToString(set, ", ", "[", "]\n", -1, "...", null) : null);
        }
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "StringBuffer().apply {\n …       }\n    }.toString()");
        return stringBuffer2;
    }

    /**
     * Returns the live map itself, so changes made through it alter this graph.
     */
    public final Map<T, Set<T>> getGraph() {
        return this.graph;
    }
}

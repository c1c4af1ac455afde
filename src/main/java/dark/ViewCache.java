package dark;

import android.util.SparseArray;
import android.view.View;

/**
 * Package-visible, mutable lookups of views by request, by integer id and by name, plus a gradient
 * cache.
 */
class ViewCache {
    final ArrayOrderedMap<View, Request> viewRequests = new ArrayOrderedMap<>();
    final SparseArray<View> viewsById = new SparseArray<>();
    final GradientCache<View> gradientCache = new GradientCache<>();
    final ArrayOrderedMap<String, View> viewsByName = new ArrayOrderedMap<>();
}

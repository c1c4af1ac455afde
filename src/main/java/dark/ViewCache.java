/*
 * Groups four lookup tables for views: transition values keyed by view, and views keyed by int id,
 * by long key and by string name. The fields are final but the tables are mutable and visible to
 * the package, so callers fill and empty them directly.
 */
package dark;

import android.util.SparseArray;
import android.view.View;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

class ViewCache {
    final ArrayOrderedMap<View, TransitionValues> viewRequests = new ArrayOrderedMap<>();
    final SparseArray<View> viewsById = new SparseArray<>();
    final LongSparseArray<View> gradientCache = new LongSparseArray<>();
    final ArrayOrderedMap<String, View> viewsByName = new ArrayOrderedMap<>();
}

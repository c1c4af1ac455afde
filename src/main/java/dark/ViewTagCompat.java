/*
 * Stores a value on a View under an integer key and returns the value previously stored there. On
 * SDK 14 and later it uses View's keyed tags. Below that it keeps, per key, a WeakHashMap from
 * views to weak references, so this store keeps neither the view nor the value alive.
 */
package dark;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTagCompat
{
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> viewTagsByKey = new SparseArray();

    /**
     * On the fallback path a null vt removes the entry. The result is null when nothing was stored
     * or the old value has been collected, and the cast to T is unchecked.
     */
    public static <T> T setViewTag(View view, T vt, int key)
    {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= 14) {
            Object oldVt = view.getTag(key);
            view.setTag(key, vt);
            return (T) oldVt;
        }
        Object previousTag;
        // A single lock on the shared SparseArray guards both it and the per-key maps.
        synchronized (viewTagsByKey) {
            WeakHashMap viewTags = viewTagsByKey.get(key);
            if (viewTags == null) {
                viewTags = new WeakHashMap();
                viewTagsByKey.put(key, viewTags);
            }

            WeakReference previousValue;
            if (vt == null) {
                previousValue = (WeakReference) viewTags.remove(view);
            } else {
                previousValue = (WeakReference) viewTags.put(view, new WeakReference(vt));
            }

            if (previousValue == null) {
                return null;
            }

            previousTag = previousValue.get();
        }
        return (T) previousTag;
    }
}

package dark;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Views looked up by id on first read and kept after: an activity's in its content, a fragment's
 * in its view, a list item's in its item view. A missing view throws, naming the id and the property.
 */
public final class LazyViewBindings {
    private LazyViewBindings() {
    }

    public static <V extends View> ReadOnlyProperty<Activity, V> bindView(Activity activity, int id) {
        return new Lazy<>(id, thisRef -> thisRef.findViewById(id));
    }

    public static <V extends View> ReadOnlyProperty<Fragment, V> bindView(Fragment fragment, int id) {
        return new Lazy<>(id, thisRef -> thisRef.requireView().findViewById(id));
    }

    public static <V extends View> ReadOnlyProperty<RecyclerView.ViewHolder, V> bindView(RecyclerView.ViewHolder holder, int id) {
        return new Lazy<>(id, thisRef -> thisRef.itemView.findViewById(id));
    }

    private interface Finder<T> {
        View find(T thisRef);
    }

    private static final class Lazy<T, V extends View> implements ReadOnlyProperty<T, V> {
        private final int id;
        private final Finder<T> finder;
        private V value;

        Lazy(int id, Finder<T> finder) {
            this.id = id;
            this.finder = finder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public V getValue(T thisRef, KProperty<?> property) {
            if (value == null) {
                value = (V) finder.find(thisRef);
                if (value == null) {
                    throw new IllegalStateException("View ID " + id + " for '" + property.getName() + "' not found.");
                }
            }
            return value;
        }
    }
}

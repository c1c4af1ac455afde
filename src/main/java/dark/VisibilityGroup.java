/*
 * Applies one visibility to a fixed set of views found by id under a root view. setState records
 * the new Visibility and then sets it on every listed view. The enum maps each value to the
 * matching View constant.
 */
package dark;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class VisibilityGroup {
    private final View root;
    private final List<Integer> ids;
    private VisibilityGroup.Visibility state;

    public VisibilityGroup(View rootView, List<Integer> viewIds) {
        this.root = rootView;
        this.ids = viewIds;
        // Starts as VISIBLE without touching the views, so the stored state may not match the
        // views until setState is called.
        this.state = VisibilityGroup.Visibility.VISIBLE;
    }

    public final void setState(VisibilityGroup.Visibility value) {
        this.state = value;
        Iterator iterator = this.ids.iterator();

        while(iterator.hasNext()) {
            int it = ((Number)iterator.next()).intValue();
            // Each id is looked up again on every call. An id missing under the root gives null,
            // and the next line then throws.
            View view = this.root.findViewById(it);
            view.setVisibility(this.state.get());
        }

    }

    public static enum Visibility {
        VISIBLE(View.VISIBLE),
        INVISIBLE(View.INVISIBLE),
        GONE(View.GONE);

        private final int state;

        private Visibility(int state) {
            this.state = state;
        }

        public final int get() {
            return this.state;
        }
    }

}

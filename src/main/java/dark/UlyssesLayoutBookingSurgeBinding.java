/*
 * Binds the surge box: the ConstraintLayout root is kept as surgeView, and the surge text is the
 * only child looked up. Only bind is offered, so the caller supplies a view already inflated from
 * a layout with that id.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/** The offer's surge box. */
public final class UlyssesLayoutBookingSurgeBinding implements ViewBinding {
    /**
     * Also the value that getRoot returns.
     */
    @NonNull public final ConstraintLayout surgeView;
    @NonNull public final TextView surge;

    private UlyssesLayoutBookingSurgeBinding(ConstraintLayout surgeView, TextView surge) {
        this.surgeView = surgeView;
        this.surge = surge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return surgeView;
    }

    @NonNull
    public static UlyssesLayoutBookingSurgeBinding bind(@NonNull View view) {
        // The root cast comes before the lookup, so a root of another class fails before the surge
        // id is checked.
        return new UlyssesLayoutBookingSurgeBinding((ConstraintLayout) view,
                require(view, R.id.surge, "surge"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id, String name) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return (T) view;
    }
}

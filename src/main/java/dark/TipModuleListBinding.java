/*
 * View binding for a LinearLayout whose title and subtitle TextViews are found by id. Because the
 * constructor is private, bind is the only way to build it.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.obvaria.driver.car.R;

/** The module list's topic header: its title and its description. */
public final class TipModuleListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvModuleListTitle;
    public final TextView tvModuleListSubTitle;

    private TipModuleListBinding(LinearLayout rootView, TextView tvModuleListTitle, TextView tvModuleListSubTitle) {
        this.rootView = rootView;
        this.tvModuleListTitle = tvModuleListTitle;
        this.tvModuleListSubTitle = tvModuleListSubTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TipModuleListBinding bind(View view) {
        TextView title = view.findViewById(R.id.tvModuleListTitle);
        TextView subTitle = view.findViewById(R.id.tvModuleListSubTitle);
        // The title is checked first, so when both views are missing the message names
        // tvModuleListTitle.
        if (title == null || subTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(title == null ? "tvModuleListTitle" : "tvModuleListSubTitle"));
        }
        // The view passed in must itself be the LinearLayout root, or this cast throws
        // ClassCastException.
        return new TipModuleListBinding((LinearLayout) view, title, subTitle);
    }
}

/*
 * View binding for a layout whose root is a TextView. bind looks up the allocationStrategy view
 * and casts the given view as the root, and getRoot hands that root back.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class AllocationStrategyBinding implements ViewBinding {
    public final TextView allocationStrategyText;
    private final TextView rootText;

    @Override
    public View getRoot() {
        return getRootText();
    }

    private AllocationStrategyBinding(TextView textview, TextView allocationStrategyText) {
        this.rootText = textview;
        this.allocationStrategyText = allocationStrategyText;
    }

    public TextView getRootText() {
        return this.rootText;
    }

    /**
     * If the given view is not a TextView, the cast throws. A TextView has no children, so when
     * bind succeeds the lookup can only have matched the root itself, and both fields then refer
     * to one view.
     */
    public static AllocationStrategyBinding bind(View view) {
        TextView allocationStrategyText = (TextView) view.findViewById(com.obvaria.driver.car.R.id.allocationStrategy);
        if (allocationStrategyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("allocationStrategy"));
        } else {
            return new AllocationStrategyBinding((TextView) view, allocationStrategyText);
        }
    }
}

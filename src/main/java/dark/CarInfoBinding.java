/*
 * Holds typed references to eight child views of a layout under a ConstraintLayout root, so
 * callers look each view up only once. bind is the only way to get an instance. It finds the views
 * by id in a fixed order and either returns a binding holding all of them or throws on the first
 * one that is absent. getRoot and getRootView return the same root.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CarInfoBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot hands it out as a plain View.
     */
    private final ConstraintLayout rootView;

    public final TextView capacityText;

    public final VisibilityGroup2 capacityGroup;

    public final TextView colorText;

    public final VisibilityGroup2 colorGroup;

    public final ImageView divider1;

    public final ImageView divider2;

    public final TextView plateNumberText;

    public final TextView titleText;

    /**
     * Private, so every instance comes from bind, after all eight lookups came back non-null.
     */
    private CarInfoBinding(ConstraintLayout rootView, TextView capacityText, VisibilityGroup2 capacityGroup, TextView colorText, VisibilityGroup2 colorGroup, ImageView divider1, ImageView divider2, TextView plateNumberText, TextView titleText) {
        this.rootView = rootView;
        this.capacityText = capacityText;
        this.capacityGroup = capacityGroup;
        this.colorText = colorText;
        this.colorGroup = colorGroup;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.plateNumberText = plateNumberText;
        this.titleText = titleText;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static CarInfoBinding bind(View rootView) {
        // Each lookup records the view name so the failure message can report the missing one.
        String missingViewName;
        // Any failed lookup breaks out of this labeled block straight to the throw below; only a
        // full pass reaches the return inside it.
        missingId:
        {
            missingViewName = "capacity";
            // findViewById searches rootView and its descendants. The cast throws
            // ClassCastException if the id belongs to a view of another type.
            TextView capacityText = (TextView) rootView.findViewById(com.obvaria.driver.car.R.id.capacity);
            if (capacityText == null) {
                break missingId;
            }

            missingViewName = "capacityGroup";
            VisibilityGroup2 capacityGroup = (VisibilityGroup2) rootView.findViewById(com.obvaria.driver.car.R.id.capacityGroup);
            if (capacityGroup == null) {
                break missingId;
            }

            missingViewName = "color";
            TextView colorText = (TextView) rootView.findViewById(com.obvaria.driver.car.R.id.color);
            if (colorText == null) {
                break missingId;
            }

            missingViewName = "colorGroup";
            VisibilityGroup2 colorGroup = (VisibilityGroup2) rootView.findViewById(com.obvaria.driver.car.R.id.colorGroup);
            if (colorGroup == null) {
                break missingId;
            }

            missingViewName = "divider1";
            ImageView divider1 = (ImageView) rootView.findViewById(com.obvaria.driver.car.R.id.divider1);
            if (divider1 == null) {
                break missingId;
            }

            missingViewName = "divider2";
            ImageView divider2 = (ImageView) rootView.findViewById(com.obvaria.driver.car.R.id.divider2);
            if (divider2 == null) {
                break missingId;
            }

            missingViewName = "plateNumber";
            TextView plateNumberText = (TextView) rootView.findViewById(com.obvaria.driver.car.R.id.plateNumber);
            if (plateNumberText == null) {
                break missingId;
            }

            missingViewName = "title";
            TextView titleText = (TextView) rootView.findViewById(id.idi.ekyc.R.id.title);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when every child view exists.
            return new CarInfoBinding((ConstraintLayout) rootView, capacityText, capacityGroup,
                    colorText, colorGroup, divider1, divider2, plateNumberText, titleText);
        }
        // Example: if plateNumber is missing, missingViewName was last set to "plateNumber", so
        // the message ends with that name, and the title lookup after it never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

}

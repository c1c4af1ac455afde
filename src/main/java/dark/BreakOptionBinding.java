package dark;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for break_option.xml: the take-a-break choice on a drop-off card. */
public final class BreakOptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout breakOptionContainer;

    public final CheckBox breakToggle;

    private BreakOptionBinding(LinearLayout rootView, LinearLayout breakOptionContainer, CheckBox breakToggle) {
        this.rootView = rootView;
        this.breakOptionContainer = breakOptionContainer;
        this.breakToggle = breakToggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The root is the container itself; a missing toggle fails with the id's name. */
    public static BreakOptionBinding bind(View rootView) {
        CheckBox breakToggle = rootView.findViewById(R.id.breakToggle);
        if (breakToggle == null) {
            throw new NullPointerException("Missing required view with ID: breakToggle");
        }
        return new BreakOptionBinding((LinearLayout) rootView, (LinearLayout) rootView, breakToggle);
    }
}

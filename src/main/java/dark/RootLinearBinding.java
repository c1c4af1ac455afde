/*
 * Wraps a layout that is just a LinearLayout with no bound children. inflate builds it and calls
 * bind, which only checks and casts the root.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class RootLinearBinding implements ViewBinding {
    private final LinearLayout rootView;

    private RootLinearBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static RootLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Like the other inflaters, parent only lends layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(2131559219, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, the only check is on the root itself, and the message is
     * "rootView" rather than a child ID.
     */
    public static RootLinearBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null root that is not a LinearLayout throws ClassCastException here.
        return new RootLinearBinding((LinearLayout) rootView);
    }
}

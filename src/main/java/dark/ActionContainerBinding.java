/*
 * View binding for a layout whose root is a LinearLayout holding the help and cancel rows between
 * two dividers. inflate always inflates unattached, adds the root to the parent itself when asked,
 * and then passes the root to bind. bind looks up each child once and keeps the references in
 * public final fields. getRoot returns that same root.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** View binding for action_container.xml: a booking card's help and cancel actions between two dividers. */
public final class ActionContainerBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot.
     */
    private final LinearLayout rootView;

    public final View bottomDivider;

    public final LinearLayout cancel;

    public final AppCompatImageView cancelIcon;

    public final TextView cancelLabel;

    public final LinearLayout help;

    public final View topDivider;

    private ActionContainerBinding(LinearLayout rootView, View bottomDivider, LinearLayout cancel, AppCompatImageView cancelIcon, TextView cancelLabel, LinearLayout help, View topDivider) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.cancel = cancel;
        this.cancelIcon = cancelIcon;
        this.cancelLabel = cancelLabel;
        this.help = help;
        this.topDivider = topDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach set to false keeps the returned view as the inflated root rather than
     * the parent, which bind needs for its cast. The parent must be non-null when attachToParent
     * is true.
     */
    public static ActionContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static ActionContainerBinding bind(View rootView) {
        View bottomDivider = required(rootView, R.id.bottomDivider, "bottomDivider");
        LinearLayout cancel = required(rootView, R.id.cancel, "cancel");
        AppCompatImageView cancelIcon = required(rootView, R.id.cancelIcon, "cancelIcon");
        TextView cancelLabel = required(rootView, R.id.cancelLabel, "cancelLabel");
        LinearLayout help = required(rootView, R.id.help, "help");
        View topDivider = required(rootView, R.id.topDivider, "topDivider");
        // The cast requires the root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ActionContainerBinding((LinearLayout) rootView, bottomDivider, cancel, cancelIcon, cancelLabel, help, topDivider);
    }

    /**
     * The generic return type fits whatever type each caller assigns it to, without a check here,
     * so a view of another type fails at that assignment with ClassCastException.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}

/*
 * Holds typed references to the icon and text children of a layout whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID and either returns a filled binding or throws, naming the first child it
 * could not find.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LineItemBinding implements ViewBinding {
    public final AppCompatImageView lineItemIcon;

    public final TextView lineItemText;

    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already null-checked both children;
     * every field of a built binding is non-null.
     */
    private LineItemBinding(ConstraintLayout rootView, AppCompatImageView lineItemIcon, TextView lineItemText) {
        this.rootView = rootView;
        this.lineItemIcon = lineItemIcon;
        this.lineItemText = lineItemText;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static LineItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root is detached and the caller must
        // add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static LineItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false so the inflater can build layout params from it,
        // and attaching is done separately by addView. This means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(2131559348, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LineItemBinding bind(View rootView) {
        // Each step records the view's name, so a missing view breaks out with that name.
        int id;
        String missingId;
        missingId: {
            id = R.id.lineItemIcon;
            missingId = "lineItemIcon";
            AppCompatImageView lineItemIcon = rootView.findViewById(id);
            if (lineItemIcon == null) {
                break missingId;
            }

            id = R.id.lineItemText;
            missingId = "lineItemText";
            TextView lineItemText = rootView.findViewById(id);
            if (lineItemText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new LineItemBinding((ConstraintLayout) rootView, lineItemIcon, lineItemText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a label and value row together with an icon found at ic_expandable, rooted in a
 * LinearLayout. Both inflate overloads create the view tree from a layout resource and hand it to
 * bind. bind looks up the icon, the label and the value in that order and either returns a holder
 * or throws NullPointerException naming the first missing id.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExpandableInfoBinding implements ViewBinding {

    @NonNull
    public final ImageView icExpandable;

    @NonNull
    public final TextView label;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView value;

    private ExpandableInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icExpandable, @NonNull TextView label, @NonNull TextView value) {
        this.rootView = rootView;
        this.icExpandable = icExpandable;
        this.label = label;
        this.value = value;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ExpandableInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the root is added below, which needs
        // parent to be non-null.
        View root = inflater.inflate(2131559402, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableInfoBinding bind(@NonNull View rootView) {
        String missingId;
        ImageView icExpandable = (ImageView) rootView.findViewById(R.id.ic_expandable);
        if (icExpandable == null) {
            missingId = "icExpandable";
        } else {
            TextView label = (TextView) rootView.findViewById(R.id.label);
            if (label == null) {
                missingId = "label";
            } else {
                TextView value = (TextView) rootView.findViewById(R.id.value);
                if (value == null) {
                    missingId = "value";
                } else {
                    // The root must be a LinearLayout here, or the cast throws ClassCastException.
                    return new ExpandableInfoBinding((LinearLayout) rootView, icExpandable, label, value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the help-info layout. inflate creates the tree, bind finds the child views
 * by ID, and the constructor stores them in final fields. The infoContainer child is itself
 * wrapped by InfoBinding, so this binding nests another binding rather than holding that view
 * directly. Lookups run in order, and the first missing one ends bind with a NullPointerException
 * that names it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HelpInfoBinding implements ViewBinding {
    public final View divider1;

    public final Button helpBtn;

    /**
     * Holds the binding of the included info view, not the view itself. bind builds it from the
     * view found under the infoContainer ID.
     */
    public final InfoBinding infoContainer;

    private final ConstraintLayout rootView;

    public final TextView submissionSubtitle;

    public final TextView submissionTitle;

    private HelpInfoBinding(ConstraintLayout containerView, View view, Button button, InfoBinding infoBinding, TextView textView, TextView textView2) {
        this.rootView = containerView;
        this.divider1 = view;
        this.helpBtn = button;
        this.infoContainer = infoBinding;
        this.submissionSubtitle = textView;
        this.submissionTitle = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HelpInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HelpInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the result is the layout root. When z is true it is
        // added to viewGroup explicitly, which then must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_help_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HelpInfoBinding bind(View view) {
        String str;
        View findViewById = view.findViewById(com.obvaria.driver.car.R.id.divider1);
        if (findViewById != null) {
            Button button = (Button) view.findViewById(R.id.helpBtn);
            if (button != null) {
                // Found as a plain View and passed to InfoBinding.bind only after the null check.
                // A missing container is therefore reported here by name rather than inside the
                // nested bind.
                View findViewById2 = view.findViewById(R.id.infoContainer);
                if (findViewById2 != null) {
                    InfoBinding bind = InfoBinding.bind(findViewById2);
                    TextView textView = (TextView) view.findViewById(R.id.submissionSubtitle);
                    if (textView != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.submissionTitle);
                        if (textView2 != null) {
                            // The passed view becomes the root and must be a ConstraintLayout for
                            // the cast to succeed.
                            return new HelpInfoBinding((ConstraintLayout) view, findViewById, button, bind, textView, textView2);
                        }
                        str = "submissionTitle";
                    } else {
                        str = "submissionSubtitle";
                    }
                } else {
                    str = "infoContainer";
                }
            } else {
                str = "helpBtn";
            }
        } else {
            str = "divider1";
        }
        // The name in the message is the first missing ID in lookup order, for example helpBtn
        // when divider1 exists but helpBtn does not.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

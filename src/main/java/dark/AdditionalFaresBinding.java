/*
 * Looks up the additional fares form's views once and keeps them as typed fields. inflate creates
 * the layout and hands its root to bind, which finds each required view by id through required and
 * fails at once when one is absent.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for fragment_additional_fares.xml: the additional fares form. */
public final class AdditionalFaresBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LoadingButton additionalFaresConfirmBtn;

    public final RelativeLayout additionalFaresLayoutContainer;

    public final LoadingButton additionalFaresRejectBtn;

    public final LinearLayout faresInputs;

    private AdditionalFaresBinding(RelativeLayout rootView, LoadingButton additionalFaresConfirmBtn, RelativeLayout additionalFaresLayoutContainer, LoadingButton additionalFaresRejectBtn, LinearLayout faresInputs) {
        this.rootView = rootView;
        this.additionalFaresConfirmBtn = additionalFaresConfirmBtn;
        // Receives the root itself, because bind passes the same RelativeLayout for both the root
        // and the container.
        this.additionalFaresLayoutContainer = additionalFaresLayoutContainer;
        this.additionalFaresRejectBtn = additionalFaresRejectBtn;
        this.faresInputs = faresInputs;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdditionalFaresBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdditionalFaresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand when asked; with attachToParent true, a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_additional_fares, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static AdditionalFaresBinding bind(View rootView) {
        LoadingButton additionalFaresConfirmBtn = required(rootView, R.id.additionalFaresConfirmBtn, "additionalFaresConfirmBtn");
        LoadingButton additionalFaresRejectBtn = required(rootView, R.id.additionalFaresRejectBtn, "additionalFaresRejectBtn");
        LinearLayout faresInputs = required(rootView, R.id.faresInputs, "faresInputs");
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        return new AdditionalFaresBinding((RelativeLayout) rootView, additionalFaresConfirmBtn, (RelativeLayout) rootView, additionalFaresRejectBtn, faresInputs);
    }

    private static <T extends View> T required(View rootView, int id, String name) {
        // T is inferred from the caller's variable, so a view of another class fails with
        // ClassCastException at that assignment, while an absent one gives the
        // NullPointerException below.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}

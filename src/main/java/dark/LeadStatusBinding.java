/*
 * View binding for the lead status screen. bind looks up each required child of a ConstraintLayout
 * root by id and builds a holder of final fields from the views it finds. The lookups run in a
 * fixed order inside a labelled block. The first missing id breaks out and ends in a
 * NullPointerException naming that id, so a partial binding is never returned. getRoot and
 * getContainer both return the same root layout.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class LeadStatusBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final Guideline bottomMargin;

    public final LoadingButton doneButton;

    public final View footerSeparator;

    public final ActionButton leftButton;

    public final Guideline leftMargin;

    public final TextView pageStatusLabel;

    public final ActionButton rightButton;

    public final Guideline rightMargin;

    public final Guideline topMargin;

    private LeadStatusBinding(ConstraintLayout rootView, Guideline bottomMargin,
                              LoadingButton doneButton, View footerSeparator,
                              ActionButton leftButton, Guideline leftMargin,
                              TextView pageStatusLabel, ActionButton rightButton,
                              Guideline rightMargin, Guideline topMargin) {
        this.root = rootView;
        this.bottomMargin = bottomMargin;
        this.doneButton = doneButton;
        this.footerSeparator = footerSeparator;
        this.leftButton = leftButton;
        this.leftMargin = leftMargin;
        this.pageStatusLabel = pageStatusLabel;
        this.rightButton = rightButton;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
    }

    public ConstraintLayout getContainer() {
        return root;
    }

    @Override
    public View getRoot() {
        // Satisfies ViewBinding by delegating to getContainer, so both accessors return one
        // object.
        return getContainer();
    }

    /**
     * rootView must itself be the ConstraintLayout, because it is cast only at the end; a
     * different root type throws ClassCastException, and only after every lookup has succeeded.
     */
    public static LeadStatusBinding bind(View rootView) {

        // Set just before each break, so the throw below can name the first absent view.
        String missingId;
        // This block cannot end normally, because its last statement returns; control reaches the
        // throw only through break missing.
        missing: {
            // Each cast assumes the found view has the expected class; a view of the wrong type
            // raises ClassCastException rather than the missing-id error.
            Guideline bottomMargin = (Guideline) rootView.findViewById(R.id.bottomMargin);
            if (bottomMargin == null) {
                missingId = "bottomMargin";
                break missing;
            }

            LoadingButton doneButton = (LoadingButton) rootView.findViewById(R.id.doneButton);
            if (doneButton == null) {
                missingId = "doneButton";
                break missing;
            }

            // Kept as a plain View, so a view of any type with this id is accepted.
            View footerSeparator = rootView.findViewById(R.id.footerSeparator);
            if (footerSeparator == null) {
                missingId = "footerSeparator";
                break missing;
            }

            ActionButton leftButton = (ActionButton) rootView.findViewById(R.id.leftButton);
            if (leftButton == null) {
                missingId = "leftButton";
                break missing;
            }

            Guideline leftMargin = (Guideline) rootView.findViewById(R.id.leftMargin);
            if (leftMargin == null) {
                missingId = "leftMargin";
                break missing;
            }

            TextView pageStatusLabel = (TextView) rootView.findViewById(R.id.pageStatusLabel);
            if (pageStatusLabel == null) {
                missingId = "pageStatusLabel";
                break missing;
            }

            ActionButton rightButton = (ActionButton) rootView.findViewById(R.id.rightButton);
            if (rightButton == null) {
                missingId = "rightButton";
                break missing;
            }

            Guideline rightMargin = (Guideline) rootView.findViewById(R.id.rightMargin);
            if (rightMargin == null) {
                missingId = "rightMargin";
                break missing;
            }

            Guideline topMargin = (Guideline) rootView.findViewById(R.id.topMargin);
            if (topMargin == null) {
                missingId = "topMargin";
                break missing;
            }

            return new LeadStatusBinding((ConstraintLayout) rootView, bottomMargin, doneButton,
                    footerSeparator, leftButton, leftMargin, pageStatusLabel, rightButton,
                    rightMargin, topMargin);
        }
        // Example: a layout that has bottomMargin but no doneButton stops at the second lookup,
        // and the message ends in doneButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

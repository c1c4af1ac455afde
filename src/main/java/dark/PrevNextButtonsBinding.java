/*
 * View binding for a PrevNextButtonsView that holds a previous and a next LoadingButton. bind
 * looks up both children by ID and fails fast on the first missing one, so the fields are never
 * null once built.
 */
package dark;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class PrevNextButtonsBinding implements ViewBinding {

    public final LoadingButton nextButton;

    public final LoadingButton prevButton;
    private final PrevNextButtonsView rootView;

    @Override
    public PrevNextButtonsView getRoot() {
        return this.rootView;
    }

    private PrevNextButtonsBinding(PrevNextButtonsView rootView, LoadingButton nextButton, LoadingButton prevButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
    }

    /**
     * Checks nextButton before prevButton, so if both are missing the message names nextButton.
     * The root is cast to PrevNextButtonsView, and any other view type throws ClassCastException.
     */
    public static PrevNextButtonsBinding bind(View view) {
        int i = R.id.nextButton;
        LoadingButton nextButton = (LoadingButton) view.findViewById(i);
        String missingId;
        if (nextButton != null) {
            i = R.id.prevButton;
            LoadingButton prevButton = (LoadingButton) view.findViewById(i);
            if (prevButton != null) {
                return new PrevNextButtonsBinding((PrevNextButtonsView) view, nextButton, prevButton);
            }
            missingId = "prevButton";
        } else {
            missingId = "nextButton";
        }
        // Thrown as NullPointerException naming the missing ID, such as "Missing required view
        // with ID: prevButton".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds a progress card's content view with the activity's inflater, fills its title and message,
 * and wraps it in a CardBottomSheetDialog that show and dismiss open and close.
 */
package dark;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * A bottom-sheet card with a spinning progress bar, a title and an optional message, shown while
 * a request runs.
 */
public final class IndeterminateProgressCard {
    private final CardBottomSheetDialog dialog;

    public IndeterminateProgressCard(Activity activity, String title) {
        this(activity, title, null);
    }

    public IndeterminateProgressCard(Activity activity, String title, String message) {
        View content = activity.getLayoutInflater().inflate(R.layout.card_indeterminate_progress, null);
        ((TextView) content.findViewById(R.id.cardTitle)).setText(title);
        TextView messageView = content.findViewById(R.id.cardMessage);
        // A null message hides the message view with GONE, so the card leaves no room for it; the
        // two-argument constructor always takes this branch.
        if (message != null) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        this.dialog = new CardBottomSheetDialog(activity, content);
    }

    public void show() {
        dialog.showDialog(null);
    }

    public void dismiss() {
        dialog.dismissDialog(null);
    }
}

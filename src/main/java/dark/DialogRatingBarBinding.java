/*
 * View binding for a LinearLayout root holding a rating bar; bind looks up the child by id and
 * wraps both views.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.viewbinding.ViewBinding;

public final class DialogRatingBarBinding implements ViewBinding {
    private final LinearLayout root;
    public final RatingBar ratingBar;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private DialogRatingBarBinding(LinearLayout root2, RatingBar ratingBar2) {
        this.root = root2;
        this.ratingBar = ratingBar2;
    }

    public LinearLayout getRootLayout() {
        return this.root;
    }

    /**
     * A missing dialogRatingBar throws NullPointerException naming the id. A root that is not a
     * LinearLayout fails the cast with ClassCastException.
     */
    public static DialogRatingBarBinding bind(View rootView) {
        RatingBar ratingBar2 = (RatingBar) rootView.findViewById(R.id.dialogRatingBar);
        if (ratingBar2 != null) {
            return new DialogRatingBarBinding((LinearLayout) rootView, ratingBar2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("dialogRatingBar"));
    }
}

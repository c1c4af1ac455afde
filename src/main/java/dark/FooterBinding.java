/*
 * Gives typed access to eight child views of a footer layout with a ConstraintLayout root. bind
 * looks up each child by id under the given root and throws a NullPointerException naming the
 * first one missing. Otherwise it stores the children along with the root. There is no inflate
 * method, so callers must obtain the view themselves and pass its root to bind.
 */
package dark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FooterBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout chatButtonContainer;
    public final TextView dividerDistance;
    public final TextView dividerTime;
    public final ImageView footerIcon;
    public final TextView footerLabel;
    public final TextView footerTitle;
    public final TextView remainingDistanceTextView;
    public final TextView remainingTimeTextView;
    
    /**
     * Private, so instances exist only through bind. Every stored reference has passed a null
     * check.
     */
    private FooterBinding(final ConstraintLayout rootView, final FrameLayout chatButtonContainer, final TextView dividerDistance, final TextView dividerTime, final ImageView footerIcon, final TextView footerLabel, final TextView footerTitle, final TextView remainingDistanceTextView, final TextView remainingTimeTextView) {
        this.rootView = rootView;
        this.chatButtonContainer = chatButtonContainer;
        this.dividerDistance = dividerDistance;
        this.dividerTime = dividerTime;
        this.footerIcon = footerIcon;
        this.footerLabel = footerLabel;
        this.footerTitle = footerTitle;
        this.remainingDistanceTextView = remainingDistanceTextView;
        this.remainingTimeTextView = remainingTimeTextView;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Precondition: view must be a ConstraintLayout that contains all eight ids. The cast happens
     * only after the last lookup succeeds, so a missing child is reported before a wrong root type
     * is.
     */
    public static FooterBinding bind(final View view) {
        // This is the same literal id used for chatButtonContainer in both pickup bindings.
        final int id = 2131362349;
        final FrameLayout chatButtonContainer = view.findViewById(id);
        if (chatButtonContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("chatButtonContainer"));
        }
        final int id2 = 2131362736;
        // The generic findViewById casts at this assignment, so a view with this id that is not a
        // TextView throws ClassCastException before the null check.
        final TextView dividerDistance = view.findViewById(id2);
        if (dividerDistance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("dividerDistance"));
        }
        final int id3 = 2131362741;
        final TextView dividerTime = view.findViewById(id3);
        if (dividerTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("dividerTime"));
        }
        final int id4 = 2131363010;
        final ImageView footerIcon = view.findViewById(id4);
        if (footerIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("footerIcon"));
        }
        final int id5 = 2131363011;
        final TextView footerLabel = view.findViewById(id5);
        if (footerLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("footerLabel"));
        }
        final int id6 = 2131363013;
        final TextView footerTitle = view.findViewById(id6);
        if (footerTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("footerTitle"));
        }
        final int id7 = 2131364479;
        final TextView remainingDistanceTextView = view.findViewById(id7);
        if (remainingDistanceTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("remainingDistanceTextView"));
        }
        final int id8 = 2131364480;
        final TextView remainingTimeTextView = view.findViewById(id8);
        // The last check is inverted: success returns the new binding, and a missing view falls
        // through to the throw.
        if (remainingTimeTextView != null) {
            return new FooterBinding((ConstraintLayout)view, chatButtonContainer, dividerDistance, dividerTime, footerIcon, footerLabel, footerTitle, remainingDistanceTextView, remainingTimeTextView);
        }
        // The message is "Missing required view with ID: remainingTimeTextView", since every other
        // view was already found.
        throw new NullPointerException("Missing required view with ID: ".concat("remainingTimeTextView"));
    }
}

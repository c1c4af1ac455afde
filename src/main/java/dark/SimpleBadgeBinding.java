/*
 * Binds a simple badge tree that is already inflated. There is no inflate method, so callers
 * supply the view. bind finds two images, an inner LinearLayout and a label by ID, casts the root
 * to LinearLayout and stores them in final fields. Any missing child makes it throw.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SimpleBadgeBinding implements ViewBinding {
    /**
     * Set from the view with ID arrowHeadImageView. The field names differ from the ID names, and
     * exception messages use the ID names.
     */
    public final ImageView arrowHead;

    public final ImageView badgeIcon;

    /**
     * A LinearLayout found inside the root, distinct from rootView, which is the view passed to
     * bind.
     */
    public final LinearLayout badgeItem;

    public final TextView badgeLabel;

    private final LinearLayout rootView;

    private SimpleBadgeBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.arrowHead = imageView;
        this.badgeIcon = imageView2;
        this.badgeItem = linearLayout2;
        this.badgeLabel = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks arrowHeadImageView, simpleBadgeIcon, simpleBadgeItem and simpleBadgeLabel in that
     * order. If only the label is missing, the message ends in simpleBadgeLabel.
     */
    public static SimpleBadgeBinding bind(View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.arrowHeadImageView);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.simpleBadgeIcon);
            if (imageView2 != null) {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.simpleBadgeItem);
                if (linearLayout != null) {
                    TextView textView = (TextView) view.findViewById(R.id.simpleBadgeLabel);
                    if (textView != null) {
                        // The two ImageView arguments share a type, so their order here decides
                        // which becomes arrowHead and which badgeIcon.
                        return new SimpleBadgeBinding((LinearLayout) view, imageView, imageView2, linearLayout, textView);
                    }
                    str = "simpleBadgeLabel";
                } else {
                    str = "simpleBadgeItem";
                }
            } else {
                str = "simpleBadgeIcon";
            }
        } else {
            str = "arrowHeadImageView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}

/*
 * View binding for the SOS button layout: bind finds the four required children under a root
 * CardView and keeps them as public fields, and getRoot returns that root card.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obvaria.driver.car.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SosButtonBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to CardView; the sosButton field holds the result of a
     * separate lookup by id.
     */
    private final CardView rootView;

    public final CardView sosButton;

    public final ConstraintLayout sosComponent;

    public final ImageView sosIcon;

    public final TextView sosText;

    private SosButtonBinding(final CardView rootView, final CardView sosButton, final ConstraintLayout sosComponent, final ImageView sosIcon, final TextView sosText) {
        this.rootView = rootView;
        this.sosButton = sosButton;
        this.sosComponent = sosComponent;
        this.sosIcon = sosIcon;
        this.sosText = sosText;
    }

    public CardView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Children are checked in the order sosButton, sosComponent, sosIcon, sosText. The first one
     * not found stops the bind with a NullPointerException naming its id, so a layout lacking both
     * sosIcon and sosText fails on sosIcon. A root that is not a CardView fails the cast with
     * ClassCastException once all four are found.
     */
    public static SosButtonBinding bind(final View root) {
        final int id = R.id.sosButton;
        final CardView cardView = (CardView)root.findViewById(id);
        if (cardView != null) {
            final int id2 = R.id.sosComponent;
            final ConstraintLayout containerView = (ConstraintLayout)root.findViewById(id2);
            if (containerView != null) {
                final int id3 = R.id.sosIcon;
                final ImageView imageView = (ImageView)root.findViewById(id3);
                if (imageView != null) {
                    final int id4 = R.id.sosText;
                    final TextView textView = (TextView)root.findViewById(id4);
                    if (textView != null) {
                        return new SosButtonBinding((CardView)root, cardView, containerView, imageView, textView);
                    }
                    final String s = "sosText";
                    throw new NullPointerException("Missing required view with ID: ".concat(s));
                } else {
                    final String s = "sosIcon";
                    throw new NullPointerException("Missing required view with ID: ".concat(s));
                }
            } else {
                final String s = "sosComponent";
                throw new NullPointerException("Missing required view with ID: ".concat(s));
            }
        }
        final String s = "sosButton";
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}

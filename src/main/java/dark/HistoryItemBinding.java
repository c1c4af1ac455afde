/*
 * Wraps an inflated item view as a ViewBinding. bind looks up a CardView and an ImageView by
 * resource ID inside the given view and keeps them with the root, which it casts to FrameLayout,
 * so the view passed in must be a FrameLayout.
 */
package dark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class HistoryItemBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final CardView thumbnailCard;
    public final ImageView thumbnailImage;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private HistoryItemBinding(final FrameLayout rootLayout, final CardView thumbnailCard, final ImageView thumbnailImage) {
        this.rootLayout = rootLayout;
        this.thumbnailCard = thumbnailCard;
        this.thumbnailImage = thumbnailImage;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Checks the card first and the image second, and the first missing one names the error, so a
     * view lacking both reports only cardViewThumbnail.
     */
    public static HistoryItemBinding bind(final View view) {
        final CardView cardView = (CardView)view.findViewById(2131362317);
        String name;
        if (cardView != null) {
            final ImageView imageView = (ImageView)view.findViewById(2131363324);
            if (imageView != null) {
                return new HistoryItemBinding((FrameLayout)view, cardView, imageView);
            }
            name = "imgViewModuleItemThumbnail";
        }
        else {
            name = "cardViewThumbnail";
        }
        // A missing child throws NullPointerException with its name appended, e.g. "Missing
        // required view with ID: imgViewModuleItemThumbnail".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

/*
 * View holder for one badge tile in the reorder grid. It looks up the image, title and add/remove
 * button once at construction. bind then fills them from a BadgeImageItem, with the button's
 * visibility, background and sign taken from the item's BadgeButtonType.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView badgeImage;
    private final TextView actionText;
    private final TextView titleText;

    public ReorderItemViewHolder(View view) {
        super(view);
        // Each lookup is null-checked, so a layout missing one of these ids fails at construction
        // rather than at bind.
        View findViewById = view.findViewById(R.id.reorder_item_image);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById, "itemView.findViewById(R.id.reorder_item_image)");
        this.badgeImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.reorder_item_title);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById2, "itemView.findViewById(R.id.reorder_item_title)");
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.reorder_item_button_add_remove);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById3, "itemView.findViewById(R.…r_item_button_add_remove)");
        this.actionText = (TextView) findViewById3;
    }

    public final void bind(BadgeImageItem badgeImageItem) {
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue((Object) view, "itemView");
        // Passes the badge placeholder drawable along with the URL; the loading itself is left to
        // GlideImageLoader.
        GlideImageLoader.loadContextImage(view.getContext(), this.badgeImage, badgeImageItem.getImageUrl(), R.drawable.recog_badge_placeholder);
        this.titleText.setText((CharSequence) badgeImageItem.getItemName());
        BadgeButtonType buttonType = badgeImageItem.getButtonType();
        // The button type must not be null, because a switch on a null enum throws
        // NullPointerException.
        switch (buttonType) {
            case HIDDEN:
                // 8 is View.GONE, so the hidden button takes no space in the tile.
                this.actionText.setVisibility(8);
                break;
            case ADD:
                // 0 is View.VISIBLE; the visibility is set again on each bind, since a recycled
                // holder may have been hidden before.
                this.actionText.setVisibility(0);
                this.actionText.setBackgroundResource(R.drawable.background_profile_badge_add_green);
                this.actionText.setText((CharSequence) "+");
                break;
            case REMOVE:
                this.actionText.setVisibility(0);
                this.actionText.setBackgroundResource(R.drawable.background_profile_badge_remove_red);
                this.actionText.setText((CharSequence) "-");
                break;
            default:
                break;
        }
    }
}

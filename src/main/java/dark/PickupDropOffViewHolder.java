/*
 * Binds pickup and drop-off text, a formatted distance and two icons into one row, using views
 * found once in the constructor. The resolver supplies the images: its thumbnail goes to the
 * pickup icon and its banner to the drop-off icon. Each is either set from a drawable resource or
 * loaded by URL through the shared HelpImageLoader.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PickupDropOffViewHolder extends RecyclerView.ViewHolder {
    private final TextView pickupView;
    private final TextView dropOffView;
    private final TextView distanceView;
    private final ImageView pickupIcon;
    private final ImageView dropOffIcon;
    private final HelpImageLoader imageLoader;

    public final void bind(PickUpDropOffDetail pickUpDropOffDetail, HelpArticle resolver) {
        this.pickupView.setText(pickUpDropOffDetail.getPickUpLocation());
        this.dropOffView.setText(pickUpDropOffDetail.getDropOffLocation());
        TextView distanceView = this.distanceView;
        View itemView = this.itemView;
        // The distance becomes text through String.valueOf before it fills pickup_distance_format,
        // so the resource always receives a string whatever the numeric type.
        distanceView.setText(itemView.getContext().getString(R.string.pickup_distance_format, String.valueOf(pickUpDropOffDetail.getDistance())));
        // banner starts null so that, without a resolver, neither instanceof test on it matches.
        HelpImageSource banner = null;
        HelpImageSource thumbnail;
        if (resolver != null) {
            thumbnail = resolver.getThumbnail();
        } else {
            thumbnail = null;
        }

        // With a null thumbnail, or one of another kind, pickupIcon is not touched and keeps
        // whatever image it had. Unlike the other holders, nothing here clears it.
        if (thumbnail instanceof HelpImageSource.DrawableResId) {
            this.pickupIcon.setImageResource(((HelpImageSource.DrawableResId)thumbnail).getResId());
        } else if (thumbnail instanceof HelpImageSource.ImageUrl) {
            HelpImageLoader loader = this.imageLoader;
            HelpImageSource.ImageUrl imageUrl = (HelpImageSource.ImageUrl)thumbnail;
            String url = imageUrl.getUrl();
            int placeHolder = imageUrl.getPlaceHolder();
            int errorPlaceHolder = imageUrl.getErrorPlaceHolder();
            Context context = this.itemView.getContext();
            loader.loadResized(url, placeHolder, errorPlaceHolder, context, this.pickupIcon);
        }

        if (resolver != null) {
            banner = resolver.getBanner();
        }

        // This mirrors the thumbnail path for dropOffIcon, with the same skip when the banner is
        // null.
        if (banner instanceof HelpImageSource.DrawableResId) {
            this.dropOffIcon.setImageResource(((HelpImageSource.DrawableResId)banner).getResId());
        } else if (banner instanceof HelpImageSource.ImageUrl) {
            HelpImageLoader loader = this.imageLoader;
            HelpImageSource.ImageUrl imageUrl = (HelpImageSource.ImageUrl)banner;
            String url = imageUrl.getUrl();
            int placeHolder = imageUrl.getPlaceHolder();
            int errorPlaceHolder = imageUrl.getErrorPlaceHolder();
            Context context = this.itemView.getContext();
            loader.loadResized(url, placeHolder, errorPlaceHolder, context, this.dropOffIcon);
        }

    }

    /**
     * Views are final and resolved once; the layout must provide each id with the matching view
     * type, or the casts fail.
     */
    public PickupDropOffViewHolder(View view, HelpImageLoader imageLoader) {
        super(view);
        this.imageLoader = imageLoader;
        View found = view.findViewById(R.id.pickup_location);
        this.pickupView = (TextView)found;
        found = view.findViewById(R.id.drop_off_location);
        this.dropOffView = (TextView)found;
        found = view.findViewById(R.id.pickup_drop_off_distance);
        this.distanceView = (TextView)found;
        found = view.findViewById(R.id.pickup_icon_image);
        this.pickupIcon = (ImageView)found;
        found = view.findViewById(R.id.drop_off_icon_image);
        this.dropOffIcon = (ImageView)found;
    }
}

/*
 * Shows one driver row. The constructor looks up the name, vehicle, rating and photo views once,
 * and bind fills them from a DriverDetail. It hides the vehicle label when there is none, shows
 * zero stars for a missing rating, and loads the photo through the image loader.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DriverViewHolder extends RecyclerView.ViewHolder {
    private final HelpImageLoader imageLoader;
    private TextView driverNameView;
    private TextView vehicleNameView;
    private ImageView driverImageView;
    private RatingBar ratingBar;

    public DriverViewHolder(View view, HelpImageLoader imageLoader2) {
        super(view);
        this.imageLoader = imageLoader2;
        // Each of the four lookups is null-checked, so a layout lacking one of these ids fails
        // here rather than in bind.
        View findViewById = view.findViewById(R.id.driver_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.driver_name)");
        this.driverNameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.vehicle_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.vehicle_name)");
        this.vehicleNameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.driver_rating);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.driver_rating)");
        this.ratingBar = (RatingBar) findViewById3;
        View findViewById4 = view.findViewById(R.id.driver_image);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.driver_image)");
        this.driverImageView = (ImageView) findViewById4;
    }

    public final void bind(DriverDetail driverDetail, HelpLimits helpLimits) {
        float f;
        this.driverNameView.setText(driverDetail.getName());
        // The vehicle label is made visible and filled only when getBike() is non-null. Otherwise
        // it is hidden.
        if (driverDetail.getBike() != null) {
            // 0 is View.VISIBLE. Setting it explicitly undoes a GONE left by an earlier bind of
            // this recycled holder.
            this.vehicleNameView.setVisibility(0);
            this.vehicleNameView.setText(driverDetail.getBike());
        } else {
            this.vehicleNameView.setVisibility(View.GONE);
        }
        RatingBar ratingBar2 = this.ratingBar;
        // A null rating falls back to 0.0f so the bar shows no stars; a rating of 4 becomes 4.0f.
        Integer rating = driverDetail.getRating();
        if (rating != null) {
            f = (float) rating.intValue();
        } else {
            f = 0.0f;
        }
        ratingBar2.setRating(f);
        HelpImageLoader imageLoader2 = this.imageLoader;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The fourth argument here is the retry limit from HelpLimits. The article holders pass a
        // placeholder drawable id in the same position. The image URL is passed on without its own
        // null check.
        imageLoader2.load(context, driverDetail.getImageURL(), this.driverImageView, helpLimits.getRetryLimit());
    }
}

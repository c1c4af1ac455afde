/*
 * Binds one order to a row that shows the merchant, status, time and an image, using views looked
 * up once in the constructor. The status title and the image both come from the optional
 * HelpArticle resolver. The image is either set from a drawable resource or loaded by URL through
 * the shared HelpImageLoader.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LastOrderViewHolder extends RecyclerView.ViewHolder {
    private TextView merchantView;
    private TextView statusView;
    private TextView timeView;
    private ImageView imageView;
    private final HelpImageLoader imageLoader;

    public final void bind(OrderDetail order, HelpArticle resolver) {
        this.merchantView.setText(order.getMerchantName());
        String status = order.getOrderStatus();

        // Falls back to the raw status when it cannot be resolved to a title
        try {
            // The status must parse as an int for the lookup. For example, "x1" throws
            // NumberFormatException, and a null resolver or a null title reaches throwNpe. Each of
            // these paths ends in the catch with status still raw.
            String statusResolved = resolver != null ? resolver.getTitle(Integer.parseInt(order.getOrderStatus())) : null;
            if (statusResolved == null) {
                Intrinsics.throwNpe();
            }
            status = statusResolved;
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.statusView.setText(status);
        this.timeView.setText(order.getFormattedOrderTime());
        HelpImageSource cover;
        if (resolver != null) {
            cover = resolver.getCover();
            // A cover of any other kind leaves the image as it was.
            if (cover instanceof HelpImageSource.DrawableResId) {
                this.imageView.setImageResource(((HelpImageSource.DrawableResId)cover).getResId());
            } else if (cover instanceof HelpImageSource.ImageUrl) {
                HelpImageLoader loader = this.imageLoader;
                HelpImageSource.ImageUrl imageUrl = (HelpImageSource.ImageUrl)cover;
                String url = imageUrl.getUrl();
                int placeHolder = imageUrl.getPlaceHolder();
                int errorPlaceHolder = imageUrl.getErrorPlaceHolder();
                View itemView = this.itemView;
                Context context = itemView.getContext();
                // The loader gets the URL, both placeholder resources and the item's context along
                // with the target view.
                loader.loadResized(url, placeHolder, errorPlaceHolder, context, this.imageView);
            }
        } else {
            // Resource id 0 clears the image when there is no resolver.
            this.imageView.setImageResource(0);
        }

    }

    /**
     * The layout must contain these four ids with matching view types, otherwise the casts fail or
     * later binds hit null.
     */
    public LastOrderViewHolder(View view, HelpImageLoader imageLoader) {
        super(view);
        this.imageLoader = imageLoader;
        View found = view.findViewById(R.id.last_order_merchant_name);
        this.merchantView = (TextView)found;
        found = view.findViewById(R.id.last_order_status_text);
        this.statusView = (TextView)found;
        found = view.findViewById(R.id.last_order_time_detail);
        this.timeView = (TextView)found;
        found = view.findViewById(R.id.last_order_image);
        this.imageView = (ImageView)found;
    }
}

/*
 * Binds an order's status, time, number and type icon into one row, with views found once in the
 * constructor. The status title and the icon come from the optional HelpArticle resolver, and URL
 * icons go through the shared HelpImageLoader.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailViewHolder extends RecyclerView.ViewHolder {
    private TextView statusView;
    private TextView timeView;
    private TextView numberView;
    private ImageView typeIcon;
    private final HelpImageLoader imageLoader;

    public final void bind(OrderDetail order, HelpArticle resolver) {
        String status = order.getOrderStatus();

        // Falls back to the raw status when it cannot be resolved to a title
        try {
            // Parsing or a null title throws; for example, a status of "x1" fails parseInt. The
            // catch prints the trace and the raw value stays.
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
        TextView numberView = this.numberView;
        View itemView = this.itemView;
        // The order number fills the order_number_format string resource, resolved through the
        // item's context.
        numberView.setText(itemView.getContext().getString(R.string.order_number_format, order.getOrderNumber()));
        HelpImageSource icon;
        if (resolver != null) {
            icon = resolver.getIcon();
            // An icon of any other kind leaves typeIcon unchanged, while a missing resolver clears
            // it with resource id 0.
            if (icon instanceof HelpImageSource.DrawableResId) {
                this.typeIcon.setImageResource(((HelpImageSource.DrawableResId)icon).getResId());
            } else if (icon instanceof HelpImageSource.ImageUrl) {
                HelpImageLoader loader = this.imageLoader;
                HelpImageSource.ImageUrl imageUrl = (HelpImageSource.ImageUrl)icon;
                String url = imageUrl.getUrl();
                int placeHolder = imageUrl.getPlaceHolder();
                int errorPlaceHolder = imageUrl.getErrorPlaceHolder();
                Context context = this.itemView.getContext();
                // Passes the URL with both placeholder resources and the item's context, to load
                // into typeIcon.
                loader.loadResized(url, placeHolder, errorPlaceHolder, context, this.typeIcon);
            }
        } else {
            this.typeIcon.setImageResource(0);
        }

    }

    /**
     * Each id must exist in the inflated layout with the matching view class, or the casts or
     * later binds fail.
     */
    public OrderDetailViewHolder(View view, HelpImageLoader imageLoader) {
        super(view);
        this.imageLoader = imageLoader;
        View found = view.findViewById(R.id.order_info_order_status);
        this.statusView = (TextView)found;
        found = view.findViewById(R.id.order_info_order_time);
        this.timeView = (TextView)found;
        found = view.findViewById(R.id.order_info_order_number);
        this.numberView = (TextView)found;
        found = view.findViewById(R.id.order_info_order_type);
        this.typeIcon = (ImageView)found;
    }
}

/*
 * Adapter item that pairs an order and its optional resolver with OrderDetailViewHolder. The
 * Companion inflates the row and creates the holder, getItemType reports the ORDER_DETAIL type,
 * and attachToRecyclerView binds the stored data.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderDetailItem implements RecyclerItemHandler {
    public static final OrderDetailItem.Companion Companion = new OrderDetailItem.Companion((DefaultConstructorMarker)null);
    private final OrderDetail order;
    private final HelpArticle resolver;

    public OrderDetailItem(OrderDetail order, HelpArticle resolver) {
        super();
        this.order = order;
        this.resolver = resolver;
    }

    /**
     * The cast requires a holder made by Companion.createViewHolder; any other holder type throws
     * ClassCastException.
     */
    @Override
    public void attachToRecyclerView(RecyclerView.ViewHolder viewHolder) {
        ((OrderDetailViewHolder)viewHolder).bind(this.order, this.resolver);
    }

    @Override
    public int getItemType() {
        return HelpItemType.ORDER_DETAIL.getType();
    }

    public static final class Companion {
        public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, HelpImageLoader imageLoader) {
            // Inflates without attaching to parent, leaving attachment to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_item, parent, false);
            return new OrderDetailViewHolder(view, imageLoader);
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

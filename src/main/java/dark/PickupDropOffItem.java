/*
 * Adapter item that holds a pickup and drop-off detail with its optional resolver.
 * Companion.createViewHolder inflates the row into a PickupDropOffViewHolder, and
 * attachToRecyclerView later binds the stored pair to it. getItemType reports PICKUP_DROP_OFF so
 * the list can match items to holders.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PickupDropOffItem implements RecyclerItemHandler {
    public static final PickupDropOffItem.Companion Companion = new PickupDropOffItem.Companion((DefaultConstructorMarker)null);
    private final PickUpDropOffDetail pickupInfo;
    private final HelpArticle resolver;

    public PickupDropOffItem(PickUpDropOffDetail pickupInfo, HelpArticle resolver) {
        super();
        this.pickupInfo = pickupInfo;
        this.resolver = resolver;
    }

    /**
     * Only a PickupDropOffViewHolder is accepted; any other holder throws ClassCastException.
     */
    @Override
    public void attachToRecyclerView(RecyclerView.ViewHolder viewHolder) {
        ((PickupDropOffViewHolder)viewHolder).bind(this.pickupInfo, this.resolver);
    }

    @Override
    public int getItemType() {
        return HelpItemType.PICKUP_DROP_OFF.getType();
    }

    public static final class Companion {
        public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, HelpImageLoader imageLoader) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pickup_drop_off_item, parent, false);
            return new PickupDropOffViewHolder(view, imageLoader);
        }

        private Companion() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

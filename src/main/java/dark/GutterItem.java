/*
 * A list entry that carries no data: FACTORY inflates the gutter layout into a GutterViewHolder,
 * and the row shows that layout as inflated.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GutterItem implements RecyclerItemHandler {
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    @Override
    public int getItemType() {
        return HelpItemType.GUTTER_ELEMENT.getType();
    }

    /**
     * Nothing is bound, so the holder is never cast and any holder class passes through.
     */
    @Override
    public void attachToRecyclerView(RecyclerView.ViewHolder viewHolder) {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored; FACTORY passes null.
         */
        public Factory(DefaultConstructorMarker o) {
            this();
        }

        public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false; the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gutter_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new GutterViewHolder(view);
        }
    }
}

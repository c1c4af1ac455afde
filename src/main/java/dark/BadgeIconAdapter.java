/*
 * Shows a row of badge icons in a RecyclerView, keeping the icons in the adapter's own list.
 * setItems replaces that list and redraws every row, onCreateViewHolder inflates the
 * favourite-badge layout into an IconViewHolder, and onBindViewHolder hands the icon at that
 * position to the holder. The holder then shows either a placeholder drawable or an image loaded
 * from the icon's URL.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import de.hdodenhof.circleimageview.CircleImageView;

public final class BadgeIconAdapter extends RecyclerView.Adapter {
    private final List<BadgeIconItem> items = new ArrayList<>();

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public IconViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null or empty URL sets the placeholder directly instead of calling the image loader;
         * empty padding icons take this path.
         */
        public final void bind(BadgeIconItem icon) {
            CharSequence imageUrl = icon.getImageUrl();
            if (imageUrl == null || imageUrl.length() == 0) {
                View view = this.itemView;
                CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.favourite_badge_icon);
                View view2 = this.itemView;
                circleImageView.setImageDrawable(ContextCompat.getDrawable(view2.getContext(), R.drawable.recog_badge_placeholder));
                return;
            }
            View view3 = this.itemView;
            Context context = view3.getContext();
            View view4 = this.itemView;
            CircleImageView circleImageView2 = (CircleImageView) view4.findViewById(R.id.favourite_badge_icon);
            // The same placeholder resource is handed to the loader along with the URL.
            GlideImageLoader.loadContextImage(context, (ImageView) circleImageView2, icon.getImageUrl(), R.drawable.recog_badge_placeholder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates IconViewHolder.
        bindHolder((IconViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public IconViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(ViewUtils3.inflate(parent, R.layout.recog_item_favourite_badge, parent, false));
    }

    public void bindHolder(IconViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Copies the given entries into the adapter's list rather than keeping the caller's list, then
     * refreshes all rows; an empty list clears the row.
     */
    public final void setItems(List<BadgeIconItem> icons) {
        this.items.clear();
        this.items.addAll(icons);
        notifyDataSetChanged();
    }
}

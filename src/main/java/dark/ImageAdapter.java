/*
 * Shows a list of GroupedBannerItemData as fixed-size image cards in a RecyclerView. The adapter
 * keeps the list, a Glide RequestManager and the card size. Each ImageViewHolder applies that size
 * to its views once, when it is created. On each bind it loads the item's image, shows or hides
 * its caption and wires the card click to a listener that receives the item's position.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Adapter which is used to bind ViewHolder.
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    /**
     * Kept as passed, so getItemCount and binding read the caller's list directly; the adapter
     * does not copy it.
     */
    private final List<GroupedBannerItemData> items;
    private final RequestManager requestManager;
    private final int imageWidth;
    private final int imageHeight;
    /**
     * Read at bind time, so a listener set later reaches only holders bound after the change; null
     * makes clicks do nothing.
     */
    private Function1<? super Integer, Unit> itemClickListener;

    public ImageAdapter(
            @NonNull final List<GroupedBannerItemData> imageItems,
            @NonNull final RequestManager glideRequestManager,
            final int imageWidth,
            final int imageHeight
    ) {
        this.items = imageItems;
        this.requestManager = glideRequestManager;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so that the RecyclerView itself adds the row to its
        // parent.
        final View view = LayoutInflater.from(parent.getContext()).inflate(CommonR.layout.imageItem, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Hands over the adapter's current listener on every bind, so the card's click handler is
        // rebuilt each time.
        holder.bind(requestManager, items, position, itemClickListener);
    }

    public final void setItemClickListener(@Nullable final Function1<? super Integer, Unit> listener) {
        itemClickListener = listener;
    }

    /**
     * Inner rather than static because its constructor reads the adapter's imageWidth and
     * imageHeight.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(View view) {
            super(view);

            CardView cardView = (CardView) view.findViewById(R.id.cv_image_item);
            cardView.getLayoutParams().width = imageWidth;

            ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
            imageView.getLayoutParams().width = imageWidth;

            ImageView image = (ImageView) view.findViewById(R.id.iv_image);
            image.getLayoutParams().height = imageHeight;

            TextView textView = (TextView) view.findViewById(R.id.tv_image_text);
            // The caption gets half the card width by integer division, e.g. a width of 301 gives
            // 150.
            textView.getLayoutParams().width = imageWidth / 2;
        }

        public final void bind(
                @NonNull RequestManager imageLoader,
                @NonNull List<GroupedBannerItemData> images,
                final int position,
                @Nullable final Function1<? super Integer, Unit> onItemClicked
        ) {
            GroupedBannerItemData item = images.get(position);
            loadImage(imageLoader, item.getImageUrl());
            // A blank caption hides the text view; this also undoes a caption shown by an earlier
            // item bound to this recycled holder.
            if (!StringsKt.isBlank((CharSequence) item.getImageText())) {
                setDescription(item.getImageText());
            } else {
                ViewVisibilityKt.hide((View) itemView.findViewById(R.id.tv_image_text));
            }
            ((CardView) itemView.findViewById(R.id.cv_image_item)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is the one captured when this holder was bound; the null check
                    // covers an adapter with no listener set.
                    if (onItemClicked != null) {
                        onItemClicked.invoke(position);
                    }
                }
            });
        }

        private final void setDescription(String imageDescription) {
            ViewVisibilityKt.show((View) itemView.findViewById(R.id.tv_image_text));
            ((TextView) itemView.findViewById(R.id.tv_image_text)).setText((CharSequence) imageDescription);
        }

        private final void loadImage(RequestManager imageLoader, String imagePath) {
            // A non-blank path is loaded by Glide, with the placeholder shown while loading and on
            // failure.
            if (!StringsKt.isBlank((CharSequence) imagePath)) {
                ((RequestBuilder) ((RequestBuilder) imageLoader
                        .requestBuilder()
                        .load(imagePath)
                        .placeholder(CommonR.drawable.placeholder))
                        .error(CommonR.drawable.placeholder))
                        .into((ImageView) itemView.findViewById(R.id.iv_image));
            } else {
                // Clearing first cancels any request still pending for this recycled view, so an
                // earlier item's image cannot arrive after the placeholder is set.
                imageLoader.clear((ImageView) itemView.findViewById(R.id.iv_image));
                imageLoader
                        .load(Integer.valueOf(CommonR.drawable.placeholder))
                        .into((ImageView) itemView.findViewById(R.id.iv_image));
            }
        }
    }
}

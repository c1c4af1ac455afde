/*
 * Shows a list of images by URL, one per row, each loaded into a badge image view with a
 * placeholder drawable. RecyclerView's create and bind calls forward to inflateViewHolder and
 * bindImage. bindImage takes the context from the row's own view before handing the item to
 * ImageViewHolder.bind. ImageItem is a value holder that is compared and hashed by its URL alone.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImageItemAdapter extends RecyclerView.Adapter<ImageItemAdapter.ImageViewHolder> {
  private final List<ImageItem> items;

  @Override
  public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return this.inflateViewHolder(parent, viewType);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(ImageViewHolder holder, int position) {
    this.bindImage(holder, position);
  }

  public ImageItemAdapter(List<ImageItem> items) {
    super();
    this.items = items;
  }

  public ImageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewUtils3.inflate(parent, 2131559090, parent, false);
    return new ImageViewHolder(view);
  }

  public void bindImage(ImageViewHolder holder, int position) {
    View itemView = holder.itemView;
    // Uses the row view's context, so the adapter keeps no Context of its own.
    Context context = itemView.getContext();
    holder.bind(context, this.items.get(position));
  }

  public static final class ImageItem {
    private final String imageUrl;

    public final String getImageUrl() {
      return this.imageUrl;
    }

    public ImageItem(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        // Two items are equal when both URLs are equal or both are null; Intrinsics.areEqual
        // accepts null on either side.
        return o instanceof ImageItem && Intrinsics.areEqual(this.imageUrl, ((ImageItem)o).imageUrl);
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      String url = this.imageUrl;
      // A null URL hashes to 0, which matches equals treating two null URLs as equal.
      return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ImageItem(imageUrl=" + this.imageUrl + ")";
    }
  }

  public static final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final void bind(Context context, ImageItem item) {
      View view = this.itemView;
      BadgeImageView icon = (BadgeImageView)view.findViewById(R.id.favourite_badge_icon);
      // Each bind starts a load for the current item's URL into the same view, so a recycled row
      // shows its new item's image.
      GlideImageLoader.loadContextImage(context, (ImageView)icon, item.getImageUrl(), com.obvaria.driver.car.R.drawable.recog_badge_placeholder);
    }

    public ImageViewHolder(View v) {
      super(v);
    }
  }
}

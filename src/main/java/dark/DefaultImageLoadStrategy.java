package dark;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

/** Loads through Glide, with the placeholder shown while loading and on failure. */
public final class DefaultImageLoadStrategy implements ImageLoadStrategy {
    @Override
    public void load(Context context, String imageUrl, ImageView target, int placeholderRes) {
        Glide.with(context).load(imageUrl).placeholder(placeholderRes).error(placeholderRes).into(target);
    }
}

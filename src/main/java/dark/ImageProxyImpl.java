package dark;

import android.content.Context;
import android.widget.ImageView;

/** The ImageProxy of a screen: hands each load to its strategy with the screen's context. */
public final class ImageProxyImpl implements ImageProxy {
    private final Context context;
    private final ImageLoadStrategy strategy;

    public ImageProxyImpl(Context context, ImageLoadStrategy strategy) {
        this.context = context;
        this.strategy = strategy;
    }

    @Override
    public void load(String imageUrl, ImageView target, int placeholderRes) {
        strategy.load(context, imageUrl, target, placeholderRes);
    }
}

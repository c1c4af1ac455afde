/*
 * Glide image view target that shows a loaded drawable by setting it directly on the wrapped
 * ImageView; the deprecated constructor forwards waitForLayout to the superclass.
 */
package dark;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class DrawableImageTarget extends ImageViewTarget<Drawable> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public DrawableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(Drawable resource) {
        this.view.setImageDrawable(resource);
    }
}

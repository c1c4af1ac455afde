/*
 * Glide resource wrapper exposing a GifDrawable's size and lifecycle.
 */
package dark;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return this.drawable.getSize();
    }

    @Override
    public void recycle() {
        // Playback is stopped before the drawable's resources are released.
        this.drawable.stop();
        this.drawable.recycle();
    }

    @Override
    public void initialize() {
        // Prepares the first frame for drawing ahead of display.
        this.drawable.getFirstFrame().prepareToDraw();
    }
}

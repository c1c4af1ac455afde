/*
 * Holds a non-null drawable as a Glide resource. Each get() hands out a new drawable from the
 * constant state where one exists, and initialize() prepares bitmap-backed content for drawing
 * ahead of time.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
   protected final T drawable;

   @Override
   public Object get() {
      return this.newDrawable();
   }

   public DrawableResource(T drawable) {
      this.drawable = Preconditions.checkNotNull(drawable);
   }

   public final T newDrawable() {
      Drawable.ConstantState constantState = this.drawable.getConstantState();
      // With a constant state, each caller gets its own drawable and does not share state set on
      // the held one; without one, the held instance itself is returned.
      return null == constantState ? this.drawable : (T) constantState.newDrawable();
   }

   @Override
   public void initialize() {
      Drawable drawable = this.drawable;
      // Only BitmapDrawable bitmaps and a GifDrawable's first frame are prepared; any other
      // drawable is left untouched.
      if (drawable instanceof BitmapDrawable) {
         ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
      } else if (drawable instanceof GifDrawable) {
         ((GifDrawable)drawable).getFirstFrame().prepareToDraw();
      }

   }
}

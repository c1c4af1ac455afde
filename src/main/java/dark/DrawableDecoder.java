/*
 * Passes a Drawable source through Glide unchanged, wrapping it in a SimpleResource without
 * decoding anything or using the size or options.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.SimpleResource;

public class DrawableDecoder implements ResourceDecoder {
   public Resource<Drawable> decodeDrawable(Drawable drawable, int width, int height, Options options) {
      return new SimpleResource<>(drawable);
   }

   public boolean canDecodeDrawable(Drawable drawable, Options options) {
      // Every drawable is accepted, so this decoder claims any Drawable source it is offered.
      return true;
   }

   @Override
   public boolean handles(Object source, Options options) throws IOException {
      // A source that is not a Drawable fails with a ClassCastException instead of a false result.
      return this.canDecodeDrawable((Drawable)source, options);
   }

   @Override
   public Resource decode(Object source, int width, int height, Options options) throws IOException {
      return this.decodeDrawable((Drawable)source, width, height, options);
   }
}

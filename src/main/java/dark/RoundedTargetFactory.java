/*
 * Builds Glide view targets that wrap each loaded bitmap in a rounded drawable with the given
 * corner radius before showing it.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.ImageViewTarget;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedTargetFactory {
    public static final ImageViewTarget createRoundedTarget(Context context, ImageView imageView, float f) {
        return new ImageViewTarget(imageView) {
            @Override
            public void setResource(Object resource) {
                // Requests must load bitmaps, as ImageLoader's asBitmap calls do; any other
                // resource type fails this cast.
                setBitmapResource((Bitmap) resource);
            }

            protected void setBitmapResource(Bitmap bitmap) {
                // The radius f is applied in pixels to a drawable built with this context's
                // resources.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                Intrinsics.checkExpressionValueIsNotNull(drawable, "RoundedBitmapDrawableFac\u2026   resource\n            )");
                drawable.setCornerRadius(f);
                imageView.setImageDrawable((Drawable) drawable);
            }
        };
    }
}

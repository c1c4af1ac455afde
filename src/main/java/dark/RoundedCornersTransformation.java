/*
 * Glide transformation that scales a bitmap into the requested size while keeping its aspect
 * ratio, and draws it onto a new transparent ARGB_8888 bitmap. Square sources are drawn with
 * rounded corners of the configured radius. Other sources are centred along their shorter axis and
 * drawn as plain rectangles. Factory.create uses an 8 dp radius, which the constructor converts to
 * pixels once.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public static final Factory factory = new Factory(null);
    /**
     * Corner radius in pixels.
     */
    private final int radius;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final RoundedCornersTransformation create(Context ctx) {
            return new RoundedCornersTransformation(ctx, 8);
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public RoundedCornersTransformation(Context context, int i) {
        // Converted from dp to pixels through DimensionUtils so that drawing can use the value
        // directly.
        this.radius = (int) DimensionUtils.dpToPx(context, i);
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        // Areas the drawing does not cover, such as outside the rounded corners or the bands
        // beside a centred image, stay transparent.
        createBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(createBitmap);
        float ratio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
        int scaledHeight;
        int scaledWidth;
        // Fit the longer side to the target size, keeping the aspect ratio
        if (ratio > 1.0f) {
            scaledHeight = (int) (((float) i) / ratio);
            scaledWidth = i;
        } else {
            scaledWidth = (int) (((float) i2) * ratio);
            scaledHeight = i2;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        // Tested on the source bitmap, while the centring below uses the scaled bitmap's ratio.
        if (isNotSquare(bitmap)) {
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "scaledBitmap");
            drawCenteredCrop(canvas, i, i2, scaledBitmap);
        } else {
            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "scaledBitmap");
            drawRoundedCorners(canvas, scaledBitmap);
        }
        Intrinsics.checkNotNullExpressionValue(createBitmap, "bitmap");
        return createBitmap;
    }

    private final void drawRoundedCorners(Canvas canvas, Bitmap bitmap) {
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), (float) this.radius, (float) this.radius, createShaderPaint(bitmap));
    }

    private final void drawCenteredCrop(Canvas canvas, int i, int i2, Bitmap bitmap) {
        float aspectRatio = aspectRatio(bitmap);
        // Shifts only along the short axis: a 100x50 scaled bitmap in a 100x100 target moves down
        // (100 - 50) / 2 = 25, and a 50x100 one moves right 25.
        canvas.translate(aspectRatio < 1.0f ? ((float) (i - bitmap.getWidth())) / 2.0f : 0.0f, aspectRatio > 1.0f ? ((float) (i2 - bitmap.getHeight())) / 2.0f : 0.0f);
        canvas.drawRect(new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), createShaderPaint(bitmap));
    }

    private final Paint createShaderPaint(Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP repeats edge pixels if a shape extends past the bitmap; both shapes drawn here
        // match the bitmap's own size.
        paint.setShader((Shader) new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        return paint;
    }

    private final boolean isNotSquare(Bitmap bitmap) {
        return aspectRatio(bitmap) != 1.0f;
    }

    /**
     * Width over height as a float; exactly 1.0 means square.
     */
    private final float aspectRatio(Bitmap bitmap) {
        return ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
    }
}

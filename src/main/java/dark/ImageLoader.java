/*
 * Loads remote images into ImageViews with Glide, choosing plain, fit-centre, cropped-rounded,
 * rounded or density-sized requests. Each method builds one independent request from the given
 * context; the two rounded variants draw into a target from RoundedTargetFactory using the corner
 * value passed in.
 */
package dark;

import com.bumptech.glide.Priority;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ImageLoader implements HelpImageLoader {
    /**
     * Height in density-independent units that loadResized scales by screen density before putting
     * it in the URL.
     */
    private final int baseSize = 24;
    private final String sizeParam = "?h=";

    @Override
    public void load(Context context, String str, ImageView imageView) {
        Glide.with(context).load(str).into(imageView);
    }

    @Override
    public void load(Context context, String str, ImageView imageView, int i) {
        Glide.with(context).load(str).fitCenter().placeholder(i).into(imageView);
    }

    @Override
    public void loadCropped(Context context, String str, ImageView imageView, float f, int i) {
        try {
            // A thumbnail at 40% of full size shows first; an IllegalArgumentException raised
            // while starting the request is printed and no load happens.
            Glide.with(context).asBitmap().load(str).centerCrop().thumbnail(0.4f).placeholder(i).into(RoundedTargetFactory.createRoundedTarget(context, imageView, f));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadRounded(Context context, String str, ImageView imageView, float f, int i) {
        try {
            Glide.with(context).asBitmap().load(str).placeholder(i).into(RoundedTargetFactory.createRoundedTarget(context, imageView, f));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadResized(String str, int i, int i2, Context context, ImageView imageView) {
        Context context2 = imageView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "imageView.context");
        Resources resources = context2.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "imageView.context.resources");
        // The density comes from the view's own context, not the context argument, and is rounded,
        // so 2.625 becomes 3 and the URL ends in "?h=72".
        int roundToInt = MathKt.roundToInt(resources.getDisplayMetrics().density);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(this.sizeParam);
        sb.append(this.baseSize * roundToInt);
        // Integer.MIN_VALUE is Glide's original-size marker and dontTransform skips fitting, so
        // the server-sized image is shown as returned; i shows while loading and i2 on error or a
        // null model.
        Glide.with(context).load(sb.toString()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).placeholder(i).dontTransform().priority(Priority.IMMEDIATE).error(i2).fallback(i2).into(imageView);
    }
}

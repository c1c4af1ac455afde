/*
 * Static helpers that start Glide image requests into an ImageView. They cover plain loads with a
 * placeholder, a load with a caller-supplied bitmap transformation, loads whose URL is first
 * rewritten by ImageUrlBuilder for a width, height and crop type, and a cross-fading,
 * center-cropped, rounded-corner load that reports completion through a callback. Most helpers
 * return without loading when their host object is null or the URL is null or empty, so the view
 * keeps whatever it showed before. The $default variants fill in default arguments from a bit mask
 * and then delegate to the matching full helper.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.functions.Function0;

public final class GlideImageLoader {

    /**
     * The activity serves only as a null guard; the request is tied to the ImageView's own
     * context, and the placeholder resource shows until the image arrives.
     */
    public static final void loadActivityImage(Activity activity, ImageView imageView, String imageUrl, int placeHolder) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence) imageUrl)) {
            return;
        }
        Context context = imageView.getContext();
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imageUrl)).placeholder(placeHolder)).into(imageView);
    }

    /**
     * Same guards as the placeholder loaders but with no placeholder: the caller's bitmap
     * transformation is applied to the decoded image before it is set, and Glide is given the
     * ImageView's context rather than the one passed in.
     */
    public static final void loadTransformedImage(Context context, ImageView imageView, String imageUrl, Transformation<Bitmap> transformation) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence) imageUrl)) {
            return;
        }
        Context c = imageView.getContext();
        ((RequestBuilder) ((RequestBuilder) Glide.with(c).load(imageUrl)).transform(transformation)).into(imageView);
    }

    /**
     * Returns when the fragment is null or has no activity, which also keeps requireActivity below
     * from throwing. The request is tied to the application context, so it follows the
     * application's lifetime rather than the fragment's.
     */
    public static final void loadFragmentImage(Fragment fragment, ImageView imageView, String imageUrl, int placeHolder) {
        if (fragment != null) {
            if (fragment.getActivity() == null) {
                return;
            }
            if (TextUtils.isEmpty((CharSequence) imageUrl)) {
                return;
            }
            FragmentActivity fragmentActivity = fragment.requireActivity();
            Context c = ((Context) fragmentActivity).getApplicationContext();
            ((RequestBuilder) ((RequestBuilder) Glide.with(c).load(imageUrl)).placeholder(placeHolder)).into(imageView);
        }
    }

    /**
     * Glide is given the passed context directly, so the request lifetime follows that context.
     */
    public static final void loadContextImage(Context context, ImageView imageView, String imageUrl, int placeHolder) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence) imageUrl)) {
            return;
        }

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imageUrl))
                .placeholder(placeHolder)).into(imageView);
    }

    /**
     * Each set bit of mask replaces one argument with its default: 2 width to -1, 4 height to -1,
     * 8 crop type to ImageCropType.NOTHING, 0x20 placeholder to null, 0x40 error to null. Example:
     * mask 0x26 loads with width -1, height -1 and no placeholder, keeping cropType and
     * errorResId. The fragment and URL always pass through unchanged, and marker is not read.
     */
    public static void loadFragmentImageWithSize$default(Fragment fragment, ImageView imageView, int width, int height, ImageCropType cropType, String imageUrl, Integer placeHolderResId, Integer errorResId, int mask, Object marker) {
        loadFragmentImageWithSize(fragment, imageView, (mask & 2) != 0 ? -1 : width, (mask & 4) != 0 ? -1 : height,
                (mask & 8) != 0 ? ImageCropType.NOTHING : cropType, imageUrl, (mask & 0x20) != 0 ? (Integer) null : placeHolderResId,
                (mask & 0x40) != 0 ? (Integer) null : errorResId);
    }

    public static final void loadFragmentImageWithSize(Fragment fragment, ImageView imageView, int width, int height, ImageCropType cropType, String imageUrl, Integer placeHolderResId, Integer errorResId) {
        if (fragment == null) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence) imageUrl)) {
            return;
        }

        // The URL is rewritten for the requested size and crop before loading; -1 is what the
        // default variant passes for a width or height left unset.
        ImageUrlBuilder builder = new ImageUrlBuilder(imageUrl, width, height, cropType);
        String formattedUrl = builder.buildUrl();
        // Glide.with(fragment) ties this request to the fragment's lifecycle, unlike
        // loadFragmentImage, which uses the application context.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(fragment).load(formattedUrl);
        // Placeholder and error drawables are only set when a resource id is given; null leaves
        // the request without them.
        if (placeHolderResId != null) {
            requestBuilder.placeholder(((Number) placeHolderResId).intValue());
        }
        if (errorResId != null) {
            requestBuilder.error(((Number) errorResId).intValue());
        }
        requestBuilder.into(imageView);
    }

    /**
     * Same mask bits as the fragment variant for width, height and crop type; this loader takes no
     * placeholder or error arguments.
     */
    public static void loadContextImageWithSize$default(Context context, ImageView imageView, int width, int height, ImageCropType cropType, String imageUrl, int mask, Object marker) {
        loadContextImageWithSize(context, imageView, (mask & 2) != 0 ? -1 : width, (mask & 4) != 0 ? -1 : height,
                (mask & 8) != 0 ? ImageCropType.NOTHING : cropType, imageUrl);
    }

    public static final void loadContextImageWithSize(Context context, ImageView imageView, int width, int height, ImageCropType cropType, String imageUrl) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty((CharSequence) imageUrl)) {
            return;
        }

        ImageUrlBuilder builder = new ImageUrlBuilder(imageUrl, width, height, cropType);
        // The sized URL is loaded with no placeholder, error drawable or transformation.
        String formattedUrl = builder.buildUrl();
        ((RequestBuilder) Glide.with(context).load(formattedUrl)).into(imageView);
    }

    /**
     * Bit 4 defaults cornerRadius to 10 and bit 8 drops the completion callback; placeHolder has
     * no default and is always taken as given.
     */
    public static void loadImageWithCallback$default(ImageView imageView, String imageUrl, int placeHolder, int cornerRadius, Function0 onImageLoadFinished, int mask, Object marker) {
        loadImageWithCallback(imageView, imageUrl, placeHolder, (mask & 4) != 0 ? 10 : cornerRadius,
                (mask & 8) != 0 ? (Function0) null : onImageLoadFinished);
    }

    /**
     * Unlike the other loaders there is no guard on a null or empty URL. The same placeholder
     * drawable is used both while loading and as the error image.
     */
    public static final void loadImageWithCallback(ImageView imageView, String imageUrl, int placeHolder, int cornerRadius, Function0 onImageLoadFinished) {
        RequestBuilder builder = ((RequestBuilder) ((RequestBuilder) Glide.with((View) imageView).load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(ResourcesCompatHelper.getDrawable(imageView.getContext(), placeHolder)))
                .error(ResourcesCompatHelper.getDrawable(imageView.getContext(), placeHolder)));
        // Center crop runs first and rounding second, so the corners are cut on the cropped frame
        // the view shows; in the other order the crop could cut the rounded corners away.
        Transformation[] transformations = new Transformation[2];
        transformations[0] = (Transformation) new CenterCropTransformation();
        Context context = imageView.getContext();
        transformations[1] = (Transformation) new RoundedCornersTransformation(context, cornerRadius);
        builder.apply((BaseRequestOptions) RequestOptions.bitmapTransform((Transformation) new MultiTransformation(transformations)))
                .listener((RequestListener) (new RequestListener() {
                    // Returning true tells Glide the listener has handled the result, so the
                    // drawable is set here by hand before the optional callback runs; the callback
                    // never runs on failure.
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return setDrawable((Drawable) resource, model, target, dataSource, isFirstResource);
                    }

                    public boolean setDrawable(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageDrawable(resource);
                        if (onImageLoadFinished != null) {
                            onImageLoadFinished.invoke();
                        }
                        return true;
                    }

                    // Returning false leaves the failure to Glide, which then shows the error
                    // drawable set above.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }
                }))
                .into(imageView);
    }
}

/*
 * Typed wrapper over ImageLoader4: base entry points are overridden to call typed variants, which
 * call the base implementation through super and cast the builder to GlideRequest of Bitmap,
 * GifDrawable or Drawable, while asType builds such requests from the inherited glide and context.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.io.File;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends ImageLoader4 {
    // Base-class entry points forward to the typed variants below.
    @Override
    public ImageLoader4 applyOptions(RequestOptions requestOptions) {
        return applyRequestOptions(requestOptions);
    }

    @Override
    public RequestBuilder asGifRequest() {
        return asGif();
    }

    @Override
    public RequestBuilder asBitmapRequest() {
        return asBitmap();
    }

    @Override
    public RequestBuilder load(File file) {
        return loadFile(file);
    }

    @Override
    public RequestBuilder load(Integer integer) {
        return loadInteger(integer);
    }

    @Override
    public RequestBuilder load(String string) {
        return loadString(string);
    }

    @Override
    public RequestBuilder asDrawableRequest() {
        return asDrawable();
    }

    @Override
    public RequestBuilder asResource(Class resourceClass) {
        return asType(resourceClass);
    }

    /**
     * Creates a fresh request for any resource class with this manager as its owner, e.g.
     * asType(Bitmap.class) gives a GlideRequest<Bitmap>.
     */
    public <ResourceType> GlideRequest<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * This must call super.applyOptions, because applyOptions is overridden to come back here and
     * a plain call would recurse without end; casting the result to GlideRequests throws
     * ClassCastException if the base returns any other type.
     */
    public synchronized GlideRequests applyRequestOptions(
            RequestOptions requestOptions) {
        return (GlideRequests) super.applyOptions(requestOptions);
    }

    public GlideRequest<Bitmap> asBitmap() {
        // The typed variants all go through super so they skip the overrides above; each cast
        // throws ClassCastException unless the base builder is really a GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmapRequest();
    }

    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGifRequest();
    }


    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawableRequest();
    }


    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    public GlideRequest<Drawable> loadFile(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    public GlideRequest<Drawable> loadInteger( Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }

    // Plain options are wrapped in GlideOptions before they are stored.
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // A GlideOptions instance is stored as it is, while other options are applied onto a new
        // GlideOptions, so the stored value is GlideOptions either way.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }
}

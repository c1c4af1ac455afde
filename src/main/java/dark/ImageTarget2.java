package dark;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the lifecycle callbacks of an image load and the loaded resource.
 *
 * @param <R> The type of resource delivered when the load completes.
 */
public interface ImageTarget2<R> extends LifecycleListener {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    /**
     * The size is delivered through the callback rather than returned.
     */
    void getSize(IndexRangeListener cb);

    void removeCallback(IndexRangeListener cb);

    /**
     * Lets the target keep the request tied to it.
     */
    void setRequest(Request request);

    Request getRequest();

}

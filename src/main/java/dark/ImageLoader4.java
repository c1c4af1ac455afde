/*
 * Manages Glide image requests for one Lifecycle, so that loads pause, resume and are torn down
 * along with their host. Callers get a GlideRequest from as, asBitmap, asGif or the load
 * overloads. track records a target and runs its request in the RequestTracker. Lifecycle
 * callbacks then pause or resume that tracker and notify the TargetTracker, and a regained
 * connection restarts requests. onDestroy clears every tracked target and unregisters everything.
 * The RequestTracker and the options are guarded by this object's monitor, which
 * ConnectivityListener also takes.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.RequestTracker;
import com.bumptech.glide.manager.TargetTracker;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.manager.Lifecycle;

public class ImageLoader4 implements LifecycleListener {
    /**
     * Shared static options are locked so that no caller can change them; asBitmap and asGif only
     * pass them to apply.
     */
    private static final RequestOptions BITMAP_OPTIONS = RequestOptions.decodeTypeOf(Bitmap.class).lock();
    private static final RequestOptions GIF_OPTIONS = RequestOptions.decodeTypeOf(GifDrawable.class).lock();
    private static final RequestOptions DEFAULT_OPTIONS =
            RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                    .priority(ImageLoadPriority.LOW)
                    .skipMemoryCache(true);

    /**
     * Targets whose requests were started through track; onDestroy clears each one of them.
     */
    private final TargetTracker imageTargetTracker = new TargetTracker();

    /**
     * Posted by the constructor when it runs off the main thread, so the lifecycle is only joined
     * from the main thread.
     */
    private final Runnable addSelfAndImageListenerToLifecycle = new Runnable() {
        @Override
        public void run() {
            lifecycle.addListener(ImageLoader4.this);
        }
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RequestManagerTreeNode treeNode;
    private final RequestTracker requestTracker;

    private final NetworkMonitor connectivityMonitor;
    /**
     * Copy of the context's default listeners; a copy-on-write list can be iterated while it is
     * modified without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<RequestListener<Object>> defaultRequestListeners;
    protected final Glide glide;
    protected final Context context;
    final Lifecycle lifecycle;
    /**
     * Current default options, replaced under the monitor by setRequestOptions and read by
     * getDefaultRequestOptions.
     */
    private RequestOptions requestOptions;

    public ImageLoader4(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                        Context context) {
        this(
                glide,
                lifecycle,
                treeNode,
                new RequestTracker(),
                glide.getConnectivityMonitorFactory(),
                context);
    }

    ImageLoader4(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            RequestTracker requestTracker,
            NetworkMonitorFactory factory,
            Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.requestTracker = requestTracker;
        this.context = context;

        // The monitor reports connectivity changes to a listener bound to this loader's own
        // RequestTracker.
        connectivityMonitor =
                factory.createNetworkMonitor(
                        context.getApplicationContext(), new ConnectivityListener(requestTracker));

        // On a background thread, register with the lifecycle from the main thread instead.
        if (Util.isOnBackgroundThread()) {
            mainHandler.post(addSelfAndImageListenerToLifecycle);
        } else {
            lifecycle.addListener(this);
        }
        // The connectivity monitor is registered directly whichever thread the constructor runs
        // on, and onDestroy removes it again.
        lifecycle.addListener(connectivityMonitor);

        defaultRequestListeners = new CopyOnWriteArrayList<>(glide.getGlideContext().getDefaultRequestListeners());
        setRequestOptions(glide.getGlideContext().getDefaultRequestOptions());

        // Registration comes last, once every field above is set; onDestroy undoes it.
        glide.registerRequestManager(this);
    }

    protected synchronized void setRequestOptions(RequestOptions requestOptions) {
        // Stores a private clone, so later changes to the caller's options don't reach this
        // loader; autoClone makes any further change to the stored options produce a new copy
        // instead of altering it.
        this.requestOptions = requestOptions.clone().autoClone();
    }

    /**
     * Replaces the defaults outright instead of merging with them, and returns this for chaining.
     */
    public synchronized ImageLoader4 apply(RequestOptions options) {
        setRequestOptions(options);
        return this;
    }

    public synchronized void pauseRequests() {
        requestTracker.pauseRequests();
    }

    public synchronized void resumeRequests() {
        requestTracker.resumeRequests();
    }

    @Override
    public synchronized void onStart() {
        // Starting resumes paused requests before targets get onStart; onStop below likewise
        // pauses requests before notifying targets.
        resumeRequests();
        imageTargetTracker.onStart();
    }

    @Override
    public synchronized void onStop() {
        pauseRequests();
        imageTargetTracker.onStop();
    }

    @Override
    public synchronized void onDestroy() {
        // Targets learn of destruction first, then each one's request is cleared, and only after
        // that are both trackers emptied.
        imageTargetTracker.onDestroy();
        for (ImageTarget2<?> target : imageTargetTracker.getAll()) {
            clear(target);
        }
        imageTargetTracker.clear();
        requestTracker.clearRequests();
        lifecycle.removeListener(this);
        lifecycle.removeListener(connectivityMonitor);
        // If the posted registration has not run yet, removing it stops a destroyed loader from
        // being added back to the lifecycle.
        mainHandler.removeCallbacks(addSelfAndImageListenerToLifecycle);
        glide.unregisterRequestManager(this);
    }

    /**
     * Returns a request builder for {@link Bitmap} with the bitmap options applied.
     */
    public GlideRequest<Bitmap> asBitmap() {
        return as(Bitmap.class).apply(BITMAP_OPTIONS);
    }

    /**
     * Returns a request builder for {@link GifDrawable} with the gif options applied.
     */
    public GlideRequest<GifDrawable> asGif() {
        return as(GifDrawable.class).apply(GIF_OPTIONS);
    }

    /**
     * Returns a request builder for {@link Drawable}.
     */
    public GlideRequest<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    public GlideRequest<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public GlideRequest<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public GlideRequest<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    /**
     * Creates a request builder for the given resource class.
     */
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Each call creates a fresh builder that is handed this loader together with glide and the
        // context.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * Clears any load previously started into the given view.
     */
    public void clear(View view) {
        // The wrapper only carries the view, so that the request previously started into it can be
        // found and cleared.
        clear(new ViewTargetImpl(view));
    }

    /**
     * Clears any load previously started into the given target; does nothing for null.
     */
    public synchronized void clear(final ImageTarget2<?> target) {
        if (target == null) {
            return;
        }
        untrackTarget(target);
    }

    private void untrackTarget(ImageTarget2<?> target) {
        // Clears the request directly only when this loader did not track it, glide's
        // removeFromManagers also returned false, and the target still holds a request; the
        // request is detached from the target before it is cleared.
        if (!removeTarget(target) && !glide.removeFromManagers(target) && target.getRequest() != null) {
            Request request = target.getRequest();
            target.setRequest(null);
            request.clear();
        }
    }

    /**
     * Attempts to stop tracking the {@link ImageTarget2}. Returns {@code true} if the target has no
     * {@link Request3} or its request was removed from the tracker.
     */
    public synchronized boolean removeTarget(ImageTarget2<?> target) {
        Request request = target.getRequest();
        // If the Target doesn't have a request, it's already been cleared.
        if (request == null) {
            return true;
        }

        // clearAndRemove returns false when this tracker does not hold the request; the target is
        // then left as it is, so untrackTarget can try elsewhere.
        if (requestTracker.clearAndRemove(request)) {
            imageTargetTracker.untrack(target);
            target.setRequest(null);
            return true;
        }
        return false;
    }

    synchronized void track(ImageTarget2<?> target, Request request) {
        // The target is recorded before its request runs, so it is already tracked once the
        // request starts.
        imageTargetTracker.track(target);
        requestTracker.runRequest(request);
    }

    List<RequestListener<Object>> getRequestListeners() {
        // Returns the live list itself rather than a copy.
        return defaultRequestListeners;
    }

    synchronized RequestOptions getDefaultRequestOptions() {
        return requestOptions;
    }

    <T>
    RequestBuilder<?, T> transitionOptions(Class<T> transcodeClass) {
        HelpImageLoader imageLoader = glide.getGlideContext();
        return imageLoader.getDefaultTransitionOptions(transcodeClass);
    }

    @Override
    public synchronized String toString() {
        return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
    }

    /**
     * Minimal view target used by clear(View); onResourceReady ignores the resource, so nothing is
     * ever displayed through it.
     */
    static class ViewTargetImpl extends ViewTarget<View, Object> {
        ViewTargetImpl(View view) {
            super(view);
        }

        @Override
        public void onResourceReady(Object resource, Transition<? super Object> transition) {
        }
    }

    /**
     * Restarts requests when connectivity returns; a false argument is ignored.
     */
    class ConnectivityListener implements NetworkMonitor.Listener {
        private final RequestTracker requestTracker;

        ConnectivityListener(RequestTracker requestTracker) {
            this.requestTracker = requestTracker;
        }

        @Override
        public void onConnectivityChanged(boolean isConnected) {
            if (isConnected) {
                // Takes the loader's monitor because every other access to the RequestTracker runs
                // inside a synchronized method of the loader.
                synchronized (ImageLoader4.this) {
                    requestTracker.restartRequests();
                }
            }
        }
    }
}

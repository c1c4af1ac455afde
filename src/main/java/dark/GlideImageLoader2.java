/*
 * Loads images with Glide into ImageViews and offers a reactive fetch that reports a load's
 * progress as events. The three load methods pass a path, resource id or file to a RequestManager
 * built from the stored context on first use. fetchDrawable builds an Observable whose
 * subscription emits an in-flight event, starts a Glide load into a custom target, and turns that
 * target's callbacks into success or failure events; disposing the subscription clears the target.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.obvaria.driver.common.utils.imageloader.ImageLoadingFailedException;

import java.io.File;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class GlideImageLoader2 implements ImageLoader5 {
    private final Context context;
    private final InputTypeProvider schedulersProvider;
    /**
     * Glide.with is called only on the first getRequestManager call, so constructing the loader
     * does no Glide work.
     */
    private final Lazy requestManager$delegate;

    public GlideImageLoader2(Context context, InputTypeProvider schedulersProvider) {
        this.context = context;
        this.schedulersProvider = schedulersProvider;
        this.requestManager$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final RequestManager invoke() {
                return Glide.with(GlideImageLoader2.this.context);
            }
        });
    }

    @Override
    public void loadImage(String path, ImageView imageView, Integer num) {
        RequestBuilder<Drawable> load = getRequestManager().load(path);
        // A null num means no placeholder; otherwise the value is used as the resource id shown
        // while loading.
        if (num != null) {
            load.placeholder(num.intValue());
        }
        // ALL writes both source and transformed data to disk, while skipMemoryCache bypasses the
        // in-memory cache, so a repeat load decodes again from disk.
        load.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().skipMemoryCache(true)).into(imageView);
    }

    @Override
    public void loadResource(int i, ImageView imageView) {
        // Boxing to Integer selects Glide's load(Integer) overload, which treats the value as a
        // resource id.
        getRequestManager().load(Integer.valueOf(i)).into(imageView);
    }

    @Override
    public void loadFile(File file, ImageView imageView) {
        getRequestManager().load(file).into(imageView);
    }

    private final RequestManager getRequestManager() {
        return (RequestManager) this.requestManager$delegate.getValue();
    }

    @Override
    public Observable<FetchEvent<Drawable>> fetchDrawable(final String path) {
        // Observable.create runs subscribe once per subscriber, so each subscription starts its
        // own Glide request with no disk or memory caching.
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(final ObservableEmitter emitter) {
                // Each emit is guarded so nothing reaches a subscriber that has already disposed.
                if (!emitter.isDisposed()) {
                    emitter.onNext(FetchEvent.Factory.inFlight());
                }
                // The target reports the load result through the emitter
                final CustomTarget<Drawable> target = getRequestManager().asDrawable().load(path).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(FetchEvent.Factory.success(resource));
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(FetchEvent.Factory.failure(new ImageLoadingFailedException()));
                                }
                            }

                            // Clearing, including the clear done on disposal, emits no event.
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
                // Ties disposal to clearing the target, which cancels a pending request or
                // releases a loaded one.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        getRequestManager().clear(target);
                    }
                });
            }
        }).subscribeOn(this.schedulersProvider.createPrimary());
        return observable;
    }
}

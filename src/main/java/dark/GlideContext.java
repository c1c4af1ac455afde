/*
 * Wraps the application context and carries the shared Glide objects a request needs: array pool,
 * registry, engine, default options and listeners, the image-view target factory, per-type
 * transition options and logging settings. Apart from the transition lookup, each getter returns
 * the stored reference unchanged.
 */
package dark;

import com.bumptech.glide.request.transition.NoTransition;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

public class GlideContext extends ContextWrapper {
   /**
    * Returned by getDefaultTransitionOptions when no entry in transitionOptions matches the
    * requested class.
    */
   static final RequestBuilder<?, ?> DEFAULT_TRANSITION_OPTIONS = new NoTransition();
   private final GlideArrayPool arrayPool;
   private final RequestOptions defaultRequestOptions;
   private final Registry registry;
   private final ImageViewTargetFactory imageViewTargetFactory;
   private final List<RequestListener<Object>> defaultRequestListeners;
   private final Map<Class<?>, RequestBuilder<?, ?>> transitionOptions;
   private final Engine engine;
   private final boolean loggingEnabled;
   private final int logLevel;

   public GlideContext(Context context, GlideArrayPool arrayPool, Registry registry, ImageViewTargetFactory imageViewTargetFactory, RequestOptions defaultRequestOptions, Map<Class<?>, RequestBuilder<?, ?>> transitionOptions, List<RequestListener<Object>> defaultRequestListeners, Engine engine, boolean isLoggingRequestOriginsEnabled, int logLevel) {
      // Only the application context is wrapped, so holding a GlideContext keeps no Activity
      // reachable.
      super(context.getApplicationContext());
      this.arrayPool = arrayPool;
      this.registry = registry;
      this.imageViewTargetFactory = imageViewTargetFactory;
      this.defaultRequestOptions = defaultRequestOptions;
      this.defaultRequestListeners = defaultRequestListeners;
      this.transitionOptions = transitionOptions;
      this.engine = engine;
      // loggingEnabled comes from the isLoggingRequestOriginsEnabled flag passed by the caller.
      this.loggingEnabled = isLoggingRequestOriginsEnabled;
      this.logLevel = logLevel;
   }

   public List<RequestListener<Object>> getDefaultRequestListeners() {
      return this.defaultRequestListeners;
   }

   public RequestOptions getDefaultRequestOptions() {
      return this.defaultRequestOptions;
   }

   /**
    * The lookup first tries an exact key, then scans for any key that is a supertype of the class.
    * For example, a request for BitmapDrawable matches a Drawable key. When several keys match,
    * the last one seen in the map's iteration order wins.
    */
   public <T> RequestBuilder<?, T> getDefaultTransitionOptions(Class<T> transcodeClass) {
      RequestBuilder<?, T> result = (RequestBuilder)this.transitionOptions.get(transcodeClass);
      if (result == null) {
         for (Map.Entry<Class<?>, RequestBuilder<?, ?>> value : this.transitionOptions.entrySet()) {
            if (((Class)value.getKey()).isAssignableFrom(transcodeClass)) {
               result = (RequestBuilder)value.getValue();
            }
         }
      }

      // The unchecked cast is accepted because the shared default is used for every transcode
      // type.
      return result == null ? (RequestBuilder<?, T>) DEFAULT_TRANSITION_OPTIONS : result;
   }

   public <X> ViewTarget<ImageView, X> buildImageViewTarget(ImageView imageView, Class<X> transcodeClass) {
      return this.imageViewTargetFactory.buildTarget(imageView, transcodeClass);
   }

   public Engine getEngine() {
      return this.engine;
   }

   public Registry getRegistry() {
      return this.registry;
   }

   public int getLogLevel() {
      return this.logLevel;
   }

   public GlideArrayPool getArrayPool() {
      return this.arrayPool;
   }

   public boolean isLoggingEnabled() {
      return this.loggingEnabled;
   }
}

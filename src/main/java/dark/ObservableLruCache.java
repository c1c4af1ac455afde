/*
 * Glide LruCache of resources keyed by Key, where each resource counts by its reported size, and
 * which shrinks itself when handleResultCode receives a memory trim level.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;

public class ObservableLruCache extends LruCache<Key, Resource<?>> implements ActivityResultHandler {
  private ActivityResultHandler.ResultListener listener;

  public ObservableLruCache(long size) {
    super(size);
  }

  @Override
  public void setListener(ActivityResultHandler.ResultListener listener) {
    this.listener = listener;
  }

  @Override
  protected void notifyListener(Key key, Resource<?> object) {
    final ActivityResultHandler.ResultListener listener = this.listener;
    // Nothing is forwarded until setListener has been called, and null resources are skipped.
    if (listener != null && object != null) {
      listener.onResult(object);
    }
  }

  @Override
  protected int sizeOf(Resource<?> object) {
    return sizeOfValue(object);
  }

  protected int sizeOfValue(Resource<?> value) {
    // A null value falls back to the base class size rule instead of calling getSize on null.
    return value == null ? super.sizeOf(null) : value.getSize();
  }

  @SuppressLint("InlinedApi")
  @Override
  public void handleResultCode(int resultCode) {
    // Background level or higher clears everything; UI-hidden or higher, or running-critical,
    // halves the current size, so 40 MB in use trims to 20 MB.
    if (resultCode >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      evictAll();
    } else if (resultCode >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || resultCode == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      trimToSize(size() / 2);
    }
  }

  @Override
  public Resource<?> put(Key key, Resource<?> value) {
    return super.put(key, value);
  }

  @Override
  public Resource<?> get(Key key) {
    return super.get(key);
  }
}

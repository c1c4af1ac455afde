/*
 * Tracks resources currently in use by key through weak references, so that a resource dropped
 * without being released can still be reclaimed. activate and deactivate add and remove entries,
 * and get reads them. A loop started by the constructor waits on the reference queue for
 * references the garbage collector has cleared. Each cleared or stale entry goes through
 * cleanupActiveReference, which removes it and, if a strong copy of the inner resource was kept,
 * hands a new wrapper to the resource listener. Cleanup locks on that listener.
 */
package dark;

import com.bumptech.glide.load.engine.EngineResource;

import com.bumptech.glide.load.engine.Resource;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

final class ActiveResources {
  private EngineResource.ResourceListener resourceListener;
  private volatile CleanupListener cleanupListener;
  private volatile boolean shutdown;
  /**
   * Guarded by this. Each key maps to at most one reference, and put replaces the older one.
   */
  final Map<Key, ResourceWeakReference> activeResources = new HashMap<>();
  private final ReferenceQueue<EngineResource<?>> referenceQueue = new ReferenceQueue<>();
  private final boolean isActiveResourcesEnabled;
  private final Executor monitorExecutor;

  ActiveResources(
          boolean isActiveResourcesEnabled,
          Executor monitorExecutor) {
    this.isActiveResourcesEnabled = isActiveResourcesEnabled;
    this.monitorExecutor = monitorExecutor;

    // Runs cleanReferenceQueue on the executor for as long as shutdown stays false, so it holds
    // one executor thread for that whole time.
    monitorExecutor.execute(new Runnable() {
      @Override
      public void run() {
        cleanReferenceQueue();
      }
    });
  }

  ActiveResources(boolean isActiveResourcesEnabled) {
    this(isActiveResourcesEnabled,
            Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory()));
  }

  void setResourceListener(EngineResource.ResourceListener listener) {
    // Locks the listener and then this, in the same order cleanupActiveReference uses, so the two
    // cannot deadlock each other.
    synchronized (listener) {
      synchronized (this) {
        this.resourceListener = listener;
      }
    }
  }

  synchronized void activate(Key key, EngineResource<?> resource) {
    ResourceWeakReference toPut = new ResourceWeakReference(
            key,
            resource,
            referenceQueue,
            isActiveResourcesEnabled);

    ResourceWeakReference removed = activeResources.put(key, toPut);
    if (removed != null) {
      // Releasing the replaced reference drops its retained resource and clears it. A cleared
      // reference is not enqueued, so the monitor never processes it.
      removed.releaseResource();
    }
  }

  synchronized void deactivate(Key key) {
    ResourceWeakReference removed = activeResources.remove(key);
    if (removed != null) {
      removed.releaseResource();
    }
  }

  synchronized EngineResource<?> get(Key key) {
    ResourceWeakReference activeRef = activeResources.get(key);
    if (activeRef == null) {
      return null;
    }

    EngineResource<?> active = activeRef.get();
    // The referent was already collected but not yet dequeued, so clean it up now and return null.
    if (active == null) {
      cleanupActiveReference(activeRef);
    }
    return active;
  }

  void cleanupActiveReference(ResourceWeakReference ref) {
    synchronized (resourceListener) {
      synchronized (this) {
        activeResources.remove(ref.key);

        // There is nothing to hand back when the resource was not cacheable or retention was
        // disabled at activation.
        if (!ref.isCacheable || ref.resource == null) {
          return;
        }
        final EngineResource<?> newResource = new EngineResource<>(ref.resource, true,
                false);
        newResource.setResourceListener(ref.key, resourceListener);
        resourceListener.onResourceReleased(ref.key, newResource);
      }
    }
  }

  void cleanReferenceQueue() {
    while (!shutdown) {
      try {
        // Blocks until the collector enqueues a cleared reference.
        ResourceWeakReference ref = (ResourceWeakReference) referenceQueue.remove();
        cleanupActiveReference(ref);

        CleanupListener listener = this.cleanupListener;
      } catch (InterruptedException e) {
        // Restores the interrupt flag. The loop still runs until shutdown is set.
        Thread.currentThread().interrupt();
      }
    }
  }

  interface CleanupListener {
  }

  static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
    final Key key;
    final boolean isCacheable;

    Resource<?> resource;

    ResourceWeakReference(
        Key key,
        EngineResource<?> referent,
        ReferenceQueue<? super EngineResource<?>> queue,
        boolean isActiveResourceRetentionAllowed) {
      super(referent, queue);
      this.key = Preconditions.checkNotNull(key);
      // Keeps a strong reference to the inner resource so that it outlives the collected wrapper.
      this.resource =
          referent.isCacheable() && isActiveResourceRetentionAllowed
              ? Preconditions.checkNotNull(referent.getResource()) : null;
      isCacheable = referent.isCacheable();
    }

    void releaseResource() {
      resource = null;
      clear();
    }
  }
}

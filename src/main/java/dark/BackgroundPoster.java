/*
 * Queues a subscriber and event as a pending post, then asks the bus's executor to run this poster
 * once for each enqueue. Each run takes one queued post and hands it to the bus for dispatch.
 * Every push is matched by one execute call, and a run that finds the queue empty throws
 * IllegalStateException.
 */
package dark;

import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;
import org.greenrobot.eventbus.PendingPost;
import org.greenrobot.eventbus.PendingPostQueue;

/**
 * Posts events in background.
 */
class BackgroundPoster implements Runnable {

    private final PendingPostQueue pendingPosts;
    private final EventBus bus;

    BackgroundPoster(EventBus bus) {
        this.bus = bus;
        pendingPosts = new PendingPostQueue();
    }

    public void enqueue(Subscriber subscriber, Object event) {
        PendingPost pendingPost = PendingPost.create(subscriber, event);
        pendingPosts.push(pendingPost);
        bus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = pendingPosts.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        bus.dispatch(pendingPost);
    }
}

package dark;

import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;

/**
 * Posts events in background.
 */
class BackgroundPoster implements Runnable {

    private final EventQueue pendingPosts;
    private final EventBus bus;

    BackgroundPoster(EventBus bus) {
        this.bus = bus;
        pendingPosts = new EventQueue();
    }

    /**
     * The push happens before execute so the run it schedules finds this event. One run per
     * enqueue keeps events and runs paired.
     */
    public void enqueue(Subscriber subscriber, Object event) {
        QueuedEvent pendingPost = QueuedEvent.create(subscriber, event);
        pendingPosts.push(pendingPost);
        bus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        QueuedEvent pendingPost = pendingPosts.poll();
        if (pendingPost == null) {
            // An empty queue means a run came without a matching enqueue.
            throw new IllegalStateException("No pending post available");
        }
        bus.dispatch(pendingPost);
    }
}

package dark;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import rx.subscriptions.Subscriptions;

public final class ChannelStateObserver {
    private final ChannelDao channelDao;
    private final CompositeSubscription compositeSubscription;
    private final SchedulerProvider schedulerProvider;
    private final SocketClient socket;

    @Inject
    public ChannelStateObserver(ChannelDao channelDao, SocketClient socket, CompositeSubscription compositeSubscription, SchedulerProvider schedulerProvider) {
        this.channelDao = channelDao;
        this.socket = socket;
        this.compositeSubscription = compositeSubscription;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Keeps only read-only-channel events that carry data, stores the read flag, then logs on the
     * UI scheduler. Each call adds one more subscription to the bag.
     */
    public void attachObserver() {
        Disposable subscription = this.socket.observeChannelStateEvent().subscribeOn(this.schedulerProvider.io())
                .filter(channelStateUpdated -> Intrinsics.areEqual(channelStateUpdated.getEventType(), ChatEvent.ReadOnlyChannel.INSTANCE.getEventType()))
                // Null or blank data is dropped here, so the map step below should not hit its
                // null branch.
                .filter(channelStateUpdated -> channelStateUpdated.getData() != null && Boolean.FALSE.equals(channelStateUpdated.getData().isNullOrBlank()))
                .map(channelStateUpdated -> {
                    ChannelStateUpdatedResponse data = channelStateUpdated.getData();
                    if (data == null) {
                        Intrinsics.throwNpe();
                    }
                    return data;
                })
                // This database write happens before the switch to the UI scheduler below.
                .doOnNext(response -> this.channelDao.updateReadStateFor(response.getChannelId(), response.getReadOnly()))
                .observeOn(this.schedulerProvider.ui())
                .subscribe(response -> AppLogger.Companion.d("Conversations", "Channel " + response.getChannelId() + " state updated to " + response.getReadOnly()), th -> {
                    String message = th.getMessage();
                    // A throwable without a message is logged with an empty string.
                    AppLogger.Companion.e("Conversations", message == null ? "" : message, th);
                });
        // The subscription is held in the bag so detachObserver can end it.
        this.compositeSubscription.add(Subscriptions.create(subscription::dispose));
    }

    public void detachObserver() {
        // Empties the whole bag, not just what attachObserver added.
        this.compositeSubscription.clear();
    }
}

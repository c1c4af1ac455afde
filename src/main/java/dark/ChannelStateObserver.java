package dark;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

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
        Subscription subscription = this.socket.observeChannelStateEvent().subscribeOn(this.schedulerProvider.io()).filter(new Func1<SocketEvent2.ChannelStateUpdated, Boolean>() {
            @Override
            public final Boolean call(SocketEvent2.ChannelStateUpdated channelStateUpdated) {
                return Boolean.valueOf(Intrinsics.areEqual(channelStateUpdated.getEventType(), ChatEvent.ReadOnlyChannel.INSTANCE.getEventType()));
            }
        }).filter(new Func1<SocketEvent2.ChannelStateUpdated, Boolean>() {
            @Override
            public final Boolean call(SocketEvent2.ChannelStateUpdated channelStateUpdated) {
                // Null or blank data is dropped here, so the map step below should not hit its
                // null branch.
                return Boolean.valueOf((channelStateUpdated.getData() == null || channelStateUpdated.getData().isNullOrBlank()) ? false : true);
            }
        }).map(new Func1<SocketEvent2.ChannelStateUpdated, ChannelStateUpdatedResponse>() {
            @Override
            public final ChannelStateUpdatedResponse call(SocketEvent2.ChannelStateUpdated channelStateUpdated) {
                ChannelStateUpdatedResponse data = channelStateUpdated.getData();
                if (data == null) {
                    Intrinsics.throwNpe();
                }
                return data;
            }
        }).doOnNext(new Action1<ChannelStateUpdatedResponse>() {
            @Override
            public final void call(ChannelStateUpdatedResponse response) {
                ChannelDao channelDao;
                channelDao = ChannelStateObserver.this.channelDao;
                // This database write happens before the switch to the UI scheduler below.
                channelDao.updateReadStateFor(response.getChannelId(), response.getReadOnly());
            }
        }).observeOn(this.schedulerProvider.ui()).subscribe(new Action1<ChannelStateUpdatedResponse>() {
            @Override
            public final void call(ChannelStateUpdatedResponse response) {
                AppLogger.Companion.d("Conversations", "Channel " + response.getChannelId() + " state updated to " + response.getReadOnly());
            }
        }, new Action1<Throwable>() {
            @Override
            public final void call(Throwable th) {
                AppLogger.LoggerCompanion loggerCompanion = AppLogger.Companion;
                String message = th.getMessage();
                // A throwable without a message is logged with an empty string.
                if (message == null) {
                    message = "";
                }
                loggerCompanion.e("Conversations", message, th);
            }
        });
        // The subscription is held in the bag so detachObserver can end it.
        this.compositeSubscription.add(subscription);
    }

    public void detachObserver() {
        // Empties the whole bag, not just what attachObserver added.
        this.compositeSubscription.clear();
    }
}

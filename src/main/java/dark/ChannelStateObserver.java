package dark;

public final class ChannelStateObserver {
    private final ChannelDao channelDao;
    private final SubscriptionBag compositeSubscription;
    private final SchedulerProvider schedulerProvider;
    private final SocketClient socket;

    @Injectable
    public ChannelStateObserver(ChannelDao channelDao, SocketClient socket, SubscriptionBag compositeSubscription, SchedulerProvider schedulerProvider) {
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
        StreamSubscription subscription = this.socket.observeChannelStateEvent().subscribeOn(this.schedulerProvider.io()).filter(new StreamFunction<SocketEvent2.ChannelStateUpdated, Boolean>() {
            @Override
            public final Boolean call(SocketEvent2.ChannelStateUpdated channelStateUpdated) {
                return Boolean.valueOf(RuntimeChecks.areEqual(channelStateUpdated.getEventType(), ChatEvent.ReadOnlyChannel.INSTANCE.getEventType()));
            }
        }).filter(new StreamFunction<SocketEvent2.ChannelStateUpdated, Boolean>() {
            @Override
            public final Boolean call(SocketEvent2.ChannelStateUpdated channelStateUpdated) {
                // Null or blank data is dropped here, so the map step below should not hit its
                // null branch.
                return Boolean.valueOf((channelStateUpdated.getData() == null || channelStateUpdated.getData().isNullOrBlank()) ? false : true);
            }
        }).map(new StreamFunction<SocketEvent2.ChannelStateUpdated, ChannelStateUpdatedResponse>() {
            @Override
            public final ChannelStateUpdatedResponse call(SocketEvent2.ChannelStateUpdated channelStateUpdated) {
                ChannelStateUpdatedResponse data = channelStateUpdated.getData();
                if (data == null) {
                    RuntimeChecks.throwNpe();
                }
                return data;
            }
        }).doOnNext(new StreamAction<ChannelStateUpdatedResponse>() {
            @Override
            public final void call(ChannelStateUpdatedResponse response) {
                ChannelDao channelDao;
                channelDao = ChannelStateObserver.this.channelDao;
                // This database write happens before the switch to the UI scheduler below.
                channelDao.updateReadStateFor(response.getChannelId(), response.getReadOnly());
            }
        }).observeOn(this.schedulerProvider.ui()).subscribe(new StreamAction<ChannelStateUpdatedResponse>() {
            @Override
            public final void call(ChannelStateUpdatedResponse response) {
                AppLogger.Companion.d("Conversations", "Channel " + response.getChannelId() + " state updated to " + response.getReadOnly());
            }
        }, new StreamAction<Throwable>() {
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

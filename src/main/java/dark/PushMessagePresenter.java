/*
 * Drives a screen that shows one pushed in-app message. loadMessage subscribes to the repository's
 * next message. The subscriber stores the message with a clock timestamp and shows it, or finishes
 * the view on error. trackMessageRead later posts a read event that carries the seconds since the
 * message was displayed.
 */
package dark;

import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;

public class PushMessagePresenter extends BasePresenter6 {

    private final EventBus eventTracker;
    private final PushMessageView view13;
    private final Subscriber<InAppMessage> messageObserver;
    private MessageDisplayManager repository;
    private DriverStatusService userProvider;
    private Clock clock;

    private InAppMessage message;
    /**
     * Clock time at which the current message was shown; trackMessageRead subtracts it from the
     * current time.
     */
    private long startTime;

    public PushMessagePresenter(PushMessageView view, MessageDisplayManager repository, EventBus eventTracker,
                                   Clock clock, DriverStatusService userProvider) {
        this.view13 = view;
        this.repository = repository;
        this.eventTracker = eventTracker;
        this.clock = clock;
        this.userProvider = userProvider;

        this.messageObserver = new Subscriber<InAppMessage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A load failure closes the screen instead of showing an error.
                view.finish();
            }

            @Override
            public void onNext(InAppMessage message) {
                handleMessage(message);
            }

            public void handleMessage(InAppMessage message) {
                PushMessagePresenter.this.message = message;
                PushMessagePresenter.this.startTime = clock.now();
                view.showMessage(message);
            }
        };
    }

    public void showLoading() {
        view13.showLoading13();
    }

    public void loadMessage() {
        addSubscription(
                repository.observeNextMessage().subscribe(messageObserver)
        );
    }

    public void trackMessageRead() {
        // message and startTime are set only once the subscriber receives a message, so call this
        // only after one is shown. For example, 7,500 ms since display gives 7 seconds.
        long seconds = (clock.now() - startTime) / 1000;
        eventTracker.post(new AttributesWrapper(
                new RideOfferPayload(
                        message.getId(),
                        message.getId(),
                        userProvider.getDriverStatus(),
                        seconds, message.getSubject()
                )
        ));
    }
}

/*
 * Drives the message detail screen for messages pushed by the display manager. Each next message
 * is stored in currentMessage and shown, the view's action and closing state are set, and an
 * opened event is logged; a stream error dismisses the screen. Taps branch on whether the message
 * has a primary CTA link, either marking it read or opening a link, and report the seconds since
 * this presenter was built. currentMessage must be set before any tap handler runs.
 */
package dark;

import com.uber.autodispose.AutoDispose;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class MessageDetailPresenter extends BasePresenter5<MessageDetailView> {

    private final MessageDisplayManager messageStream;
    private final InboxAnalytics analytics;
    private final InboxMessageStore inboxUseCase;
    /**
     * Set once at construction, so secondsSinceOpened measures from here, not from when each
     * message arrives.
     */
    private final long openedAtMillis;
    public InAppMessage currentMessage;

    public MessageDetailPresenter(MessageDetailView view, MessageDisplayManager messageStream, InboxAnalytics analytics, InboxMessageStore inboxUseCase) {
        super(view);
        this.messageStream = messageStream;
        this.analytics = analytics;
        this.inboxUseCase = inboxUseCase;

        this.openedAtMillis = System.currentTimeMillis();
    }

    public final void setCurrentMessage(InAppMessage inAppMessage) {
        this.currentMessage = inAppMessage;
    }

    public final void subscribeToMessage() {
        // Each call adds a new subscription, and onActionClicked calls this again after every
        // action.
        messageStream.observeNextMessage().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onMessage((InAppMessage) o);
            }

            public final void onMessage(InAppMessage inAppMessage) {
                // The message is stored first because every helper called next reads
                // currentMessage.
                setCurrentMessage(inAppMessage);
                MessageDetailPresenter.this.getView().showMessage(inAppMessage);
                handleLinkClick();
                navigateAfterRead();
                trackInAppOpened();
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable th) {
                // Any stream error closes the screen, passing a callback that does nothing.
                MessageDetailPresenter.this.getView().dismissAndFinish(() -> Unit.INSTANCE);
            }
        });
    }

    public final void onActionClicked() {
        // With a CTA link, the tap is logged as Read Later and the message stays unread. Without
        // one, the message is marked read and logged as Message Acknowledged.
        if (currentMessage.hasPrimaryCtaLink()) {
            trackMessageAction("Read Later");
        } else {
            acknowledgeMessage();
        }
        subscribeToMessage();
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of i is set, for example i = 1, str becomes the
     * empty string. With i = 0 the given str is used. obj is ignored.
     */
    public static void onLinkClicked$default(MessageDetailPresenter messageDetailPresenter, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        messageDetailPresenter.onLinkClicked(str);
    }

    public final void onLinkClicked(String str) {
        // The tap is logged as a CTA click with source PopUp before branching, whichever link is
        // then opened.
        trackPopUpClick();
        if (currentMessage.hasPrimaryCtaLink()) {
            openDeepLink();
        } else {
            getView().openLink(str);
        }
    }

    private final void openDeepLink() {
        String primaryCtaLink = currentMessage.getPrimaryCtaLink();
        // A null CTA link does nothing. A link the view can handle only marks the message read
        // here; otherwise the whole message is handed to openMessage.
        if (primaryCtaLink != null) {
            if (getView().canHandleLink(primaryCtaLink)) {
                markMessageRead();
            } else {
                getView().openMessage(currentMessage);
            }
        }
    }

    private final void acknowledgeMessage() {
        markMessageRead();
        trackMessageAction("Message Acknowledged");
    }

    private final void handleLinkClick() {
        if (currentMessage.hasPrimaryCtaLink()) {
            CharSequence label = currentMessage.getPrimaryCtaLabel();
            // Both a CTA link and a non-empty label are needed, and the label is passed to
            // openDeepLink. Any other case shows no action.
            if (label != null && label.length() != 0) {
                MessageDetailView view = getView();
                String primaryCtaLabel = currentMessage.getPrimaryCtaLabel();
                if (primaryCtaLabel == null) {
                    Intrinsics.throwNpe();
                }
                view.openDeepLink(primaryCtaLabel);
                return;
            }
        }
        getView().showNoAction();
    }

    private final void navigateAfterRead() {
        if (currentMessage.hasPrimaryCtaLink()) {
            getView().showReadLater();
        } else {
            getView().close();
        }
    }

    /**
     * Runs markAsRead on the io scheduler, disposed at this presenter's ON_DESTROY. Supplying an
     * error consumer keeps a failed write from reaching RxJava's global error handler.
     */
    public final void markMessageRead() {
        Completable completable = inboxUseCase.markAsRead(currentMessage.getId()).observeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(completable, "inboxUsecase.messageRead\u2026bserveOn(Schedulers.io())");
        Object proxy = completable.as((CompletableConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe(new Action() {
            @Override
            public final void run() {
                DebugUtilsKt.getClassName(MessageDetailPresenter.this);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable th) {
                DebugUtilsKt.getClassName(MessageDetailPresenter.this);
                th.getMessage();
            }
        });
    }

    private final void trackPopUpClick() {
        analytics.trackCtaClicked(currentMessage.getId(), secondsSinceOpened(), currentMessage.getSubject(), currentMessage.getPrimaryCtaLink(), "PopUp");
    }

    private final void trackMessageAction(String str) {
        analytics.trackPopUpClicked(str, currentMessage.getId(), currentMessage.getSubject(), secondsSinceOpened());
    }

    private final void trackInAppOpened() {
        analytics.trackMessageEvent("In App Message Opened", currentMessage.getId(), currentMessage.getSubject(), currentMessage.hasPrimaryCtaLink());
    }

    private final long secondsSinceOpened() {
        // Integer division truncates, so 4999 ms after construction gives 4 seconds.
        return (System.currentTimeMillis() - openedAtMillis) / 1000;
    }
}

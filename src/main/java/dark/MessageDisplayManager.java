/*
 * Receives in-app messages, saves each one to the inbox store, records a delivery event and queues
 * it for display. In mode 0 it also launches a message screen at once; in mode 1 messages wait
 * until the mode switches to 0. The launched screen pulls queued messages one at a time through
 * observeNextMessage, so launching and dequeuing are separate steps. The context is held weakly,
 * so if the context is gone the launch is skipped and the message stays queued.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import com.obvaria.driver.message.PushMessageActivity;
import com.obvaria.driver.ulysses.comms.inbox.InAppMessageActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Queue;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;

public class MessageDisplayManager {

    private final static String TAG = MessageDisplayManager.class.getSimpleName();

    private final MessageDateTimeUtils timeUtils;
    private final Queue<InAppMessage> pendingMessages;

    private InboxMessageStore inboxUsecase;
    private InboxAnalytics inboxEventTracker;
    private ConversationViewModel remoteConfig;

    // 0 shows each incoming message right away, 1 only queues it
    private int displayMode = 1;
    private WeakReference<Context> contextRef;

    public MessageDisplayManager(MessageDateTimeUtils timeUtils,
                                 InboxMessageStore inboxUsecase,
                                 InboxAnalytics inboxEventTracker,
                                 ConversationViewModel remoteConfig) {
        this.timeUtils = timeUtils;
        this.inboxUsecase = inboxUsecase;
        this.inboxEventTracker = inboxEventTracker;
        this.remoteConfig = remoteConfig;
        this.pendingMessages = new ArrayDeque<>();
        // Starts with an empty reference so showNextMessage does nothing until setContext supplies
        // a context.
        contextRef = new WeakReference<>(null);
    }

    /**
     * Switching to 0 with a backlog launches a single screen, not one per queued message; setting
     * 1 launches nothing.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        if (this.displayMode == 0
                && !pendingMessages.isEmpty()) {
            showNextMessage();
        }
    }

    public void onMessageReceived(String subject, String shortText, String content,
                                  String messageId, String ctaLabel, String ctaLink, String previewText) {
        InAppMessage message = new InAppMessage(messageId, null, content,
                subject, DateFormatExtensions.currentDateTime(), shortText, false, ctaLabel, ctaLink,previewText);

        // The message is saved and tracked whatever the mode; a mode other than 0 or 1 leaves it
        // out of the queue.
        saveMessage(message);
        trackDelivered(message);
        switch (displayMode) {
            case 0:
                enqueue(message);
                showNextMessage();
                break;
            case 1:
                enqueue(message);
                break;
        }
    }

    private void trackDelivered(InAppMessage message) {
        inboxEventTracker.trackMessageEvent("In App Message Delivered",
                message.getId(),
                message.getSubject(),
                message.hasPrimaryCtaLink());
    }

    public void setContext(Context context) {
        contextRef = new WeakReference<>(context);
    }

    private void saveMessage(InAppMessage message) {
        inboxUsecase.addMessages(new InAppMessage[]{message});
    }

    private boolean enqueue(InAppMessage message) {
        return pendingMessages.add(message);
    }

    private void showNextMessage() {
        // Does not dequeue: the message stays queued until observeNextMessage removes it.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // The remote flag picks the newer screen; it defaults to false, which gives the push
        // message screen.
        Intent messageIntent = isNewInAppDesignEnabled()
                ? InAppMessageActivity.Companion.createIntent(context)
                : PushMessageActivity.createIntent(context);
        context.startActivity(messageIntent);
    }

    private boolean isNewInAppDesignEnabled() {
        return remoteConfig.getBoolean("is_new_in_app_design_enabled", false);
    }

    public Observable<InAppMessage> observeNextMessage() {
        return Observable.create(
                new Observable.OnSubscribe<InAppMessage>() {
                    @Override
                    public void call(Subscriber<? super InAppMessage> subscriber) {
                        if (pendingMessages.isEmpty()) {
                            subscriber.onError(new NoSuchElementException());
                            return;
                        }

                        subscriber.onNext(pendingMessages.remove());
                    }
                }
        );
    }

    public boolean isQueueEmpty() {
        return pendingMessages.isEmpty();
    }
}

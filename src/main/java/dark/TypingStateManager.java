/*
 * Keeps the latest typing state and forwards settled changes to the socket as typing-started or
 * typing-ended events. updateConnectionState pushes states into a BehaviorSubject. attachObserver
 * splits that stream into a typing branch and a not-typing branch, debounces each, and converts
 * each state's token and channel into a socket event. The two subscriptions live in the injected
 * composite, which detachObserver clears. Events flow only between attach and detach.
 */
package dark;

import java.util.concurrent.TimeUnit;
import rx.subjects.BehaviorSubject;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.functions.Action1;

public final class TypingStateManager {
    private final CompositeSubscription compositeSubscription;
    private final SocketClient socket;
    private final BehaviorSubject<TypingState> typingStateProcessor;

    @Inject
    public TypingStateManager(SocketClient socketClient, CompositeSubscription compositeSubscription2) {
        this.socket = socketClient;
        this.compositeSubscription = compositeSubscription2;
        // A BehaviorSubject keeps the most recent state so getTypingState can read it; before the
        // first update there is no value.
        this.typingStateProcessor = BehaviorSubject.create();
    }

    // Sends typing started/ended events to the socket once the state has settled for a second.
    public void attachObserver() {
        // The filter runs before debounce, so a not-typing state does not reset the typing timer.
        // Example: typing at 0 ms and not-typing at 500 ms send started at about 1000 ms and ended
        // at about 1500 ms. Repeated typing states within a second are collapsed into one event.
        Subscription subscribe = this.typingStateProcessor.filter(TypingFilter.INSTANCE).debounce(1000L, TimeUnit.MILLISECONDS).subscribe(new Action1<TypingState>() {
            public final void call(TypingState typingState) {
                SocketClient socketClient = TypingStateManager.this.socket;
                Intrinsics.checkNotNullExpressionValue(typingState, "it");
                socketClient.typingStarted(TypingStateManager.this.toTypingStartedEvent(typingState));
            }
        }, TypingStartedErrorHandler.INSTANCE);
        Subscription subscribe2 = this.typingStateProcessor.filter(NotTypingFilter.INSTANCE).debounce(1000L, TimeUnit.MILLISECONDS).subscribe(new Action1<TypingState>() {
            public final void call(TypingState typingState) {
                SocketClient socketClient = TypingStateManager.this.socket;
                Intrinsics.checkNotNullExpressionValue(typingState, "it");
                socketClient.typingEnded(TypingStateManager.this.toTypingEndedEvent(typingState));
            }
        }, TypingEndedErrorHandler.INSTANCE);
        // Each attach adds two new subscriptions, so attaching twice without detaching sends every
        // event twice.
        this.compositeSubscription.add(subscribe);
        this.compositeSubscription.add(subscribe2);
    }

    public void detachObserver() {
        // Stopping both branches depends entirely on the composite's clear; no subscription is
        // tracked separately.
        this.compositeSubscription.clear();
    }

    private final SocketEvent.TypingEnded toTypingEndedEvent(TypingState typingState) {
        return new SocketEvent.TypingEnded(typingState.getToken(), new ChannelId(typingState.getChannel()));
    }

    private final SocketEvent.TypingStarted toTypingStartedEvent(TypingState typingState) {
        return new SocketEvent.TypingStarted(typingState.getToken(), new ChannelId(typingState.getChannel()));
    }

    public final TypingState getTypingState() {
        BehaviorSubject<TypingState> typingStateProcessor = this.typingStateProcessor;
        Intrinsics.checkNotNullExpressionValue(typingStateProcessor, "typingStateProcessor");
        // Returns null if no state has been pushed yet.
        return typingStateProcessor.getValue();
    }

    public final void updateConnectionState(TypingState typingState) {
        // Each pushed state feeds both branches; only one branch passes it on, depending on
        // isTyping.
        this.typingStateProcessor.onNext(typingState);
    }
}

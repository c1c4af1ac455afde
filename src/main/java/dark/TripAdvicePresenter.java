/*
 * Drives the trip-advice view for one order: attach stores the view and the order number, which
 * the showing and tracking methods read, so attach must run first or those reads throw an
 * uninitialized-property exception. showTripAdviceIfNeeded fetches advice when the feature toggle
 * is on and hasKey is false, then shows the narrative with the first canned message and calls
 * remove for the order. observeChatConnection waits for an ACTIVE status, then pushes the canned
 * message's display text to the chat repository and shows the canned message. Both streams deliver
 * on the main thread and are scoped to the view's ON_DESTROY event, and the tracking methods
 * report events from the cached advice.
 */
package dark;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TripAdvicePresenter {
    /**
     * Built from ChatUsecaseProvider and resolved only on the first getChatUsecase call, then
     * reused, so constructing the presenter never touches the chat component.
     */
    private final Lazy chatUsecaseLazy;
    private final FeatureToggles2 messenger;
    /**
     * Null until attach runs; each read checks it and throws UninitializedPropertyAccessException
     * when it is still null.
     */
    public String orderNumber;
    private final TripAdvicePrefs tripAdviceUsecase;
    private final TripAdviceContext trackerProvider;
    /**
     * The stream callbacks read this field when an item arrives, not a copy taken at subscribe
     * time, so they use whatever view is attached at that moment.
     */
    private TripAdviceView view;

    public TripAdvicePresenter(TripAdvicePrefs tripAdvicePrefs, ChatComponent chatComponent, FeatureToggles2 messenger, TripAdviceContext tripAdviceContext) {
        this.tripAdviceUsecase = tripAdvicePrefs;
        this.messenger = messenger;
        this.trackerProvider = tripAdviceContext;
        this.chatUsecaseLazy = LazyKt.lazy(new ChatUsecaseProvider(chatComponent));
    }

    public final String getOrderNumber() {
        String str = this.orderNumber;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
        }
        return str;
    }

    /**
     * Must run before showTripAdviceIfNeeded, observeChatConnection, the track methods or
     * getOrderNumber; calling it again replaces both the view and the order number.
     */
    public final void attach(TripAdviceView tripAdviceView, String str) {
        this.view = tripAdviceView;
        this.orderNumber = str;
    }

    /**
     * Clears only the view; the order number stays, and this method disposes no subscriptions.
     */
    public final void detach() {
        this.view = null;
    }

    /**
     * Has two gates: the enabled toggle and hasKey for the order, which with TripAdviceUsecaseImpl
     * is true only when the stored banner record belongs to this order and its status is set.
     */
    public final void showTripAdviceIfNeeded() {
        if (this.tripAdviceUsecase.isEnabled()) {
            TripAdvicePrefs tripAdvicePrefs = this.tripAdviceUsecase;
            String str = this.orderNumber;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
            }
            if (!tripAdvicePrefs.hasKey(str)) {
                TripAdvicePrefs tripAdvicePrefs2 = this.tripAdviceUsecase;
                String str2 = this.orderNumber;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
                }
                // Results move to the main thread before the callback touches the view.
                Single observeOn = tripAdvicePrefs2.observeTripAdvice(str2).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(observeOn, "tripAdviceUsecase.fetchT\u2026dSchedulers.mainThread())");
                TripAdviceView tripAdviceView = this.view;
                if (tripAdviceView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                // Ties the subscription to the view's ON_DESTROY lifecycle event, so it is
                // disposed at that point instead of outliving the view.
                Object as = observeOn.as(AutoDispose.autoDisposable(tripAdviceView.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
                Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                ((SingleSubscribeProxy) as).subscribe(new Consumer<NullableValue<TripAdviceEntity>>() {
                    @Override
                    public void accept(NullableValue<TripAdviceEntity> nullableValue) {
                        // An empty result or a missing canned message leaves the view untouched,
                        // and remove is not called for the order.
                        if (nullableValue.isPresent()) {
                            CannedMessage cannedMessage = findCannedMessage();
                            if (cannedMessage != null) {
                                TripAdviceView currentView = view;
                                if (currentView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                }
                                // Shows the advice narrative next to the first canned message's
                                // text, and only after that calls remove for the order.
                                currentView.showTripAdvice(nullableValue.getValue().getShortNarrative(), cannedMessage.getMessage());
                                tripAdviceUsecase.remove(getOrderNumber());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable th) {
                        // Handling the error here keeps a failed fetch from reaching RxJava's
                        // default error path; nothing is shown on the view.
                        DebugUtilsKt.getClassName(TripAdvicePresenter.this);
                        th.getMessage();
                    }
                });
            }
        }
    }

    /**
     * The first call resolves the chat repository through the lazy; the stream for this order is
     * requested with false as its second argument.
     */
    public final void observeChatConnection() {
        OrderChatRepository chatUsecase = getChatUsecase();
        String str = this.orderNumber;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
        }
        Observable fetchMessages = chatUsecase.fetchMessages(str, false);
        Observable observeOn = fetchMessages.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "chatUsecase.getChatConne\u2026dSchedulers.mainThread())");
        TripAdviceView tripAdviceView = this.view;
        if (tripAdviceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        Object as = observeOn.as(AutoDispose.autoDisposable(tripAdviceView.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<ChatConnectionStatus>() {
            @Override
            public void accept(ChatConnectionStatus chatConnectionState) {
                // Each ACTIVE emission pushes the display text when a canned message exists, but
                // shows the canned message on the view even when none was found; any other status
                // is ignored.
                if (chatConnectionState == ChatConnectionStatus.ACTIVE) {
                    CannedMessage cannedMessage = findCannedMessage();
                    if (cannedMessage != null) {
                        getChatUsecase().updateChannelId(getOrderNumber(), cannedMessage.getDisplayText());
                    }
                    TripAdviceView currentView = view;
                    if (currentView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                    }
                    currentView.showCannedMessage(getOrderNumber());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                // Errors end here without reaching the view.
                DebugUtilsKt.getClassName(TripAdvicePresenter.this);
                th.getMessage();
            }
        });
    }

    /**
     * Tracks only when the cached advice belongs to this order, sending its short narrative;
     * otherwise nothing is reported.
     */
    public final void trackTripAdviceShown() {
        TripAdvicePrefs tripAdvicePrefs = this.tripAdviceUsecase;
        String str = this.orderNumber;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
        }
        TripAdviceEntity tripAdvice = tripAdvicePrefs.getTripAdvice(str);
        if (tripAdvice != null) {
            OrderEventTracker schedulers = this.trackerProvider.getSchedulers();
            String str2 = this.orderNumber;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
            }
            schedulers.trackTripAdvisorBannerClick(str2, tripAdvice.getShortNarrative());
        }
    }

    /**
     * Uses the same first canned message that findCannedMessage returns; with no cached advice for
     * this order, or no messages in it, nothing is reported.
     */
    public final void trackCannedMessageShown() {
        CannedMessage findCannedMessage = findCannedMessage();
        if (findCannedMessage != null) {
            OrderEventTracker schedulers = this.trackerProvider.getSchedulers();
            String str = this.orderNumber;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
            }
            schedulers.trackTripAdvisorMessageClick(str, findCannedMessage.getMessage());
        }
    }

    /**
     * Differs from trackCannedMessageShown only in the tracker event it sends for the same message
     * text.
     */
    public final void trackCannedMessageClicked() {
        CannedMessage findCannedMessage = findCannedMessage();
        if (findCannedMessage != null) {
            OrderEventTracker schedulers = this.trackerProvider.getSchedulers();
            String str = this.orderNumber;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
            }
            schedulers.trackTripAdvisorChatClick(str, findCannedMessage.getMessage());
        }
    }

    /**
     * Sets the fixed sound resource only when vibration is off; with vibration on, the call does
     * nothing.
     */
    public final void showNoConnectionError() {
        FeatureToggles2 messenger = this.messenger;
        if (!messenger.isVibration()) {
            messenger.setSound(2131365407);
        }
    }

    /**
     * The first call runs ChatUsecaseProvider.invoke; later calls return the same repository.
     */
    private final OrderChatRepository getChatUsecase() {
        return (OrderChatRepository) this.chatUsecaseLazy.getValue();
    }

    /**
     * Returns the first canned message for the current order. Returns null when no cached advice
     * matches the order or the message list is null or empty.
     */
    private final CannedMessage findCannedMessage() {
        TripAdvicePrefs tripAdvicePrefs = this.tripAdviceUsecase;
        String str = this.orderNumber;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderNumber");
        }
        CannedMessageData adviceResource = tripAdvicePrefs.getAdviceResource(str);
        if (adviceResource != null) {
            List messages = adviceResource.getMessages();
            if (messages != null && !messages.isEmpty()) {
                // Only index 0 is used; with TripAdviceUsecaseImpl, that is the canned message
                // built from the advice's first chat message.
                return (CannedMessage) messages.get(0);
            }
        }
        return null;
    }
}

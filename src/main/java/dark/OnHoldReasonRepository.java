/*
 * Puts a Kilat leg on hold with a reason, then checks for an active booking. If none is reported,
 * it clears the local stored booking keyed by the note. The Single emits the note. Whether the
 * chain succeeds or fails, saveReason runs a fixed sequence: clear navigation state, set a
 * preference keyed by the note, close the chat session, and query the order chat. The chat objects
 * come from the ChatComponent through two lazy fields, so they are first fetched when saveReason
 * runs.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnHoldReasonRepository implements OnHoldReasonUseCase {

    private final LocalBookingRepository localStore;
    private final ActiveBookingProvider apiStore;
    private final NavigationLocationListener clearState;
    private final NavigationController messenger;

    private final KilatLegEndpoint remote;
    /**
     * Holds config.getAnalytics(), which getDialog reads back as an OrderChatRepository;
     * analyticsLazy holds config.getSession(), read back as a ChatSession.
     */
    private final Lazy dialogLazy;
    private final Lazy analyticsLazy;

    public OnHoldReasonRepository(
            final KilatLegEndpoint remote,
            LocalBookingRepository repository,
            ActiveBookingProvider remoteApi,
            final ChatComponent config,
            NavigationLocationListener state,
            NavigationController notification) {
        this.remote = remote;
        this.localStore = repository;
        this.apiStore = remoteApi;
        this.clearState = state;
        this.messenger = notification;
        // Each lazy calls its ChatComponent getter once, on first getValue, and reuses that value
        // afterwards.
        this.dialogLazy = LazyKt.lazy(new Function0() {
            public Object invoke() { return config.getAnalytics(); }
        });
        this.analyticsLazy = LazyKt.lazy(new Function0() {
            public Object invoke() { return config.getSession(); }
        });
    }

    @Override
    public Single<String> execute(final String note, CourierLeg leg, CancellationReasonModel reasonModel) {
        String sendId = leg.getRouteId();
        String legId = leg.getOrderId();
        int reasonId = reasonModel.getId();
        // The leg's route id and order id are sent along with the note and both the id and text of
        // the chosen reason.
        Single<Unit> kilatResult = this.remote.holdKilatLeg(note, sendId, legId, reasonId, reasonModel.getReason());
        Function<Unit, Single<NullableValue>> lookupFn = new Function<Unit, Single<NullableValue>>() {
            public Single<NullableValue> apply(Unit unit) {
                // Chained by flatMap, so the active-booking lookup runs only after the hold call
                // succeeds.
                return ActiveBookingProvider.Defaults.getActiveBooking(apiStore, null, null, 3, null);
            }
        };
        Single<NullableValue> lookupResult = kilatResult.flatMap(lookupFn);
        Function<NullableValue, Single<String>> resultFn = new Function<NullableValue, Single<String>>() {
            public Single<String> apply(NullableValue result) {
                // With no active booking, the local stored booking keyed by the note is cleared.
                // Either way, the note is what the Single emits.
                if (!result.hasValue()) {
                    localStore.clearStoredBooking(note);
                }
                return Single.just(note);
            }
        };
        Single<String> reasonResult = lookupResult.flatMap(resultFn);
        Consumer<String> onSuccess = new Consumer<String>() {
            // Uses the captured note, not the emitted value, though both are the same string here.
            public void accept(String text) { saveReason(note); }
        };
        Single<String> saved = reasonResult.doOnSuccess(onSuccess);
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            // doOnError does not consume the error: cleanup runs and the failure still reaches the
            // subscriber.
            public void accept(Throwable error) { saveReason(note); }
        };
        Single<String> result = saved.doOnError(onError);
        Intrinsics.checkNotNullExpressionValue(result, "repo\n                .ho\u2026Number)\n                }");
        return result;
    }

    private void saveReason(String reason) {
        // Fixed order: navigation state is cleared before the preference is set, and the chat
        // session is closed before the order chat is queried.
        clearState();
        showMessage(reason);
        hideDialog();
        showIfNeeded();
    }

    /**
     * Both branches discard what they compute: an inactive chat only triggers getClassName, and an
     * active one only has isLoading called.
     */
    private void showIfNeeded() {
        OrderChatRepository chat = getDialog();
        boolean active = chat.isActive();
        if (!active) {
            DebugUtilsKt.getClassName(this);
            return;
        }
        OrderChatRepository chat2 = getDialog();
        chat2.isLoading();
    }

    private void clearState() {
        NavigationLocationListener listener = clearState;
        listener.onClear();
        NavigationController controller = messenger;
        controller.isFeatureEnabled();
    }

    private void showMessage(String reason) {
        NavigationController controller = messenger;
        controller.setPreference(reason, false);
    }

    private void hideDialog() {
        ChatSession chat = getAnalytics();
        chat.close();
    }

    private ChatSession getAnalytics() {
        return (ChatSession) analyticsLazy.getValue();
    }

    private OrderChatRepository getDialog() {
        return (OrderChatRepository) dialogLazy.getValue();
    }
}

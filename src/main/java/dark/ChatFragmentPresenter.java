/*
 * Presents the chat screen for one order. openChat stores the order id, sends an open event and
 * fetches a ChatScreenConfig from the chat repository. When that config arrives, initializeScreen
 * shows the name, applies the config's features, gates input and registers the chat user. The four
 * collaborators in Lazy fields come from screenNavigator on first use and are then reused. orderId
 * and screenConfig are the shared state: reading either through the Kotlin check throws
 * UninitializedPropertyAccessException until openChat, or for screenConfig the config fetch, has
 * set it. Every Rx subscription is disposed at the view's ON_DESTROY event through AutoDispose,
 * and LiveData is bound to the view only after registration succeeds.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatFragmentPresenter extends BasePresenter5<ChatFragmentView> {

    /**
     * Null until the config Single in openChat emits. Readers that go through the Kotlin check
     * throw before then; isPhoneEnabled and isUserNameEnabled test for null first and return false
     * instead.
     */
    public ChatScreenConfig screenConfig;

    /**
     * Source of the four Lazy collaborators below, through the static getScreenNavigator accessor.
     */
    private final ChatComponent screenNavigator;

    private final BookingStateRouter chatLauncher;

    private final DriverAnalyticsTracker analytics;

    private final ChatEventReporter chatEventLogger;

    /**
     * Holds a per-order boolean keyed by order id, cleared by markIncomingAsRead, and trip advice
     * keyed by booking reference, read and removed by checkPickupStatus.
     */
    private final TripAdvicePrefs orderRepository;

    /**
     * Each of these four Lazy fields builds its value on the first getValue call and then returns
     * that same value. The resolve methods near the end cast it to the concrete type.
     */
    private final Lazy chatUsecaseLazy;

    private final Lazy screenStateLazy;

    private final Lazy driverUsecaseLazy;

    private final Lazy cannedMessagesLazy;

    private final OnboardingTips notificationBadge;

    private final ImageSharingRegistrar imageSharer;

    private final OrderDetailTracker clickTracker;

    /**
     * Read by isCannedMessagesShown and written only by setCannedMessagesShown.
     * toggleChatVisibility branches on it but leaves it unchanged, so callers must update it
     * themselves.
     */
    private boolean hidden;

    /**
     * Assigned at the start of openChat. Every later read throws
     * UninitializedPropertyAccessException if it is still null, so every method that reads it,
     * onDestroyView included, needs openChat to have run first.
     */
    public String orderId;

    /**
     * Outcome of the latest checkPickupStatus run for an OTW_PICKUP booking. Other driver statuses
     * leave it as it was.
     */
    private boolean pickupFound;

    public ChatFragmentPresenter(ChatFragmentView chatView, ChatComponent screenNavigator, BookingStateRouter chatLauncher,
        DriverAnalyticsTracker analytics, ChatEventReporter chatEventLogger,
        TripAdvicePrefs orderRepository, OnboardingTips notificationBadge,
        ImageSharingRegistrar imageSharer, OrderDetailTracker clickTracker) {
        super(chatView);
        this.screenNavigator = screenNavigator;
        this.chatLauncher = chatLauncher;
        this.analytics = analytics;
        this.chatEventLogger = chatEventLogger;
        this.orderRepository = orderRepository;
        this.notificationBadge = notificationBadge;
        this.imageSharer = imageSharer;
        this.clickTracker = clickTracker;

        // The lambdas run only when a Lazy is first read, which is after the constructor has
        // assigned screenNavigator.
        this.chatUsecaseLazy = LazyKt.lazy(() -> getScreenNavigator(this).getAnalytics());
        this.screenStateLazy = LazyKt.lazy(() -> getScreenNavigator(this).getStorage());
        this.driverUsecaseLazy = LazyKt.lazy(() -> getScreenNavigator(this).getSession());
        this.cannedMessagesLazy = LazyKt.lazy(() -> getScreenNavigator(this).getNotifications());
    }

    public final boolean isCannedMessagesShown() {
        return hidden;
    }

    public final String getOrderId() {
        if (orderId == null) {
            // Also used by the doOnError lambdas and the disclaimer callback, so those throw if
            // orderId was never set.
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        return orderId;
    }

    public final void setScreenConfig(ChatScreenConfig config) {
        this.screenConfig = config;
    }

    public final boolean isPickupFound() {
        return pickupFound;
    }

    public final void openChat(String orderId, ChatFragment.ChatScreenSource source) {
        this.orderId = orderId;
        // The open event is sent before the config fetch, so it is recorded even if the fetch
        // fails.
        trackChatOpened(orderId, source);

        OrderChatRepository chatRepository = resolveChatUsecase();
        // Guards the value just assigned; a null orderId argument fails here.
        if (this.orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }

        Single<ChatScreenConfig> single = chatRepository
                .getScreenConfig(this.orderId)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(
                single,
                "chatUsecase.getScreenCon\u2026dSchedulers.mainThread())");

        // Ties the subscription to the view's ON_DESTROY event, so a config that arrives after
        // destruction is not delivered.
        Object autoDispose = single.as(
                AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(
                autoDispose,
                "this.`as`(AutoDispose.autoDisposable(provider))");

        ((SingleSubscribeProxy<ChatScreenConfig>) autoDispose).subscribe(
                config -> {
                    Intrinsics.checkNotNullExpressionValue(config, "it");
                    // The config must be stored before runInitializeScreen, because
                    // initializeScreen and each helper it calls read screenConfig.
                    this.setScreenConfig(config);
                    runInitializeScreen(this);
                },
                ScreenConfigErrorHandler.INSTANCE);
    }

    private final void initializeScreen() {
        OrderChatRepository chatRepository = resolveChatUsecase();

        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        chatRepository.clearConversation(orderId);

        if (screenConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
        }
        // The loading state is shown here only for ACTIVE bookings; applyScreenFeatures and
        // loadUserPhone may show it again.
        if (screenConfig.getBookingState() == BookingStatus.ACTIVE) {
            getView().showLoading();
        }

        // The name and the config's features are applied at once. The optional features wait for
        // the view to invoke the policy-gate callback. The LiveData bindings wait for
        // registration.
        loadDisplayName();
        applyScreenFeatures();

        Function0<Unit> action = () -> {
            runOptionalFeatures(this);
            return Unit.INSTANCE;
        };

        // With a RESTRICTED input state the callback is never invoked, so attachment and
        // canned-message features are not applied.
        showPolicyGate(action);

        Function0<Unit> action2 = () -> {
            runImageSharingCheck(this);
            refreshOrderDetails(this);
            refreshChatMessages(this);
            refreshChatHeader(this);
            return Unit.INSTANCE;
        };

        // action2 runs only when registerUser succeeds. On failure no image-sharing check runs and
        // no LiveData is bound.
        registerChatUser(action2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        OrderChatRepository chatRepository = resolveChatUsecase();

        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        // Clears the conversation and then deletes the message for the same order. A view
        // destroyed before openChat set orderId makes this throw.
        chatRepository.clearConversation(orderId);

        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        chatRepository.deleteMessage(orderId);
    }

    public final void markIncomingAsRead(List<? extends ChatNotification> messages) {
        if (this.orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        // Acts only when orderRepository holds a key for this order.
        if (orderRepository.hasKey(this.orderId)) {
            // Finds the first message that is a TextChatMessage of INCOMING type. For [outgoing
            // text, incoming text] it stops at the second; an empty list or one with no incoming
            // text finds nothing and leaves the flag unchanged.
            Iterator iterator = ((Iterable) messages).iterator();
            ChatNotification incoming = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ChatNotification notification = (ChatNotification) next;
                boolean isIncoming = notification instanceof ChatMessage.TextChatMessage
                        && ((ChatMessage.TextChatMessage) notification).getConversationMessageType()
                                == ChatMessage.ConversationMessageType.INCOMING;
                if (!isIncoming) {
                    continue;
                }
                incoming = (ChatNotification) next;
                break;
            }

            if (incoming != null) {
                TripAdvicePrefs orderRepository = this.orderRepository;
                if (this.orderId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderId");
                }
                // Any incoming text message in the batch sets the order's flag to false.
                orderRepository.putBoolean(this.orderId, false);
            }
        }
    }

    public final void sendMessage(String text) {
        OrderChatRepository chatRepository = resolveChatUsecase();
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        // Kotlin trim removes whitespace from both ends, so "  hi " is passed as "hi" and an
        // all-space text as an empty string.
        chatRepository.updateChannelId(orderId, StringsKt.trim((CharSequence) text).toString());
    }

    public final void setChatEnabled(boolean enabled) {
        OrderChatRepository chatRepository = resolveChatUsecase();
        // The flag is inverted: setChatEnabled(true) calls setLoading(false).
        chatRepository.setLoading(!enabled);
    }

    public final void markChatRead() {
        OrderChatRepository chatRepository = resolveChatUsecase();
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        chatRepository.markRead(orderId);
    }

    /**
     * NOTIFICATION marks the repository as opened from a notification. It then routes to the
     * notification's order, or shows chat disabled when there is none. ACTIVE_BOOKING routes to
     * the current order. Any other source (the chat history) shows the chat screen again.
     */
    public final void handleOpenSource(ChatFragment.ChatScreenSource source) {
        switch (source) {
            case NOTIFICATION: {
                OrderChatRepository chatRepository = resolveChatUsecase();
                chatRepository.setFromNotification(true);

                // The notification order id is read after the repository is flagged as opened from
                // a notification.
                String id = resolveChatUsecase().getNotificationOrderId();
                if (id == null) {
                    getView().showChatDisabled();
                } else {
                    chatLauncher.routeBooking(id);
                }
                break;
            }
            case ACTIVE_BOOKING: {
                BookingStateRouter router = chatLauncher;
                if (orderId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderId");
                }
                router.routeBooking(orderId);
                break;
            }
            default:
                getView().showChatScreen();
        }
    }

    public final void onImageShareRequested() {
        // Three checks run in order (camera permission, a resolvable camera intent, a non-null
        // conversations context), and the first one that fails ends the flow.
        if (!getView().hasCameraPermission()) {
            getView().showCameraPermissionDialog();
            return;
        }

        if (!getView().canResolveCameraIntent()) {
            getView().showImageCaptureError();
            DriverAnalyticsTracker.trackImageShareFailureDefault(
                    this.analytics, ChatError.CAMERA_NOT_AVAILABLE, null, 2, null);
            return;
        }

        ConversationsContext state = resolveDriverUsecase().getState();
        if (state == null) {
            DriverAnalyticsTracker.trackImageShareFailureDefault(
                    this.analytics, ChatError.CONVERSATIONS_CONTEXT_NULL, null, 2, null);
        } else {
            // The image file is opened and the camera-opened event reported only when all three
            // checks pass.
            getView().openImageFile(state);
            Unit unit = Unit.INSTANCE;
            ChatEventReporter chatEventLogger = this.chatEventLogger;
            if (orderId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderId");
            }
            chatEventLogger.reportCameraOpened(this.orderId);
        }
    }

    /**
     * The camera button shows only while the session can share images.
     */
    public final void onAttachmentRequested() {
        // Called from runFeatureActions only when the config lists AttachmentFeature.
        if (!resolveDriverUsecase().isLoading()) {
            getView().hideCameraButton();
        } else {
            getView().showCameraButton();
        }
    }

    public final void toggleChatVisibility() {
        // Shows canned messages and tracks VISIBLE while the flag is false; otherwise focuses the
        // input and tracks NOT_VISIBLE.
        if (!hidden) {
            getView().showCannedMessages();
            DriverAnalyticsTracker driverAnalyticsTracker = analytics;
            if (orderId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderId");
            }
            driverAnalyticsTracker.trackOtwCard(orderId, ChatVisibility.VISIBLE);
        } else {
            getView().focusMessageInput();
            DriverAnalyticsTracker driverAnalyticsTracker = analytics;
            if (orderId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderId");
            }
            driverAnalyticsTracker.trackOtwCard(orderId, ChatVisibility.NOT_VISIBLE);
        }
    }

    public final void setCannedMessagesShown(boolean hidden) {
        this.hidden = hidden;
    }

    public final boolean hasCannedMessages() {
        return resolveCannedMessagesUsecase().isLoaded();
    }

    public final boolean hasChatRegistration() {
        return resolveDriverUsecase().isLoading();
    }

    public final void onKeyboardButtonShown(int count) {
        // Each tip is shown only when its enabled check returns false, and the count is passed
        // through unchanged.
        if (!notificationBadge.isKeyboardTipEnabled()) {
            notificationBadge.showKeyboardTip(count);
        }
    }

    public final void onCannedButtonShown(int count) {
        if (!notificationBadge.isCannedTipEnabled()) {
            notificationBadge.showCannedTip(count);
        }
    }

    public final void onCameraButtonShown(int count) {
        if (!notificationBadge.isCameraTipEnabled()) {
            notificationBadge.showCameraTip(count);
        }
    }

    public final void onMenuItemShown(int count) {
        // The order-details tip also needs UserNameFeature in the config, so it never shows before
        // the config has loaded.
        if (isUserNameEnabled() && !notificationBadge.isOrderDetailsTipEnabled()) {
            notificationBadge.showOrderDetailsTip(count);
        }
    }

    public final void onChatActionClicked(String tag) {
        OrderDetailTracker.trackWithDefaults(
                clickTracker, tag, OrderDetailTracker.ActionType.CLICKED, null, 4, null);
        getView().handleActionClick();
    }

    public final void trackChatScreenOpened() {
        DriverAnalyticsTracker driverAnalyticsTracker = analytics;
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        driverAnalyticsTracker.trackChatButtonClick(orderId, true, ChatEntryPoint.CHAT_SCREEN);
    }

    public final boolean isPhoneEnabled() {
        boolean contains = false;
        // The outer null test makes the inner check unreachable when it would throw, so the method
        // returns false until the config has loaded.
        if (screenConfig != null) {
            if (screenConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
            }
            contains = screenConfig.getViews().contains(ChatFeature.PhoneFeature.INSTANCE);
        }
        return contains;
    }

    public final boolean isUserNameEnabled() {
        boolean contains = false;
        if (screenConfig != null) {
            if (screenConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
            }
            contains = screenConfig.getViews().contains(ChatFeature.UserNameFeature.INSTANCE);
        }
        return contains;
    }

    private final void applyScreenFeatures() {
        if (screenConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
        }

        // Features are handled in config order. PhoneFeature fetches the phone, PickupFeature
        // checks trip advice and UserNameFeature shows loading; the other features are left to
        // runFeatureActions.
        for (ChatFeature feature : screenConfig.getViews()) {
            if (feature instanceof ChatFeature.PhoneFeature) {
                loadUserPhone();
            } else if (feature instanceof ChatFeature.PickupFeature) {
                checkPickupStatus();
            } else if (feature instanceof ChatFeature.UserNameFeature) {
                getView().showLoading();
            }
        }
    }

    private final void showPolicyGate(Function0<Unit> callback) {
        if (screenConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
        }
        ChatPermission permission = screenConfig.getInputState();

        switch (permission) {
            case DISCLAIMER:
                // DISCLAIMER wraps the callback so that, once the view invokes it, the order is
                // marked as shown in the screen-state store. PERMITTED passes the callback to the
                // view unwrapped.
                getView().showDisclaimer(() -> {
                    callback.invoke();
                    getScreenState(this).markShown(getOrderId());
                    return Unit.INSTANCE;
                });
                break;
            case PERMITTED:
                getView().showChatInput(callback);
                break;
            case RESTRICTED:
                getView().showRestrictedInput();
                break;
            default:
                break;
        }
    }

    private final void runFeatureActions() {
        if (screenConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
        }

        // Runs only from the policy-gate callback. AttachmentFeature toggles the camera button and
        // CannedMessagesFeature loads canned messages.
        for (ChatFeature feature : screenConfig.getViews()) {
            if (feature instanceof ChatFeature.AttachmentFeature) {
                onAttachmentRequested();
            } else if (feature instanceof ChatFeature.CannedMessagesFeature) {
                loadCannedMessages();
            }
        }
    }

    private final void loadDisplayName() {
        if (screenConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
        }

        // An ACTIVE booking fetches the user name asynchronously. Any other state at once shows
        // the config's order id in the name slot.
        switch (screenConfig.getBookingState()) {
            case ACTIVE: {
                Single<String> single = resolveChatUsecase().getUserName()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(
                            e -> getAnalytics(this).trackUserInfoFetchFailure(getOrderId()));
                Intrinsics.checkNotNullExpressionValue(single, "chatUsecase.getUserName(\u2026foFetchFailure(orderId) }");

                Object autoDispose = single.as(
                        AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
                Intrinsics.checkNotNullExpressionValue(
                        autoDispose,
                        "this.`as`(AutoDispose.autoDisposable(provider))");

                ((SingleSubscribeProxy<String>) autoDispose).subscribe(
                        name -> {
                            ChatFragmentView view = getView();
                            Intrinsics.checkNotNullExpressionValue(name, "it");
                            view.showDriverName(name);
                        },
                        e -> {
                            DebugUtilsKt.getClassName(this);
                            e.getMessage();
                        });
                break;
            }
            default: {
                ChatFragmentView view = getView();
                if (screenConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenConfig");
                }
                view.showDriverName(screenConfig.getOrderId());
                break;
            }
        }
    }

    public final void checkPickupStatus() {
        // Returns at once when the trip-advice store is disabled.
        if (!orderRepository.isEnabled()) {
            return;
        }

        OrderChatRepository chatRepository = resolveChatUsecase();
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }

        Booking booking = chatRepository.observeOrderIds(orderId);

        if (booking != null) {
            // For an OTW_PICKUP booking whose reference has stored advice, the long narrative is
            // shown and the entry removed, so a second call for the same reference finds nothing
            // and sets pickupFound to false.
            if (booking.getDriverStatus() == com.obvaria.driver.ulysses.driver.DriverStatus.OTW_PICKUP) {
                TripAdviceEntity tripAdvice = orderRepository.getTripAdvice(booking.getReference());
                if (tripAdvice != null) {
                    getView().showText(tripAdvice.getLongNarrative());
                    orderRepository.remove(booking.getReference());
                    pickupFound = true;
                } else {
                    pickupFound = false;
                }
            }
        } else {
            // A null booking only evaluates getClassName; nothing is shown and pickupFound is
            // unchanged.
            DebugUtilsKt.getClassName(this);
        }
    }

    private final void loadUserPhone() {
        // Loading is shown before the phone fetch, and on success the phone goes to showUserPhone.
        getView().showLoading();

        Single<String> single = resolveChatUsecase().getUserPhone()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(
                    e -> getAnalytics(this).trackUserInfoFetchFailure(getOrderId()));
        Intrinsics.checkNotNullExpressionValue(single, "chatUsecase.getUserPhone\u2026foFetchFailure(orderId) }");

        Object autoDispose = single.as(
                AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(
                autoDispose,
                "this.`as`(AutoDispose.autoDisposable(provider))");

        ((SingleSubscribeProxy<String>) autoDispose).subscribe(
                phone -> {
                    getView().showUserPhone(phone);
                },
                e -> {
                    DebugUtilsKt.getClassName(this);
                    e.getMessage();
                });
    }

    private final void loadCannedMessages() {
        // Returns unless the message cache reports isLoaded.
        if (!resolveCannedMessagesUsecase().isLoaded()) {
            return;
        }

        MessageCache usecase = resolveCannedMessagesUsecase();
        String id = orderId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }

        Single<CannedMessageData> single = usecase.observeMessage(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(
                    e -> getAnalytics(this).trackCannedMessagesFetchFailure())
                .doOnEvent((data, err) -> getView().showCannedMessages());
        Intrinsics.checkNotNullExpressionValue(single, "cannedMessagesUsecase\n  \u2026 -> view.showCannedUi() }");

        Object autoDispose = single.as(
                AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(
                autoDispose,
                "this.`as`(AutoDispose.autoDisposable(provider))");

        ((SingleSubscribeProxy<CannedMessageData>) autoDispose).subscribe(
                NoOpConsumer.INSTANCE,
                e -> {
                    DebugUtilsKt.getClassName(this);
                    e.getMessage();
                });
    }

    private final void registerChatUser(Function0<Unit> callback) {
        OrderChatRepository usecase = resolveChatUsecase();
        String id = orderId;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }

        Single<Unit> single = usecase.registerUser(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(unit -> access$7200(this, true, null, 2, null))
                .doOnError(e -> reportRegistrationResult(this, false, e.getMessage()));
        Intrinsics.checkNotNullExpressionValue(single, "chatUsecase\n            \u2026tion(false, it.message) }");

        Object autoDispose = single.as(
                AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(
                autoDispose,
                "this.`as`(AutoDispose.autoDisposable(provider))");

        ((SingleSubscribeProxy<Unit>) autoDispose).subscribe(
                new InvokeOnSuccess(callback),
                e -> {
                    DebugUtilsKt.getClassName(this);
                    e.getMessage();
                });
    }

    private final void enforceImageSharingProvider() {
        // When the session is not active, the image-sharing provider is registered and a
        // forced-registration failure event is tracked.
        if (!resolveDriverUsecase().isActive()) {
            this.imageSharer.register();
            DriverAnalyticsTracker.trackImageShareFailureDefault(
                    this.analytics, ChatError.FORCE_REGISTERED_CHAT_IMAGE_SHARING_PROVIDER, null, 2, null);
        }
    }

    private final void showOrderDetails() {
        ChatFragmentView view = getView();
        OrderChatRepository repository = resolveChatUsecase();
        if (orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        // Binds the LiveData for this order's ids as the view's message list.
        view.setMessages(repository.observeIds(orderId));
    }

    private final void showChatMessages() {
        ChatFragmentView view = getView();
        view.bindHidden(resolveChatUsecase().observeConversations());
    }

    private final void showChatHeader() {
        ChatFragmentView view = getView();
        view.bindChatEnabled(resolveChatUsecase().observeUnreadCount());
    }

    /**
     * Mask bit 2 drops the passed reason; the final Object argument is never read.
     */
    static void access$7200(ChatFragmentPresenter chatPresenter, boolean success, String reason, int i, Object o) {
        // Bit 1 of the mask means no failure reason was passed
        if ((i & 2) != 0) {
            reason = (String) null;
        }
        chatPresenter.trackChatRegistration(success, reason);
    }

    private final void trackChatRegistration(boolean success, String failureReason) {
        DriverAnalyticsTracker driverAnalyticsTracker = this.analytics;

        // A successful run sends {isSuccessful=true, source="Chat V2", orderNumber=<orderId>,
        // failureReason="N/A"}.
        Pair successPair = TuplesKt.to("isSuccessful", success);
        Pair sourcePair = TuplesKt.to("source", "Chat V2");
        if (this.orderId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
        }
        Pair orderIdPair = TuplesKt.to("orderNumber", this.orderId);
        Pair failurePair = TuplesKt.to(
                "failureReason", failureReason != null ? failureReason : "N/A");

        Map eventData = MapsKt.mapOf(new Pair[]{successPair, sourcePair, orderIdPair, failurePair});
        AnalyticsEvent event = new AnalyticsEvent("Chat Registration", eventData, null, 4, null);
        // The event is sent along with the DRIVER_ID and TIMESTAMP keys.
        EventKey[] keys = new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP};

        driverAnalyticsTracker.sendEventsTo(event, CollectionsKt.listOf(keys));
    }

    private final void trackChatOpened(String orderId, ChatFragment.ChatScreenSource source) {
        DriverAnalyticsTracker driverAnalyticsTracker = this.analytics;

        Pair orderPair = TuplesKt.to("Order Id", orderId);
        // The enum constant's name, such as NOTIFICATION, is sent as the source.
        Pair sourcePair = TuplesKt.to("Source", source.name());
        Map eventData = MapsKt.mapOf(new Pair[]{orderPair, sourcePair});

        AnalyticsEvent event = new AnalyticsEvent("Chat opened for an order", eventData, null, 4, null);
        EventKey[] keys = new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP};

        driverAnalyticsTracker.sendEventsTo(event, CollectionsKt.listOf(keys));
    }

    private final ChatHistoryStore resolveScreenState() {
        return (ChatHistoryStore) screenStateLazy.getValue();
    }

    private final MessageCache resolveCannedMessagesUsecase() {
        return (MessageCache) cannedMessagesLazy.getValue();
    }

    private final ChatSession resolveDriverUsecase() {
        return (ChatSession) driverUsecaseLazy.getValue();
    }

    private final OrderChatRepository resolveChatUsecase() {
        return (OrderChatRepository) chatUsecaseLazy.getValue();
    }

    // Static accessors used by the callbacks.

    public static final void refreshOrderDetails(ChatFragmentPresenter presenter) {
        presenter.showOrderDetails();
    }

    /**
     * Used by the disclaimer callback in showPolicyGate to mark the order as shown.
     */
    public static final ChatHistoryStore getScreenState(ChatFragmentPresenter presenter) {
        return presenter.resolveScreenState();
    }

    public static final void runInitializeScreen(ChatFragmentPresenter presenter) {
        presenter.initializeScreen();
    }

    public static final void runOptionalFeatures(ChatFragmentPresenter presenter) {
        presenter.runFeatureActions();
    }

    /**
     * Used by the doOnError lambdas to report fetch failures.
     */
    public static final DriverAnalyticsTracker getAnalytics(ChatFragmentPresenter presenter) {
        return presenter.analytics;
    }

    public static final ChatComponent getScreenNavigator(ChatFragmentPresenter presenter) {
        return presenter.screenNavigator;
    }

    public static final void refreshChatMessages(ChatFragmentPresenter presenter) {
        presenter.showChatMessages();
    }

    /**
     * Used by the doOnError step in registerChatUser, with the exception message as the reason.
     */
    public static final void reportRegistrationResult(ChatFragmentPresenter presenter, boolean success, String failureReason) {
        presenter.trackChatRegistration(success, failureReason);
    }

    public static final void runImageSharingCheck(ChatFragmentPresenter presenter) {
        presenter.enforceImageSharingProvider();
    }

    public static final void refreshChatHeader(ChatFragmentPresenter presenter) {
        presenter.showChatHeader();
    }
}

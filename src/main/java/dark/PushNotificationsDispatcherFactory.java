/*
 * Assembles an FcmNotificationDispatcher from a Context plus message, nudge, push-message,
 * booking, survey, bonus-message and refresh-profile handlers. The constructor or create stores
 * the module and the eight providers. provide resolves them all on every call and hands them to
 * the static provideNotificationDispatcher, which calls provideNotificationDispatcher4 and rejects
 * null. get forwards to provide, so callers holding only a Factory reach the same path.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.PushNotificationsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FcmNotificationDispatcher from PushNotificationsModule, handing it the context and
 * seven handlers. When the nudge and push-message providers are backed by
 * PushNotificationsNudgeHandlerFactory and PushNotificationsMessageHandlerFactory, those handlers
 * come from there.
 */
public final class PushNotificationsDispatcherFactory implements Factory {
    private final Provider<BonusMessageNotificationHandler> bonusMessageHandlerProvider;
    private final Provider<BookingMessageHandler> bookingMessageHandlerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<NudgeNotificationHandler> nudgeHandlerProvider;
    /**
     * Held directly rather than through a Provider, so every dispatcher from this factory is built
     * by one module instance.
     */
    private final PushNotificationsModule module;
    private final Provider<PushMessageHandler> pushMessageHandlerProvider;
    private final Provider<SurveyNotificationHandler> surveyHandlerProvider;
    private final Provider<MessageNotificationHandler> messageHandlerProvider;
    private final Provider<RefreshProfileNotificationHandler> refreshProfileHandlerProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The order is context, message, nudge, push message, booking, survey, bonus message, refresh
     * profile, and create, provide and the module call all use it. Each handler has its own type,
     * so a swapped pair fails to compile.
     */
    public PushNotificationsDispatcherFactory(PushNotificationsModule module, Provider<Context> contextProvider, Provider<MessageNotificationHandler> messageHandlerProvider, Provider<NudgeNotificationHandler> nudgeHandlerProvider, Provider<PushMessageHandler> pushMessageHandlerProvider, Provider<BookingMessageHandler> bookingMessageHandlerProvider, Provider<SurveyNotificationHandler> surveyHandlerProvider, Provider<BonusMessageNotificationHandler> bonusMessageHandlerProvider, Provider<RefreshProfileNotificationHandler> refreshProfileHandlerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.messageHandlerProvider = messageHandlerProvider;
        this.nudgeHandlerProvider = nudgeHandlerProvider;
        this.pushMessageHandlerProvider = pushMessageHandlerProvider;
        this.bookingMessageHandlerProvider = bookingMessageHandlerProvider;
        this.surveyHandlerProvider = surveyHandlerProvider;
        this.bonusMessageHandlerProvider = bonusMessageHandlerProvider;
        this.refreshProfileHandlerProvider = refreshProfileHandlerProvider;
    }

    public FcmNotificationDispatcher provide() {
        // Java evaluates these left to right, so the context is fetched first and the
        // refresh-profile handler last. If any provider throws, later ones are not called and no
        // dispatcher is built. Nothing is cached here, so each call asks every provider again.
        return provideNotificationDispatcher(this.module, this.contextProvider.get(), this.messageHandlerProvider.get(), this.nudgeHandlerProvider.get(), this.pushMessageHandlerProvider.get(), this.bookingMessageHandlerProvider.get(), this.surveyHandlerProvider.get(), this.bonusMessageHandlerProvider.get(), this.refreshProfileHandlerProvider.get());
    }

    public static PushNotificationsDispatcherFactory create(PushNotificationsModule module, Provider<Context> contextProvider, Provider<MessageNotificationHandler> messageHandlerProvider, Provider<NudgeNotificationHandler> nudgeHandlerProvider, Provider<PushMessageHandler> pushMessageHandlerProvider, Provider<BookingMessageHandler> bookingMessageHandlerProvider, Provider<SurveyNotificationHandler> surveyHandlerProvider, Provider<BonusMessageNotificationHandler> bonusMessageHandlerProvider, Provider<RefreshProfileNotificationHandler> refreshProfileHandlerProvider) {
        // Takes the same parameters in the same order as the constructor, which it calls directly.
        return new PushNotificationsDispatcherFactory(module, contextProvider, messageHandlerProvider, nudgeHandlerProvider, pushMessageHandlerProvider, bookingMessageHandlerProvider, surveyHandlerProvider, bonusMessageHandlerProvider, refreshProfileHandlerProvider);
    }

    public static FcmNotificationDispatcher provideNotificationDispatcher(PushNotificationsModule instance, Context context, MessageNotificationHandler messageHandler, NudgeNotificationHandler nudgeHandler, PushMessageHandler pushMessageHandler, BookingMessageHandler bookingMessageHandler, SurveyNotificationHandler surveyHandler, BonusMessageNotificationHandler bonusMessageHandler, RefreshProfileNotificationHandler refreshProfileHandler) {
        // checkNotNull raises a NullPointerException with this message if
        // provideNotificationDispatcher4 returns null, so provide never yields a null dispatcher.
        return Preconditions.checkNotNull(instance.provideNotificationDispatcher4(context, messageHandler, nudgeHandler, pushMessageHandler, bookingMessageHandler, surveyHandler, bonusMessageHandler, refreshProfileHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}

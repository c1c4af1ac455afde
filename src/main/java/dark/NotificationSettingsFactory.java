/*
 * Dagger factory that builds a NotificationHandler from five providers for its chat configs,
 * parser registry, payload mapper and preferences. Each get() pulls a value from every provider
 * and creates a new handler, so any reuse of values comes from the providers themselves.
 * newInstance builds the same handler from values the caller already has.
 */
package dark;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory<NotificationHandler> {
    private final Provider<ConversationsC2CChatConfig> c2CChatConfigProvider;

    private final Provider<ConversationsGroupBookingConfig> groupBookingConfigProvider;
    private final Provider<ParserRegistry> notificationRegistryProvider;
    private final Provider<Mapper<NotificationMessagePayload, NotificationData>> notificationPayloadMapperProvider;
    private final Provider<ConversationsPreferences> preferencesProvider;

    /**
     * The providers are stored unread; nothing is resolved until get() is called.
     */
    public NotificationSettingsFactory(Provider<ConversationsC2CChatConfig> c2CChatConfigProvider, Provider<ConversationsGroupBookingConfig> groupBookingConfigProvider, Provider<ParserRegistry> notificationRegistryProvider, Provider<Mapper<NotificationMessagePayload, NotificationData>> notificationPayloadMapperProvider, Provider<ConversationsPreferences> preferencesProvider) {

        this.c2CChatConfigProvider = c2CChatConfigProvider;
        this.groupBookingConfigProvider = groupBookingConfigProvider;
        this.notificationRegistryProvider = notificationRegistryProvider;
        this.notificationPayloadMapperProvider = notificationPayloadMapperProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NotificationHandler get() {
        // Arguments go in NotificationHandler's constructor order, and each provider is read on
        // every call.
        return new NotificationHandler(c2CChatConfigProvider.get(), groupBookingConfigProvider.get(), notificationRegistryProvider.get(), notificationPayloadMapperProvider.get(), preferencesProvider.get());
    }

    /**
     * Static entry point for wiring the factory from providers; equivalent to the constructor.
     */
    public static NotificationSettingsFactory create(Provider<ConversationsC2CChatConfig> c2CChatConfigProvider, Provider<ConversationsGroupBookingConfig> groupBookingConfigProvider, Provider<ParserRegistry> notificationRegistryProvider, Provider<Mapper<NotificationMessagePayload, NotificationData>> notificationPayloadMapperProvider, Provider<ConversationsPreferences> preferencesProvider) {
        return new NotificationSettingsFactory(c2CChatConfigProvider, groupBookingConfigProvider, notificationRegistryProvider, notificationPayloadMapperProvider, preferencesProvider);
    }

    /**
     * Skips the providers entirely and passes the given values straight to the constructor.
     */
    public static NotificationHandler newInstance(ConversationsC2CChatConfig c2CChatConfig, ConversationsGroupBookingConfig groupBookingConfig, ParserRegistry notificationRegistry, Mapper<NotificationMessagePayload, NotificationData> notificationPayloadMapper, ConversationsPreferences preferences) {
        return new NotificationHandler(c2CChatConfig, groupBookingConfig, notificationRegistry, notificationPayloadMapper, preferences);
    }
}

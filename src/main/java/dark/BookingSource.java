/*
 * Declares four getters, each returning a different collaborator type to the caller.
 */
package dark;

public interface BookingSource {
    AppGlobalPreferences getConfig();

    BlockingRunner getLocation();

    ConversationViewModel getRequest();

    DriverAnalyticsTracker getSession();
}

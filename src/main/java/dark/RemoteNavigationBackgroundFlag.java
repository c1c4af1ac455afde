/*
 * Reads the background-navigation flag from the ConversationViewModel under a fixed key on every
 * call. Nothing is cached, so each call returns the current value.
 */
package dark;

public final class RemoteNavigationBackgroundFlag implements NavigationBackgroundFlag {
    private final ConversationViewModel conversationViewModel;

    public RemoteNavigationBackgroundFlag(ConversationViewModel conversationViewModel) {
        this.conversationViewModel = conversationViewModel;
    }

    @Override
    public boolean isNavigationInBackgroundEnabled() {
        return SettingsReader.DefaultImpls.readBoolean(this.conversationViewModel, "google_nav_sdk_enabled_in_background", false, 2, null);
    }
}

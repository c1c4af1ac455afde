/*
 * Supplies SOS settings from two sources: six of the seven values are read by key from a
 * ConversationViewModel through SettingsReader, and the prompt-v2 flag comes from FeatureToggles.
 * Each getter reads its source again on every call, and nothing is cached here.
 */
package dark;

public final class RemoteSosConfig implements SosConfig {
    private final ConversationViewModel config;

    private final FeatureToggles preferences;
    public RemoteSosConfig(ConversationViewModel conversationViewModel, FeatureToggles preferences) {

        this.config = conversationViewModel;
        this.preferences = preferences;
    }

    @Override
    public boolean isSosEnabled() {
        return SettingsReader.DefaultImpls.readBoolean(this.config, "sos_enabled", false, 2, null);
    }

    @Override
    public boolean isPromptEnabled() {
        return SettingsReader.DefaultImpls.readBoolean(this.config, "sos_prompt_enabled", false, 2, null);
    }

    @Override
    public boolean isPromptV2Enabled() {
        // The only value taken from FeatureToggles, read under the key is_sos_prompt_v2_enabled
        // rather than through SettingsReader.
        return this.preferences.isEnabled("is_sos_prompt_v2_enabled");
    }

    @Override
    public String getSosNumber() {
        return SettingsReader.DefaultImpls.readString(this.config, "sos_number", null, 2, null);
    }

    @Override
    public String getPromptTitle() {
        return SettingsReader.DefaultImpls.readString(this.config, "sos_prompt_title", null, 2, null);
    }

    @Override
    public String getPromptDescription() {
        return SettingsReader.DefaultImpls.readString(this.config, "sos_prompt_description", null, 2, null);
    }

    @Override
    public String getPromptButtonText() {
        return SettingsReader.DefaultImpls.readString(this.config, "sos_prompt_button_text", null, 2, null);
    }
}

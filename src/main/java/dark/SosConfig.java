/*
 * Read-only view of SOS settings: whether SOS and its prompts are enabled, the SOS number and the
 * prompt texts.
 */
package dark;

public interface SosConfig {
    String getSosNumber();

    String getPromptTitle();

    boolean isPromptV2Enabled();

    String getPromptButtonText();

    boolean isPromptEnabled();

    boolean isSosEnabled();

    String getPromptDescription();
}

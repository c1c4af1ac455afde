/*
 * Keeps the take-a-break enabled state under the key "take_a_break_enabled" in
 * AppGlobalPreferences, with false when nothing has been written. The flag check reads
 * "take_a_break" through the SettingsReader defaults on the ConversationViewModel, and that flag
 * is independent of the stored state.
 */
package dark;

public final class TakeABreakPreferencesImpl implements TakeABreakPreferences {
  private final AppGlobalPreferences preferenceStore;

  private final ConversationViewModel conversationViewModel;

  public TakeABreakPreferencesImpl(AppGlobalPreferences preferenceStore, ConversationViewModel conversationViewModel) {
    this.preferenceStore = preferenceStore;
    this.conversationViewModel = conversationViewModel;
  }

  @Override
  public boolean isTakeABreakEnabled() {
    // Returns false until enableTakeABreak has written true.
    return preferenceStore.getBoolean("take_a_break_enabled", false);
  }

  @Override
  public void enableTakeABreak() {
    // Changes only the stored preference; hasTakeABreakFlag still reads its own source.
    preferenceStore.putBoolean("take_a_break_enabled", true);
  }

  @Override
  public void disableTakeABreak() {
    preferenceStore.putBoolean("take_a_break_enabled", false);
  }

  @Override
  public boolean hasTakeABreakFlag() {
    // Reads the "take_a_break" setting from the conversation view model, falling back to false.
    return SettingsReader.DefaultImpls.readBoolean(conversationViewModel, "take_a_break", false, 2, null);
  }
}

package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat screen's input area: one of the message, disclaimer or restricted layouts, and the
 * canned messages panel in place of the keyboard.
 */
public interface ChatInputView {
    void showChatInput(Function0<Unit> afterInflate);

    void showDisclaimer(Function0<Unit> onAccepted);

    void showRestrictedInput();

    void showCannedMessages();

    void focusMessageInput();

    void showChatScreen();
}

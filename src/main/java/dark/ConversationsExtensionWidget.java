package dark;

/**
 * A control that a chat extension adds to the chat composer; no extension of this app adds one.
 */
public class ConversationsExtensionWidget {
}

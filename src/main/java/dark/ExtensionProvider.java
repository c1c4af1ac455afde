/*
 * Supplies a conversations extension instance for a given conversations context.
 */
package dark;

public interface ExtensionProvider {
    ConversationsExtension getConversationsExtensionInstance(ConversationsContext context);
}

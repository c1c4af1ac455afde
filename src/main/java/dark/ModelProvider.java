/*
 * Exposes one accessor returning the ConversationsManager model.
 */
package dark;

public interface ModelProvider {

    ConversationsManager getModel();
}

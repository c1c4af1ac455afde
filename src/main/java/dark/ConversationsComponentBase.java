/*
 * An empty subclass of ConversationsBase that adds no members or behavior of its own.
 */
package dark;

class ConversationsComponentBase extends ConversationsBase {
}

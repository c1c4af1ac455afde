/*
 * Lists two chat view kinds; no fields or behaviour are attached to them.
 */
package dark;

public enum  ChatViewType {
    CHAT_SCREEN,
    CHAT_FAILURE_CARD
}

/*
 * Carries the id of a dismissed message, empty by default.
 */
package dark

data class DismissedConversationsMessage(var messageId: String="")

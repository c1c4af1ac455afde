package dark

/**
 * Which way from a timestamp a page of messages is fetched, by the chat server's name for it.
 */
sealed class MessageDirection(val direction: String) {

    /** The messages before the timestamp, newest first: the history the chat scrolls back through. */
    object Default : MessageDirection("prev")
}

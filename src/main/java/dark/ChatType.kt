package dark

/**
 * The chat service that serves a channel, by the client name that the server gives it.
 */
sealed class ChatType(val type: String) {

    object BabbleType : ChatType("babble")

    object SendbirdType : ChatType("sendbird")

    object NoneType : ChatType("")

    companion object {
        @JvmStatic
        fun of(client: String?): ChatType = when (client) {
            BabbleType.type -> BabbleType
            SendbirdType.type -> SendbirdType
            else -> NoneType
        }
    }
}

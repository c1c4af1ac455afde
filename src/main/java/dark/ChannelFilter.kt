package dark

/**
 * A chat channel type, by the name the chat server gives it; ChannelType2 is the drivers' personal
 * chats.
 */
open class ChannelFilter(val name: String) {

    object ChannelType2 : ChannelFilter("personal")

    companion object {
        @JvmStatic
        fun of(type: String): ChannelFilter = if (type == ChannelType2.name) ChannelType2 else ChannelFilter(type)
    }
}

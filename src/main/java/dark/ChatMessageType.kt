package dark

/**
 * The kind of a chat message, by the type name the chat server uses.
 */
sealed class ChatMessageType(val type: String) {

    object Text : ChatMessageType("text")

    object Extension : ChatMessageType("extension")

    object ThirdPartyType : ChatMessageType("third_party")

    object Default : ChatMessageType("default")

    companion object {
        @JvmStatic
        fun of(type: String?): ChatMessageType = when (type) {
            Text.type -> Text
            Extension.type -> Extension
            ThirdPartyType.type -> ThirdPartyType
            else -> Default
        }
    }
}

/**
 * The custom type that a sent message carries and its tracking events report.
 */
object MessageTypeConverter {
    @JvmStatic
    fun toCustomType(type: ChatMessageType): String = type.type
}

fun ChatMessageType.toCustomType(): String = MessageTypeConverter.toCustomType(this)
